/*
 * Runs one reading-timer round at a time on a main-looper Handler. schedule posts the first tick
 * one second out, and each tick adds a second to progress and posts the next. A full round stops
 * the posts and calls requestReward, whose answer resets progress and calls schedule again. The
 * running, paused and rewarding flags all gate schedule, so a pause, a stop or a pending reward
 * each halt the count by not posting. The tasks and the day's totals live in one
 * LocalTimerTaskModel, loaded lazily from default SharedPreferences as JSON and written back by
 * save after each server answer. Every change ends in updateView, which pushes progress, ring
 * length and text to the view TimerManager holds and to the container bubble.
 */
package com.selvirel.video.qkdbase.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.sdk.config.BaseSPKey;
import com.selvirel.sdk.user.model.TimerRewardModel;
import com.selvirel.sdk.user.model.db.VideoTimerModelEntity;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.util.ContextUtil;
import com.selvirel.video.qkdbase.model.LocalTimerTaskModel;
import com.selvirel.video.qkdbase.widget.timer.ReadTimerProgressView;
import com.selvirel.video.qkdbase.widget.timer.TimerCore;
import com.selvirel.video.qkdbase.widget.timer.TimerManager;
import com.zs.pengpengjsb.video.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The reading timer. While it runs it counts the seconds of a round on the main looper and shows
 * them on the timer view; a full round asks the server for its coins and the next round starts,
 * until the day's rounds reach the limit. The round's length and coins come from the timer task
 * of the current gold type, as the server lists them; the list and the day's rounds are kept on
 * the device.
 */
