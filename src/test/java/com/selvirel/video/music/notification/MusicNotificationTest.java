/*
 * Checks the ongoing media notification that MusicPlayerManager posts under
 * CustomNotificationUtils.NOTIFICATION_ID while it plays, with Robolectric's ShadowMediaPlayer
 * standing in for real decoding. Each test starts with two tracks playing. It then clicks buttons
 * inflated from the notification's RemoteViews, advances the main looper and reads the
 * notification again, since each change reposts it. The player is a shared singleton, so calling
 * close() after every test keeps one test's track, list and notification from reaching the next.
 * Play icons are compared by the drawable resource the shadow reports they were created from.
 */
package com.selvirel.video.music.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norvarel.framework.core.utils.ScreenUtil;
import com.selvirel.sdk.music.model.MusicItemModel;
import com.selvirel.video.music.manager.player.MusicPlayerManager;
import com.selvirel.video.qkdbase.activity.push.PushJumpTransitionActivity;
import com.zs.pengpengjsb.video.MainActivity;
import com.zs.pengpengjsb.video.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MusicNotificationTest {

    private static final MusicItemModel FIRST = new MusicItemModel("1", "First Song", "First Singer", "music/1.mp3", "");
    private static final MusicItemModel SECOND = new MusicItemModel("2", "Second Song", "Second Singer", "music/2.mp3", "");

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same instance serves every test in the process, which is why close() runs after each
     * one.
     */
    private final MusicPlayerManager player = MusicPlayerManager.getInstance();

    @Before
    public void playTwoTracks() {
        for (MusicItemModel model : Arrays.asList(FIRST, SECOND)) {
            // ShadowMediaPlayer can only prepare sources it has been given info for; 60_000 ms is
            // each track's length and 0 the preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(model.getUrl()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        player.play(Arrays.asList(FIRST, SECOND), 0);
        // Runs the queued prepare and start callbacks, so the notification is posted before a test
        // reads it.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void close() {
        player.close();
    }

    private Notification shown() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null once the notification has been cancelled, which the close test relies on.
        return shadowOf(manager).getNotification(CustomNotificationUtils.NOTIFICATION_ID);
    }

    /**
     * Clicks a button of the posted notification's views, which sends its broadcast.
     */
    private void click(int id) {
        // The RemoteViews are inflated afresh into a throwaway parent on each call, so the views
        // always match the latest posting. Idling afterwards lets the broadcast's receiver run.
        shown().contentView.apply(app, new FrameLayout(app)).findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void playingPostsOngoingNotificationOfFirstTrack() {
        Notification notification = shown();
        assertTrue(player.isPlaying());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("First Song", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("First Singer", notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void nextButtonMovesToSecondTrack() {
        // Clicking this id is expected to move to index 1 of the list while playback continues.
        click(R.id.sa);
        assertEquals("Second Song", shown().extras.getString(Notification.EXTRA_TITLE));
        assertTrue(player.isPlaying());
    }

    @Test
    public void playButtonTogglesPlayback() {
        click(R.id.sb);
        assertFalse(player.isPlaying());
        // Pausing switches the icon resource; the second click resumes playback and brings back
        // the playing resource.
        assertEquals(R.drawable.w6, playIcon());
        click(R.id.sb);
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.w5, playIcon());
    }

    @Test
    public void closeButtonStopsPlayerAndCancelsNotification() {
        click(R.id.aj3);
        assertFalse(player.isPlaying());
        assertNull(shown());
    }

    @Test
    public void tappingNotificationOpensTransitionActivityThenLauncher() throws Exception {
        // Sending the content intent starts the transition activity flagged as coming from music.
        // Creating that activity then starts MainActivity and finishes itself.
        shown().contentIntent.send();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PushJumpTransitionActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("extra_is_from_music", false));
        PushJumpTransitionActivity activity = Robolectric.buildActivity(PushJumpTransitionActivity.class, started).create().get();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playingAnotherListBreaksOffTheTrackAndShowsTheNewOne() {
        click(R.id.sa);
        // The new item reuses FIRST's URL, so its media info is registered. Its id and title
        // differ, so the notification must show the new list's track.
        player.play(Collections.singletonList(new MusicItemModel("5", "Other List Song", "Other Singer", FIRST.getUrl(), "")), 0);
        ShadowLooper.idleMainLooper();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.w5, playIcon());
        assertEquals("Other List Song", shown().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void endedTrackPlaysAgainAndFailedTrackShowsStopped() {
        // Advancing 61 seconds passes the 60-second length set up front, so the track ends and the
        // player stops; a play click then starts it again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.w6, playIcon());
        click(R.id.sb);
        assertTrue(player.isPlaying());

        // No media info is registered for this URL, so preparing fails. The notification still
        // names the track but shows the stopped icon.
        player.play(Collections.singletonList(new MusicItemModel("3", "Lost", "Nobody", "music/missing.mp3", "")), 0);
        ShadowLooper.idleMainLooper();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.w6, playIcon());
        assertEquals("Lost", shown().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void coverIsTheTracksImageAndKeptForTheSameTrack() throws Exception {
        File file = File.createTempFile("cover", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The source image is 600x400, while the cover is expected at 48 dp wide, so only a
            // scaled bitmap passes.
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MusicItemModel withCover = new MusicItemModel("4", "Covered", "Painter", FIRST.getUrl(), Uri.fromFile(file).toString());
        player.play(Collections.singletonList(withCover), 0);
        int width = ScreenUtil.dp2px(48);
        // The cover loads off the main thread, so this polls up to 500 times at 10 ms, about five
        // seconds in all, idling the looper between tries.
        for (int i = 0; i < 500 && coverWidth() != width; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(width, coverWidth());
        // Playing the same item again is checked after a single idle: the loaded cover must
        // already be in place at the expected width.
        player.play(Collections.singletonList(withCover), 0);
        ShadowLooper.idleMainLooper();
        assertEquals(width, coverWidth());
    }

    private int playIcon() {
        ImageView icon = shown().contentView.apply(app, new FrameLayout(app)).findViewById(R.id.sb);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private int coverWidth() {
        ImageView cover = shown().contentView.apply(app, new FrameLayout(app)).findViewById(R.id.qs);
        // Casts to BitmapDrawable, so the cover must hold a bitmap whenever this is called.
        return ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth();
    }
}
