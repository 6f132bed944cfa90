/*
 * Checks that the timer-extension task page counts only while it is resumed and then claims its
 * coins. The coin tasks are refreshed through ITaskApi and awaited before the activity is built,
 * because the page needs them when it is created. tearDown clears them from the API afterwards.
 */
package com.selvirel.video.comp.task.timerext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import backend.BackendRule;
import backend.TaskHandlers;

import com.selvirel.video.api.task.ITaskApi;
import com.selvirel.video.comp.base.ComponentManager;
import com.zs.pengpengjsb.video.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TimerExtTaskActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final ITaskApi api = ComponentManager.getInstance().getApi(ITaskApi.class);

    @After
    public void tearDown() {
        api.clearCoinTasks();
    }

    @Test
    public void pageCountsWhileShownThenClaimsTheCoins() {
        TaskHandlers.User user = backend.server().state(TaskHandlers.class).user(null);
        api.refreshCoinTasks();
        BackendRule.await(api::isCoinTaskReady);
        ActivityController<TimerExtTaskActivity> controller = Robolectric.buildActivity(TimerExtTaskActivity.class).setup();
        TimerExtTaskActivity activity = controller.get();
        TextView claim = activity.findViewById(R.id.timer_ext_claim);
        // Claiming stays disabled until the full 30 seconds have been counted.
        assertFalse(claim.isEnabled());

        // After 10.5 seconds, ten whole seconds have been counted; the extra half second keeps the
        // tenth tick from landing exactly on the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10500));
        controller.pause();
        // A minute of looper time while paused adds nothing, so the progress stays at 10 of 30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("已计时 10 / 30 秒", ((TextView) activity.findViewById(R.id.timer_ext_progress)).getText().toString());

        controller.resume();
        // A further 20.5 seconds after resuming brings the count from 10 to 30, which enables the
        // claim.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20500));
        assertTrue(claim.isEnabled());
        claim.performClick();
        BackendRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(40, user.balance);
        assertEquals(3, user.tasks.get(6).status);
        // The claim pays 40 coins, marks task index 6 with status 3, and disables the button
        // again.
        assertFalse(claim.isEnabled());
    }
}
