/*
 * Runs as a JUnit test so that Robolectric boots the app. The static server lives from startServer
 * to stopServer around the one test. That test opens an Activity, pumps the main looper, prints
 * the visible view tree and draws the window into a PNG. The native graphics mode on the class is
 * what gives that drawing real pixels.
 */
package com.zs.pengpengjsb.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.selvirel.sdk.ApiFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): starts the backend stand-in on a free port and points the app
 * at it, then starts App and the launcher Activity in Robolectric the way a device does, prints
 * the visible views and writes a screenshot to target/screen.png. The property start.activity
 * names another Activity to open instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static BackendServer server;

    /**
     * Runs before Robolectric creates App, so the app's first requests reach the server.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        ApiFactory.setBaseUrl(server.getBaseUrl());
        System.out.println("backend: " + server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // An empty default means the property is unset, and the launcher intent stands.
        String name = System.getProperty("start.activity", "");
        if (!name.isEmpty()) {
            // The name must be a full class name, e.g. com.zs.pengpengjsb.video.MainActivity, as
            // it is used unchanged here and by Class.forName.
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> clazz = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(clazz, intent).setup().visible().get();
        // Lets the page's first requests come back from the server and be shown.
        for (int i = 0; i < 50; i++) {
            // Each of the 50 rounds runs what is queued on the main looper, then sleeps 20 ms so
            // replies on other threads can arrive. A reply later than about 1000 ms misses both
            // the print and the screenshot.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        print(root, "");

        int width = 1080;
        int height = 1920;
        // EXACTLY forces 1080 by 1920 pixels whatever the emulated display is, and layout must
        // follow measure before draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and if target does not exist,
        // FileOutputStream throws FileNotFoundException.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids with no resource entry, such as generated ones, throw here and are printed
                // as numbers instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
