/*
 * Drives the launcher page against the server from BackendRule and checks the task list, the
 * check-in strip, the hour-task reward ad, the countdown task, the task rows and the red-rain
 * countdown. Most tests change server state first, because the page reads it on load, then call
 * launch(), click views and poll with BackendRule.await until the asynchronous replies arrive.
 * Each test then asserts both the on-screen text and the server's user record. The dialog helpers
 * always read ShadowDialog's latest dialog, so they see only the most recently shown one.
 */
package com.selvirel.video.comp.task.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import backend.BackendRule;
import backend.TaskCenterHandlers;
import backend.TaskHandlers;

import com.selvirel.api.ad.RewardAd;
import com.selvirel.video.api.task.ITaskApi;
import com.selvirel.video.comp.account.page.LoginActivity;
import com.selvirel.video.comp.base.ComponentManager;
import com.zs.pengpengjsb.video.MainActivity;
import com.zs.pengpengjsb.video.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import statistic.report.ReportUtil;

@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {

    /**
     * Supplies the server; every test reads and changes its state through backend.server().
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * The guest record on the server; tests change its fields directly, and the server uses them
     * on its next request.
     */
    private TaskHandlers.User user;
    private MainActivity activity;
    /**
     * Set by launch(), so it is null in any test that has not launched the page.
     */
    private TextView hourStatus;

    @Before
    public void setUp() {
        // Clearing before each test as well as after means every test starts with no current coin
        // task, even if an earlier one left a task behind.
        ComponentManager.getInstance().getApi(ITaskApi.class).clearCoinTasks();
        // A null key selects the guest, the same record the page works with while logged out.
        user = backend.server().state(TaskHandlers.class).user(null);
    }

    @After
    public void tearDown() {
        ComponentManager.getInstance().getApi(ITaskApi.class).clearCoinTasks();
    }

    /** Starts the launcher and waits for the page to show the server's tasks. */
    private void launch() {
        // setup() runs the activity through create, start and resume, so the page starts its
        // requests here; the await holds until the adapter has been set.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.vp);
        BackendRule.await(() -> list.getAdapter() != null);
        hourStatus = activity.findViewById(R.id.person_hour_status);
    }

    private static View adView(String tag) {
        // The ad views are found by tag across the whole dialog window rather than by id.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag(tag);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails with a cast or null error if the newest dialog has no content text view, so
        // callers must first make sure the coin dialog is the latest one.
        return ((TextView) dialog.findViewById(R.id.coin_dialog_content)).getText().toString();
    }

    /** Clicks the hour task, then (if asked) the ad area, then the ad's close button. */
    private void watchAd(boolean clickAd) {
        activity.findViewById(R.id.ez).performClick();
        if (clickAd) {
            // Skipping this click reproduces closing the ad without touching it.
            adView(RewardAd.TAG_AD_AREA).performClick();
        }
        adView(RewardAd.TAG_CLOSE).performClick();
        // Idling runs the callbacks posted by the close, so the reward or failure dialog is
        // showing before the caller reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageListsServerTasksAndExpandsCheckin() {
        launch();
        RecyclerView list = activity.findViewById(R.id.vp);
        // The list has one row fewer than the server has tasks, and row 0 shows tasks.get(1),
        // which fits task index 0 not being listed here.
        assertEquals(user.tasks.size() - 1, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is measured and laid out; 1080 by 1920
        // leaves room for the rows read below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(user.tasks.get(1).title,
                ((TextView) list.getChildAt(0).findViewById(R.id.person_task_title)).getText().toString());

        RecyclerView checkin = activity.findViewById(R.id.person_checkin_list);
        BackendRule.await(() -> checkin.getAdapter().getItemCount() > 0);
        // Half a second of looper time lets delayed posts settle before the items are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The strip holds one item more than the server's check-in reward table.
        assertEquals(1 + TaskCenterHandlers.CHECKIN_COINS.length, checkin.getAdapter().getItemCount());
        // The whole balance equals the first check-in reward, so by now the page has claimed the
        // first check-in.
        assertEquals(TaskCenterHandlers.CHECKIN_COINS[0], user.balance);
    }

    @Test
    public void adClickedThenClosedByButtonClaimsHourTask() {
        launch();
        assertEquals("领取奖励", hourStatus.getText().toString());
        watchAd(true);
        BackendRule.await(() -> "已完成".equals(hourStatus.getText().toString()));
        // Status 3 is the claimed state the tests expect; the next test shows that an unclaimed
        // task stays at 1.
        assertEquals(3, user.tasks.get(TaskHandlers.HOUR_TASK_ID).status);
        assertTrue(dialogText().contains("+" + user.tasks.get(TaskHandlers.HOUR_TASK_ID).coin));
    }

    @Test
    public void adClosedWithoutClickClaimsNothing() {
        launch();
        watchAd(false);
        // No await is needed because watchAd already idled the looper; closing without an ad click
        // makes no claim, so the status stays 1 and the label is unchanged.
        assertEquals("您未点击视频广告\n奖励失败", dialogText());
        assertEquals(1, user.tasks.get(TaskHandlers.HOUR_TASK_ID).status);
        assertEquals("领取奖励", hourStatus.getText().toString());
    }

    @Test
    public void refusedClaimOffersRetryThatClaimsAgain() {
        launch();
        // An hour task time one hour in the future makes the server refuse the claim.
        user.hourTaskTime = System.currentTimeMillis() + 3600_000L;
        watchAd(true);
        // The refusal reply is asynchronous, so the test waits until the newest dialog is the coin
        // dialog.
        BackendRule.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.coin_dialog_content) != null);
        assertEquals("领取奖励失败了~\n请重新尝试", dialogText());
        assertEquals("领取奖励", hourStatus.getText().toString());

        // Resetting the time before the retry lets the second claim through.
        user.hourTaskTime = 0;
        TextView retry = ShadowDialog.getLatestDialog().findViewById(R.id.coin_dialog_button);
        assertEquals("重试", retry.getText().toString());
        // The retry shows the ad again, so only the ad area and close button are clicked; the hour
        // task itself is not clicked a second time.
        retry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        adView(RewardAd.TAG_AD_AREA).performClick();
        adView(RewardAd.TAG_CLOSE).performClick();
        BackendRule.await(() -> "已完成".equals(hourStatus.getText().toString()));
        assertEquals(3, user.tasks.get(TaskHandlers.HOUR_TASK_ID).status);
    }

    @Test
    public void cardsTaskPopClaimsCoinsAfterItsCountdown() {
        launch();
        TextView countdown = activity.findViewById(R.id.e7);
        // The countdown text starts with a leading zero and changes to the claim label once 60
        // seconds of looper time have passed.
        assertTrue(countdown.getText().toString().startsWith("0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("领取", countdown.getText().toString());
        // Saving the balance first means the final check measures only this task's coins.
        int balance = user.balance;
        activity.findViewById(R.id.vr).performClick();
        BackendRule.await(() -> user.tasks.get(3).status == 3);
        assertEquals(balance + user.tasks.get(3).coin, user.balance);
    }

    /** The status button of the task list's row, laid out. */
    private static TextView taskStatus(RecyclerView list, int row) {
        // The layout is redone on every call, including each poll of an await, so rows rebound
        // after a status change show their new text.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(row).findViewById(R.id.person_task_status);
    }

    @Test
    public void taskRowsOpenATaskToDoAndDrawADoneOne() {
        // Status 2 on task index 4 puts the ready-to-claim label on row 3, because row r shows
        // task r + 1.
        user.tasks.get(4).status = 2;
        launch();
        RecyclerView list = activity.findViewById(R.id.vp);
        taskStatus(list, 0).performClick();
        // Opening a to-do task starts MainActivity again and makes the task with id 1 the current
        // coin task, which setUp and tearDown later clear.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, ComponentManager.getInstance().getApi(ITaskApi.class).getCurrentCoinTask().getTaskId());

        TextView draw = taskStatus(list, 3);
        assertEquals("待领取", draw.getText().toString());
        draw.performClick();
        BackendRule.await(() -> "已完成".equals(taskStatus(list, 3).getText().toString()));
        assertEquals(3, user.tasks.get(4).status);
        assertTrue(dialogText().contains("+" + user.tasks.get(4).coin));
    }

    @Test
    public void redRainShowsServerCountdownAndSendsLoggedOutClickToLogin() {
        // The anchor is 90 seconds ahead, so the page should show a countdown of at most 1:30.
        backend.server().state(TaskCenterHandlers.class).rainAnchorMillis = System.currentTimeMillis() + 90_000L;
        launch();
        View rain = activity.findViewById(R.id.person_red_rain);
        TextView tips = rain.findViewById(R.id.as2);
        BackendRule.await(() -> rain.getVisibility() == View.VISIBLE && tips.getText().length() > 0);
        // The server counts from its clock when the page asks, a few seconds after the anchor was set.
        String text = tips.getText().toString();
        // Reads mm:ss from the text: characters 0 and 1 are the minutes and everything from index
        // 3 is the seconds, so "01:27" gives 87.
        int seconds = Integer.parseInt(text.substring(0, 2)) * 60 + Integer.parseInt(text.substring(3));
        assertTrue(text, seconds > 60 && seconds <= 90);

        // The guest is logged out, so a click starts LoginActivity with from "113"; the intent is
        // recorded on the application shadow, not on the activity.
        rain.performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("113", login.getExtras().getString("from"));
    }

    /** True once a red rain reply (event 11013) came after the first count reports. */
    private static boolean rainReplied(int count) {
        // Only events after index count are searched, so replies recorded before the snapshot
        // cannot end the wait.
        return ReportUtil.getEvents().subList(count, ReportUtil.getEvents().size()).stream()
                .anyMatch(event -> event.name.equals("11013"));
    }

    @Test
    public void redRainCountdownRunsAfterPageLeftDuringLoad() {
        // An anchor ten minutes ahead keeps the countdown running well past the end of the test.
        backend.server().state(TaskCenterHandlers.class).rainAnchorMillis = System.currentTimeMillis() + 600_000L;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView tips = controller.get().findViewById(R.id.as2);
        BackendRule.await(() -> tips.getText().length() > 0);
        int reports = ReportUtil.getEvents().size();
        // Back on the page, then away again while the reload asked on return is under way.
        controller.pause().resume().pause();
        // The reply to the load started on return must arrive even though the page is paused again
        // while it is in flight.
        BackendRule.await(() -> rainReplied(reports));
        int again = ReportUtil.getEvents().size();
        // Resuming asks for the data again; the second snapshot makes sure the wait is for this
        // new reply.
        controller.resume();
        BackendRule.await(() -> rainReplied(again));
        String shown = tips.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds later the text must differ, which shows that the countdown ticks after the
        // page left during a load.
        assertNotEquals(shown, tips.getText().toString());
    }
}
