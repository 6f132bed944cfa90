/*
 * Turns a task's time left, given in seconds, into an end time on the elapsedRealtime clock. tick
 * reads the time remaining from that clock, reports it to the listeners and schedules itself
 * again; when it reaches zero it clears running and reports the finish. setHourTask, pause, resume
 * and release each remove any pending tick first, so at most one tick chain is queued.
 */
package com.selvirel.video.qkdbase.manager.coin;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.sdk.user.model.HourTask;
import com.selvirel.video.api.task.hour.HourTaskCountDownListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Counts down to the next hourly reward on the main looper and tells its listeners each second
 * and when the reward can be claimed. The end time is fixed when the task is set, so a pause only
 * stops the ticks.
 */
public class HourTaskManager {
    private static final long TICK = 1000;

    /**
     * Bound to the main looper, so listeners are called on the main thread whichever thread starts
     * the countdown.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<HourTaskCountDownListener> listeners = new CopyOnWriteArrayList<>();
    private long endTime;
    private boolean running;
    private boolean paused;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long remaining = getRemainingTime();
            if (remaining <= 0) {
                running = false;
                for (HourTaskCountDownListener listener : listeners) {
                    listener.onFinish();
                }
                return;
            }
            for (HourTaskCountDownListener listener : listeners) {
                listener.onCountDown(remaining);
            }
            // The last delay is cut to the time remaining so onFinish fires on time. Example: with
            // 400 ms left, the next tick comes in 400 ms and then sees 0.
            handler.postDelayed(this, Math.min(TICK, remaining));
        }
    };

    public HourTaskManager(HourTask hourTask) {
        setHourTask(hourTask);
    }

    /**
     * The hour task feature is on while the coin tasks are.
     */
    public static boolean isHourTaskEnabled() {
        return AbTestManager.getInstance().isCoinTaskAvailable();
    }

    public static boolean hasHourTask(CoinTasksModel coinTasksModel) {
        return getHourTask(coinTasksModel) != null;
    }

    public static HourTask getHourTask(CoinTasksModel coinTasksModel) {
        return coinTasksModel == null ? null : coinTasksModel.getHourTask();
    }

    /**
     * True when the current reward has been claimed.
     */
    public static boolean isHourTaskFinished(CoinTasksModel coinTasksModel) {
        HourTask hourTask = getHourTask(coinTasksModel);
        return hourTask != null && hourTask.getStatus() == 3;
    }

    /**
     * Starts the countdown to the given task's reward; a task with no time left starts none.
     */
    public void setHourTask(HourTask hourTask) {
        handler.removeCallbacks(tick);
        // Example: 90 seconds left puts the end 90000 ms from now. A null task, or one with no
        // time left, leaves running false.
        long leftTime = hourTask == null ? 0 : hourTask.getLeftTime() * 1000;
        endTime = SystemClock.elapsedRealtime() + leftTime;
        running = leftTime > 0;
        // While paused, the countdown is set up but not posted; resume posts it later.
        if (running && !paused) {
            handler.post(tick);
        }
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Milliseconds until the reward; 0 when no countdown runs.
     */
    public long getRemainingTime() {
        // Clamped at 0, so a tick that runs late reads the end as reached instead of a negative
        // time.
        return running ? Math.max(0, endTime - SystemClock.elapsedRealtime()) : 0;
    }

    public void addHourCountDownListener(HourTaskCountDownListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeHourCountDownListener(HourTaskCountDownListener listener) {
        listeners.remove(listener);
    }

    public void pause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        paused = false;
        // Removing the tick first keeps a single chain when resume is called twice or without a
        // pause.
        handler.removeCallbacks(tick);
        if (running) {
            handler.post(tick);
        }
    }

    /**
     * Stops the countdown.
     */
    public void release() {
        handler.removeCallbacks(tick);
        // Listeners get no onFinish call here; they simply stop receiving ticks.
        running = false;
    }
}
