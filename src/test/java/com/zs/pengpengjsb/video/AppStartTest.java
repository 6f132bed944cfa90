/*
 * Two Robolectric checks of start-up. The first resolves the package's launcher intent from the
 * manifest, runs MainActivity through its whole start and expects its title on screen. The second
 * asks ComponentManager for the lock-screen and permanent contracts and expects objects answering
 * off, false and null.
 */
package com.zs.pengpengjsb.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.selvirel.api.lockscreen.ILockScreenApi;
import com.selvirel.api.permanent.IPermanentApi;
import com.selvirel.video.comp.base.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndLauncherIsShown() {
        // Also holds for TestApp, since it extends App.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.zs.pengpengjsb.video");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // setup() runs create, start, postCreate and resume, then makes the window visible.
        // isShown needs that, as it checks the view and every parent.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        TextView title = activity.findViewById(R.id.main_title);
        assertTrue(title.isShown());
    }

    @Test
    public void emptyComponentsAreHandedOutForUnregisteredContracts() {
        // getApi has to return an object here, because a null would fail the test with a
        // NullPointerException on the next line.
        ILockScreenApi lockScreen = ComponentManager.getInstance().getApi(ILockScreenApi.class);
        assertEquals(ILockScreenApi.MODE_OFF, lockScreen.getStatus());
        assertFalse(lockScreen.isShowing());
        IPermanentApi permanent = ComponentManager.getInstance().getApi(IPermanentApi.class);
        assertFalse(permanent.isNotificationShown(1));
        assertNull(permanent.getServiceClass());
    }
}
