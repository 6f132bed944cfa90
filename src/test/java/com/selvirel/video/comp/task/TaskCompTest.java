/*
 * Tests the task component against BackendRule's fake server. Its TaskHandlers keep users by
 * token, each with a task list, a balance and an hour-task time. Tests change server state, call
 * load to refresh the client's task list and wait until it is ready, then check queries, claims,
 * page jumps, events, the hour countdown and the charge task. The client caches its tasks, so
 * setUp and tearDown clear them, and a server change is seen only after the next load. The server
 * list indices used below match task types: 1 newbie, 2 sign-in, 3 video, 4 share, 5 charge.
 */
package com.selvirel.video.comp.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.util.SparseIntArray;

import backend.BackendRule;
import backend.TaskHandlers;

import com.selvirel.sdk.event.LocalEvent;
import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.video.api.task.ITaskApi;
import com.selvirel.video.api.task.callback.ChargeListener;
import com.selvirel.video.api.task.hour.HourTaskCountDownListener;
import com.selvirel.video.api.task.task.GetTaskCoinListener;
import com.selvirel.video.comp.account.util.AccountUtil;
import com.selvirel.video.comp.base.ComponentManager;
import com.selvirel.video.comp.task.timerext.TimerExtTaskActivity;
import com.selvirel.video.comp.withdraw.page.WithdrawActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskCompTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private ITaskApi api;
    private TaskHandlers.User user;

    @Before
    public void setUp() {
        api = ComponentManager.getInstance().getApi(ITaskApi.class);
        api.clearCoinTasks();
        // user(null) is the server's user for requests without a token; these tests run logged out
        // unless they save one.
        user = backend.server().state(TaskHandlers.class).user(null);
    }

    @After
    public void tearDown() {
        // Clearing again keeps this test's cached list out of the next test.
        api.clearCoinTasks();
    }

    private void load() {
        api.refreshCoinTasks();
        // The refresh is asynchronous, so a query made before this wait could see no tasks.
        BackendRule.await(api::isCoinTaskReady);
    }

    /** Collects what a claim reports: the coins, or -1 for a failure. */
    static class Claim implements GetTaskCoinListener {
        final List<Integer> results = new ArrayList<>();

        @Override
        public void onSuccess(int coinAdd) {
            results.add(coinAdd);
        }

        @Override
        public void onFail() {
            results.add(-1);
        }
    }

    private int claim(CoinTask task) {
        Claim claim = new Claim();
        api.getTaskCoin(task, claim);
        BackendRule.await(() -> !claim.results.isEmpty());
        // Only the first report is read.
        return claim.results.get(0);
    }

    @Test
    public void loadedTasksAnswerTheQueries() {
        load();
        // The server's seeded list holds six tasks.
        assertEquals(6, api.getCoinTaskCount());
        assertEquals("每日签到", api.getCoinTaskByType("sign_in").getTitle());
        assertNull(api.getCoinTaskByType("unknown"));
        assertFalse(api.isSignInDone());

        // Status 2 on the sign-in task counts as done, and the client sees it only after the
        // reload.
        user.tasks.get(2).status = 2;
        load();
        assertTrue(api.isSignInDone());
    }

    @Test
    public void aLoggedInUserGetsTheirOwnTasks() {
        // With a saved token the server answers with that member's own task list. The finally
        // clears the account so later tests run logged out.
        AccountUtil.getInstance().saveToken("member-token", false);
        try {
            backend.server().state(TaskHandlers.class).user("member-token").tasks.get(2).status = 2;
            load();
            assertTrue(api.isSignInDone());
        } finally {
            AccountUtil.getInstance().clearAccount();
        }
        load();
        // Back on the tokenless user, whose sign-in task was never changed.
        assertFalse(api.isSignInDone());
    }

    @Test
    public void getTaskCoinStartsCompletesAndDrawsOrDrawsOnly() {
        load();
        // A to-do task is started, completed and drawn in one call. It pays 30 coins, and the
        // server marks the task 3.
        assertEquals(30, claim(api.getCoinTaskByType("video")));
        assertEquals(3, user.tasks.get(3).status);

        user.tasks.get(4).status = 2;
        load();
        CoinTask share = api.getCoinTaskByType("share");
        // A task already at 2 is only drawn. It pays 50 coins, for a balance of 30 + 50 = 80.
        assertEquals(50, claim(share));
        assertEquals(80, user.balance);

        // drawn already: the server refuses
        assertEquals(-1, claim(share));
        assertEquals(80, user.balance);
        // a task to do that the server holds as drawn: its key is refused
        user.tasks.get(1).status = 3;
        assertEquals(-1, claim(api.getCoinTaskByType("newbie")));
    }

    @Test
    public void isTargetPageMatchesTheTaskPageOnly() {
        String timerExt = TimerExtTaskActivity.class.getName();
        // Scheme and path must match the task page; the query string is ignored.
        assertTrue(api.isTargetPage("qkan://app/timer_ext_task?from=1", timerExt));
        assertFalse(api.isTargetPage("qkan://app/main", timerExt));
        assertFalse(api.isTargetPage("qkan://app/unknown", timerExt));
        assertFalse(api.isTargetPage("", timerExt));
        // The same path under http does not match.
        assertFalse(api.isTargetPage("http://app/timer_ext_task", timerExt));
    }

    /**
     * Task URLs resolve through the one route table: the withdraw page is a target page and a
     * task's page; a task whose page is unknown opens nothing and leaves the current task.
     */
    @Test
    public void taskUrlsReachEveryRoutedPage() {
        String withdraw = WithdrawActivity.class.getName();
        assertTrue(api.isTargetPage("qkan://app/withdraw_laotie", withdraw));
        user.tasks.get(4).jumpUrl = "qkan://app/withdraw_laotie";
        user.tasks.get(1).jumpUrl = "qkan://app/unknown";
        load();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        api.jumpToTask(activity, "share", null);
        // The share task's jumpUrl now routes to the withdraw page.
        assertEquals(withdraw, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        api.jumpToTask(activity, "newbie", null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The failed jump to newbie leaves share, id 4, as the current task.
        assertEquals(4, api.getCurrentCoinTask().getTaskId());
    }

    public static class EventListener {
        final List<LocalEvent> events = new ArrayList<>();

        @Subscribe
        public void onEvent(LocalEvent event) {
            events.add(event);
        }
    }

    @Test
    public void postTaskActionEventPostsType7() {
        EventListener listener = new EventListener();
        EventBus.getDefault().register(listener);
        try {
            // The event is delivered before postTaskActionEvent returns: the listener is
            // unregistered right after the call and has still received it.
            api.postTaskActionEvent();
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals(1, listener.events.size());
        assertEquals(7, listener.events.get(0).type);
    }

    @Test
    public void hourTaskCountdownReachesItsListener() {
        // Status 3 with an end time 3 seconds ahead gives a finished hour task whose countdown is
        // still running.
        user.tasks.get(TaskHandlers.HOUR_TASK_ID).status = 3;
        user.hourTaskTime = System.currentTimeMillis() + 3000;
        load();
        assertTrue(api.isHourTaskFinished(api.getCoinTasksModel()));
        assertTrue(api.isHourTaskRunning());
        List<Long> ticks = new ArrayList<>();
        api.addHourTaskListener(new HourTaskCountDownListener() {
            @Override
            public void onCountDown(long remainingTime) {
                ticks.add(remainingTime);
            }

            @Override
            public void onFinish() {
                ticks.add(0L);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After one second the latest tick reports a remaining time above 0 and at most 3000 ms.
        assertTrue(ticks.get(ticks.size() - 1) > 0 && ticks.get(ticks.size() - 1) <= 3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Past the end time, onFinish has run (recorded as 0) and the countdown has stopped.
        assertEquals(0L, (long) ticks.get(ticks.size() - 1));
        assertFalse(api.isHourTaskRunning());
    }

    @Test
    public void chargeTaskConfigAndCoinsByLevel() {
        List<Integer> levels = new ArrayList<>();
        ChargeListener listener = (level, charging) -> levels.add(level);
        // No task list is held yet, so there is no charge task: both calls do nothing.
        api.addChargeListener(listener);
        api.removeChargeListener(listener);

        // Items are level:coins. "bad" and "50:x" are skipped, leaving 20→10, 50→20 and 80→30.
        user.tasks.get(5).config = "20:10, bad,50:x,50:20,80:30";
        load();
        SparseIntArray config = api.getChargeTaskConfig("charge");
        assertEquals(3, config.size());
        assertEquals(20, config.get(50));
        // A task type with no charge config gives an empty array.
        assertEquals(0, api.getChargeTaskConfig("video").size());

        api.addChargeListener(listener);
        api.startCharge();
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 110)
                .putExtra(BatteryManager.EXTRA_SCALE, 200).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING);
        // Level 110 on a scale of 200 reaches the listener as 55 percent.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        ShadowLooper.idleMainLooper();
        assertEquals(55, (int) levels.get(levels.size() - 1));
        // At 55 percent the coin value is 20, the entry for 50, and the target is 80, the next
        // configured level.
        assertEquals(20, api.getChargeCoin());
        assertEquals(80, api.getChargeTarget());
        assertFalse(api.isChargeTaskFinished());
    }

    @Test
    public void jumpToTaskOpensItsPageAndTheDialogShowsIt() {
        load();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        api.jumpToTask(activity, "timer_ext", "e1");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TimerExtTaskActivity.class.getName(), started.getComponent().getClassName());
        // The last argument reaches the page as the extend_id extra, and the timer task, id 6,
        // becomes current.
        assertEquals("e1", started.getStringExtra("extend_id"));
        assertEquals(6, api.getCurrentCoinTask().getTaskId());

        api.showTaskDialog(activity);
        // showTaskDialog leaves the component reporting the coin task dialog as shown.
        assertTrue(api.isCoinTaskDialogShown());
    }
}
