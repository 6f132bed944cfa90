/*
 * Exercises ITimerApi's reading timer on a plain Activity against TimerHandlers: attaching the
 * timer view, counting, paying full rounds up to the daily limit, gold rounds, and the battery,
 * pet and container bubbles. setUp releases the timer and clears the tasks first, so nothing
 * carries over from another test. Time moves through ShadowLooper, and each seconds(n) gives the
 * timer n one-second ticks. Server replies are polled with BackendRule.await, and the tests that
 * count call attach() before starting the timer.
 */
package com.selvirel.video.comp.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selvirel.api.account.model.PetInfo;
import com.selvirel.api.timer.ITimerApi;
import com.selvirel.sdk.user.model.db.VideoTimerModelEntity;
import com.selvirel.video.comp.base.ComponentManager;
import com.selvirel.video.qkdbase.model.LocalTimerTaskModel;
import com.selvirel.video.qkdbase.widget.timer.ReadTimerProgressView;
import com.zs.pengpengjsb.video.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendRule;
import backend.TaskHandlers;
import backend.TimerHandlers;

@RunWith(RobolectricTestRunner.class)
public class TimerCompTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    /**
     * A single API instance; getLocalTimerTask returns the model the timer updates, which the
     * tests inspect and change.
     */
    private final ITimerApi api = ComponentManager.getInstance().getApi(ITimerApi.class);
    private Activity activity;
    private TimerHandlers server;

    @Before
    public void setUp() {
        api.releaseTimer();
        api.clearTasks();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        server = backend.server().state(TimerHandlers.class);
    }

    /**
     * Puts the timer on the page and waits for the server's task list.
     */
    private ReadTimerProgressView attach() {
        api.attachTimer(activity, true);
        // The task list stays null until the server replies, and clearTasks sets it back to null.
        BackendRule.await(() -> api.getLocalTimerTask().getTasks() != null);
        return activity.findViewById(R.id.timer_view);
    }

    /** The guest's coin balance on the server. */
    private int balance() {
        // Coins paid by the timer are checked on the guest record held by TaskHandlers.
        return backend.server().state(TaskHandlers.class).user(null).balance;
    }

    private static void seconds(int seconds) {
        // Moves the main looper clock forward and runs every task that comes due, so n seconds
        // fire the timer's per-second work n times.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    @Test
    public void attachPutsTheTimerViewOnThePageWithTheServersTasks() {
        assertFalse(api.hasTimerView());
        ReadTimerProgressView view = attach();
        assertTrue(api.hasTimerView());
        assertTrue(view.isShown());
        assertEquals("领金币", view.getText());
        // With the default server task a round is 30 seconds and the daily limit is 20 rounds.
        assertEquals(30, view.getMax());
        assertEquals(20, api.getLocalTimerTask().getLimit());

        api.setTimerViewVisibility(View.GONE);
        // GONE hides the view but leaves it on the page; only releaseTimer removes it.
        assertFalse(view.isShown());
        api.releaseTimer();
        assertFalse(api.hasTimerView());
        assertNull(activity.findViewById(R.id.timer_view));
        api.clearTasks();
        assertNull(api.getLocalTimerTask().getTasks());
    }

    @Test
    public void timerCountsWhileRunningAndHoldsWhenPausedOrStopped() {
        attach();
        api.startTimer();
        seconds(5);
        assertTrue(api.isTimerRunning());
        assertEquals(5, api.getCurrentProgress());

        api.pauseTimer();
        assertFalse(api.isTimerRunning());
        seconds(5);
        // Five seconds while paused add nothing, and resuming for 2 seconds gives 7.
        assertEquals(5, api.getCurrentProgress());
        api.resumeTimer();
        seconds(2);
        assertEquals(7, api.getCurrentProgress());

        api.stopTimer();
        // Unlike a pause, a stop is not undone by resumeTimer, so the progress stays at 7.
        api.resumeTimer();
        seconds(2);
        assertEquals(7, api.getCurrentProgress());
    }

    @Test
    public void fullRoundsAreRewardedUntilTheDayIsDone() {
        // Three-second rounds paying 10 coins each, with at most two rounds a day, as the checks
        // below show.
        server.setTask("", 3, 10);
        server.limit = 2;
        ReadTimerProgressView view = attach();
        api.startTimer();
        seconds(3);
        BackendRule.await(() -> api.getLocalTimerTask().getTodayRounds() == 1);
        assertEquals(10, balance());
        // After a paid round the progress returns to 0, the timer keeps running and the view shows
        // the reward.
        assertEquals(0, api.getCurrentProgress());
        assertTrue(api.isTimerRunning());
        assertEquals("+10", view.getText());

        seconds(3);
        BackendRule.await(() -> api.getLocalTimerTask().getTodayRounds() == 2);
        assertEquals(20, api.getLocalTimerTask().getTodayCoins());
        // The second round reaches the limit, so the timer stops, shows the done label and ignores
        // startTimer.
        assertFalse(api.isTimerRunning());
        assertEquals("已领完", view.getText());
        api.startTimer();
        assertFalse(api.isTimerRunning());

        LocalTimerTaskModel local = api.getLocalTimerTask();
        // Setting a past day and refreshing makes the model treat today as new, so the rounds
        // reset to 0 and the view offers the reward again.
        local.setDay("2000-01-01");
        api.refreshTaskState();
        assertEquals(0, local.getTodayRounds());
        assertEquals("+10", view.getText());
    }

    @Test
    public void refusedRoundSyncsTheTasksAndStopsWhenTheDayIsDone() {
        server.setTask("", 2, 10);
        server.limit = 2;
        ReadTimerProgressView view = attach();
        api.startTimer();
        seconds(2);
        BackendRule.await(() -> api.getLocalTimerTask().getTodayRounds() == 1);
        // Lowering the server limit to 1 after the first round gets the second claim refused; the
        // client then syncs the limit of 1 and stops, and the balance shows only the first round's
        // 10 coins.
        server.limit = 1;
        seconds(2);
        BackendRule.await(() -> api.getLocalTimerTask().getLimit() == 1);
        assertEquals(10, balance());
        assertFalse(api.isTimerRunning());
        assertEquals("已领完", view.getText());
    }

    @Test
    public void goldTaskRoundEarnsTheGoldCoins() {
        ReadTimerProgressView view = attach();
        VideoTimerModelEntity gold = new VideoTimerModelEntity();
        gold.setGoldType("gold");
        // Showing a gold task switches the view into gold mode and keeps the coin label.
        api.showGoldTask(activity, gold);
        assertTrue(view.isGold());
        assertEquals("领金币", view.getText());

        // Progress 29 of 30 means a single second completes the round.
        gold.setProgress(29);
        api.updateTimerModel(activity, gold);
        assertEquals(29, api.getCurrentProgress());
        api.startTimer();
        seconds(1);
        BackendRule.await(() -> balance() > 0);
        // The gold round pays 30 coins; afterwards the progress resets to 0 and the view shows the
        // amount paid.
        assertEquals(30, balance());
        BackendRule.await(() -> api.getCurrentProgress() == 0);
        assertEquals("+30", view.getText());
    }

    @Test
    public void batteryBubbleShowsHidesAndRemoves() {
        // A sticky broadcast with level 40 of scale 200 gives 20 percent, the figure shown in the
        // bubble.
        activity.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 200));
        // The reset clears the block that a bubble click sets (see below), so show works here.
        api.resetBatteryBubble();
        api.showBatteryBubble(activity);
        TextView bubble = activity.findViewById(R.id.timer_battery_bubble);
        assertTrue(bubble.isShown());
        assertEquals("电量20%，充电领金币", bubble.getText().toString());
        // Hiding keeps the bubble on the page; removeBatteryBubble takes it off.
        api.hideBatteryBubble(activity);
        assertFalse(bubble.isShown());
        api.showBatteryBubble(activity);
        assertTrue(bubble.isShown());
        api.removeBatteryBubble();
        assertNull(activity.findViewById(R.id.timer_battery_bubble));

        api.showBatteryBubble(activity);
        // Clicking the bubble removes it and blocks later shows until resetBatteryBubble is
        // called.
        activity.findViewById(R.id.timer_battery_bubble).performClick();
        api.showBatteryBubble(activity);
        assertNull(activity.findViewById(R.id.timer_battery_bubble));
        api.resetBatteryBubble();
        api.showBatteryBubble(activity);
        assertTrue(activity.findViewById(R.id.timer_battery_bubble).isShown());
        api.removeBatteryBubble();
    }

    @Test
    public void petBubbleShowsThePetAndMovesWithThePage() {
        PetInfo pet = new PetInfo();
        pet.setName("小黄");
        pet.setCoin(12);
        // The bubble shows the pet's name and its coin count.
        api.updatePetBubble(activity, pet);
        TextView bubble = activity.findViewById(R.id.timer_pet_bubble);
        assertEquals("小黄 已收集12金币", bubble.getText().toString());
        assertTrue(bubble.isShown());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // Showing the bubble on another activity moves it: it leaves the first page and keeps its
        // text.
        api.showPetBubble(other);
        assertNull(activity.findViewById(R.id.timer_pet_bubble));
        assertEquals("小黄 已收集12金币", ((TextView) other.findViewById(R.id.timer_pet_bubble)).getText().toString());
    }

    @Test
    public void containerBubbleFollowsTheTimer() {
        attach();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The 30 and 3 become the bubble's maximum and the remaining count in its label.
        api.attachContainerBubbleWithProgress(activity, container, null, 30, 3);
        ReadTimerProgressView bubble = container.findViewById(R.id.timer_container_bubble);
        assertEquals("还可领3次", bubble.getText());
        assertEquals(30, bubble.getMax());
        // The bubble stays hidden until showContainerBubble is called.
        assertFalse(bubble.isShown());
        api.showContainerBubble(activity);
        assertTrue(bubble.isShown());
        api.startTimer();
        seconds(4);
        assertEquals(4, api.getCurrentProgress());
        // The bubble's progress follows the timer's, 4 after four seconds.
        assertEquals(4, bubble.getProgress());
        // Every call to getSuperCoinApi returns the same instance.
        assertSame(api.getSuperCoinApi(), api.getSuperCoinApi());
    }
}