public class TimerTaskManager {
    private static final String TAG = "TimerTaskManager";
    private static final long TICK_MS = 1000L;
    /**
     * Created lazily; volatile together with the second null check inside the lock keeps two
     * threads from each building an instance.
     */
    private static volatile TimerTaskManager sInstance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks(tick) cancels exactly the pending post.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            tick();
        }
    };
    private final Gson gson = new Gson();
    private LocalTimerTaskModel localTask;
    /**
     * Empty, never null: every setter maps null to "", and updateView reads isEmpty on it to
     * choose the gold ring.
     */
    private String goldType = "";
    /**
     * Seconds counted in the current round, from 0 up to the task's length; it survives stop and
     * pause, and goes back to 0 only after a reward or clearTasks.
     */
    private int progress;
    private boolean running;
    private boolean paused;
    /**
     * True from the reward request until its answer; schedule posts nothing meanwhile, so a full
     * round is asked for only once at a time.
     */
    private boolean rewarding;
    /**
     * Chooses the invitation text in updateView; the first counted tick clears it.
     */
    private boolean firstEnter;
    /**
     * Uptime of the next second, one second after the former, so the work of a tick does not
     * slow the count.
     */
    private long nextTickAt;

    public static TimerTaskManager getInstance() {
        if (sInstance == null) {
            synchronized (TimerTaskManager.class) {
                if (sInstance == null) {
                    sInstance = new TimerTaskManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * On a first enter the timer view shows the invitation until the first second is counted.
     */
    public void updateFirstEnter(boolean isFirst) {
        firstEnter = isFirst;
        updateView();
    }

    /**
     * Takes the gold type and the counted seconds of the given video's timer, on the page that
     * shows it.
     */
    public void updateTimerModel(Activity activity, VideoTimerModelEntity entityUpdate) {
        goldType = entityUpdate.getGoldType() == null ? "" : entityUpdate.getGoldType();
        // A negative count is taken as 0; a count above the round's length is not cut here, so the
        // next tick asks for the reward at once.
        progress = Math.max(0, entityUpdate.getProgress());
        showOn(activity);
    }

    /**
     * Seconds counted in the current round.
     */
    public int getCurrentProgress() {
        return progress;
    }

    /**
     * Length in seconds of a round of the current timer task; 0 before the tasks are known.
     */
    public int getRoundSeconds() {
        // A gold type with no task gives 0, which the view raises to a ring of length 1.
        LocalTimerTaskModel.TimerTask task = getLocalTimerTask().getTask(goldType);
        return task == null ? 0 : task.getSeconds();
    }

    /**
     * Puts the timer view on the page, and asks the server for the timer tasks when none are kept.
     */
    public void attachTimer(Activity activity, boolean isFirstEnter) {
        firstEnter = isFirstEnter;
        // attach keeps the existing view when this page already holds it.
        TimerManager.getInstance().attach(activity);
        // Only a missing or empty list triggers a sync; kept tasks are used as they stand until a
        // refused reward syncs again.
        if (getLocalTimerTask().getTasks() == null || getLocalTimerTask().getTasks().isEmpty()) {
            syncTasks();
        }
        refreshTaskState();
    }

    public boolean isTimerRunning() {
        // A paused timer counts as not running, though running stays true so that resumeTimer can
        // go on.
        return running && !paused;
    }

    /**
     * Switches the timer to the gold task of the given entity and shows it on the page.
     */
    public void showGoldTask(Activity activity, VideoTimerModelEntity goldEntity) {
        updateGoldType(goldEntity.getGoldType());
        showOn(activity);
    }

    /**
     * Asks the server for the timer tasks and the day's rounds, and keeps them.
     */
    public void syncTasks() {
        UserService.getTimerTasks().enqueue(new Callback<BaseResult<LocalTimerTaskModel>>() {
            @Override
            public void onResponse(Call<BaseResult<LocalTimerTaskModel>> call, Response<BaseResult<LocalTimerTaskModel>> response) {
                BaseResult<LocalTimerTaskModel> result = response.body();
                // A missing body, a refusal or missing data leaves the kept model as it was, and
                // logs either the HTTP code or the server message.
                if (result == null || !result.success() || result.data == null) {
                    Log.w(TAG, "timer tasks refused: " + (result == null ? response.code() : result.message));
                    return;
                }
                // The server model replaces the kept one whole, the day's rounds included.
                localTask = result.data;
                save();
                refreshTaskState();
                // Restarts a count that a tick halted for lack of a task; schedule itself still
                // requires running, not paused and no reward pending.
                schedule();
            }

            @Override
            public void onFailure(Call<BaseResult<LocalTimerTaskModel>> call, Throwable t) {
                Log.w(TAG, "timer tasks failed", t);
            }
        });
    }

    /**
     * Holds the count; resumeTimer or startTimer goes on from it.
     */
    public void pauseTimer() {
        if (running) {
            paused = true;
            handler.removeCallbacks(tick);
        }
    }

    /**
     * Counts on from the current seconds, unless the day's rounds are done.
     */
    public void startTimer() {
        if (getLocalTimerTask().isTodayDone()) {
            return;
        }
        // Also clears a pause, so it resumes a paused timer too; schedule restarts the second from
        // now, dropping any part of one already counted.
        running = true;
        paused = false;
        schedule();
    }

    /**
     * Stops counting and takes the timer view off its page.
     */
    public void releaseTimer() {
        stopTimer();
        TimerManager.getInstance().release();
    }

    /**
     * Counts on after pauseTimer; a stopped timer stays stopped.
     */
    public void resumeTimer() {
        if (running && paused) {
            paused = false;
            schedule();
        }
    }

    /**
     * Stops counting; the seconds of the round are kept for the next start.
     */
    public void stopTimer() {
        running = false;
        paused = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Starts a new day's count when the kept day is over, stops the timer when the day's rounds
     * are done, and shows the state on the timer view.
     */
    public void refreshTaskState() {
        LocalTimerTaskModel model = getLocalTimerTask();
        String today = today();
        // The day is compared as a string; a model with no day yet keeps it as it is until a
        // reward stamps one.
        if (model.getDay() != null && !today.equals(model.getDay())) {
            model.setDay(today);
            model.setTodayRounds(0);
            model.setTodayCoins(0);
            // Saved at once so that the reset survives a restart.
            save();
        }
        if (model.isTodayDone()) {
            stopTimer();
        }
        updateView();
    }

    public void updateGoldType(String goldType) {
        this.goldType = goldType == null ? "" : goldType;
        updateView();
    }

    /**
     * The kept timer tasks and day's rounds; empty before the first sync.
     */
    public LocalTimerTaskModel getLocalTimerTask() {
        if (localTask == null) {
            String json = preferences().getString(BaseSPKey.timerTaskModel, null);
            localTask = json == null ? null : gson.fromJson(json, LocalTimerTaskModel.class);
            if (localTask == null) {
                localTask = new LocalTimerTaskModel();
            }
        }
        return localTask;
    }

    /**
     * Stops the timer and forgets the kept tasks, the round's seconds and the gold type.
     */
    public void clearTasks() {
        stopTimer();
        localTask = new LocalTimerTaskModel();
        preferences().edit().remove(BaseSPKey.timerTaskModel).apply();
        progress = 0;
        goldType = "";
        updateView();
    }

    private void showOn(Activity activity) {
        TimerCore core = TimerManager.getInstance().getCurrentTimerCore();
        // A fresh view is needed when there is no core, the core belongs to another page, or its
        // view was detached; the current firstEnter is passed on unchanged.
        if (core == null || core.getActivity() != activity || core.getTimerView() == null) {
            attachTimer(activity, firstEnter);
        }
        // After attachTimer the current core holds this page's view, so it is read here without a
        // null check.
        TimerManager.getInstance().getCurrentTimerCore().getTimerView().setVisibility(View.VISIBLE);
        updateView();
    }

    /**
     * Counts from now on when the timer runs and has a round to count.
     */
    private void schedule() {
        handler.removeCallbacks(tick);
        if (running && !paused && !rewarding && !getLocalTimerTask().isTodayDone()) {
            // The first second is counted a full second from now, and tick advances nextTickAt
            // from this base: a schedule at uptime 5000 ticks at 6000, 7000 and 8000 even when one
            // tick runs late.
            nextTickAt = SystemClock.uptimeMillis() + TICK_MS;
            handler.postAtTime(tick, nextTickAt);
        }
    }

    /**
     * Counts one second of the round; a full round asks for its coins. Without a task (before the
     * first sync) nothing is counted, and the sync starts the count.
     */
    private void tick() {
        LocalTimerTaskModel.TimerTask task = getLocalTimerTask().getTask(goldType);
        if (task == null) {
            // Returns without posting again, so the count halts here until something calls
            // schedule.
            return;
        }
        // Progress is capped at the round length: with 30 seconds, 29 becomes 30 and the round is
        // full, while an over-long count stays as it is.
        if (progress < task.getSeconds()) {
            progress++;
        }
        firstEnter = false;
        updateView();
        if (progress >= task.getSeconds()) {
            // No next tick is posted, so counting waits on the reward answer.
            requestReward();
        } else {
            nextTickAt += TICK_MS;
            handler.postAtTime(tick, nextTickAt);
        }
    }

    /**
     * Asks the server for the coins of the full round. Given, the next round starts; refused, the
     * tasks are synced again (a day that is done stops the timer); failed, the full round waits for
     * the next start or resume to ask again.
     */
    private void requestReward() {
        // Set before the call, so a schedule during the request posts nothing.
        rewarding = true;
        UserService.getTimerReward(goldType, progress).enqueue(new Callback<BaseResult<TimerRewardModel>>() {
            @Override
            public void onResponse(Call<BaseResult<TimerRewardModel>> call, Response<BaseResult<TimerRewardModel>> response) {
                rewarding = false;
                BaseResult<TimerRewardModel> result = response.body();
                if (result == null || !result.success() || result.data == null) {
                    Log.w(TAG, "timer reward refused: " + (result == null ? response.code() : result.message));
                    // progress stays at the full round, so after the sync's schedule the first
                    // tick asks for the reward again unless the day is done.
                    syncTasks();
                    return;
                }
                LocalTimerTaskModel model = getLocalTimerTask();
                // The day's totals are taken from the server answer rather than added up locally,
                // and the day is stamped so refreshTaskState keeps them.
                model.setTodayRounds(result.data.getTodayRounds());
                model.setTodayCoins(result.data.getTodayCoins());
                model.setDay(today());
                save();
                // The round restarts from 0 before refreshTaskState, which may stop the timer when
                // the new totals finish the day.
                progress = 0;
                refreshTaskState();
                schedule();
            }

            @Override
            public void onFailure(Call<BaseResult<TimerRewardModel>> call, Throwable t) {
                rewarding = false;
                Log.w(TAG, "timer reward failed", t);
            }
        });
    }

    /**
     * Shows the round's seconds, the gold state and a text on the timer view and the container
     * bubble: the day done, the first-enter invitation, or the coins of the round.
     */
    private void updateView() {
        int seconds = getRoundSeconds();
        // The bubble gets the seconds even when no timer view is attached.
        ContainerBubbleManager.getInstance().setProgress(progress);
        TimerCore core = TimerManager.getInstance().getCurrentTimerCore();
        ReadTimerProgressView view = core == null ? null : core.getTimerView();
        if (view == null) {
            return;
        }
        // Max is set before progress, so the view clamps progress to the new length.
        view.setMax(seconds);
        view.setProgress(progress);
        view.setGold(!goldType.isEmpty());
        LocalTimerTaskModel.TimerTask task = getLocalTimerTask().getTask(goldType);
        // A done day outranks the invitation, which outranks the coin text; without a task the
        // text is empty.
        if (getLocalTimerTask().isTodayDone()) {
            view.setText(view.getContext().getString(R.string.timer_done));
        } else if (firstEnter) {
            view.setText(view.getContext().getString(R.string.timer_first_enter));
        } else {
            view.setText(task == null ? "" : view.getContext().getString(R.string.timer_coin, task.getCoin()));
        }
    }

    private void save() {
        // The whole model is stored as one JSON string under the key getLocalTimerTask reads;
        // apply writes it in the background.
        preferences().edit().putString(BaseSPKey.timerTaskModel, gson.toJson(getLocalTimerTask())).apply();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ContextUtil.getContext());
    }

    private static String today() {
        // Locale.US keeps the digits ASCII whatever the device language, so day strings compare
        // equal across locales.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }
}
