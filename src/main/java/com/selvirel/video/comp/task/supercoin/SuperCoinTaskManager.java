/*
 * Counts seconds towards the target of one task in the shared coin task list; tick reposts itself
 * each second on the main looper while running. setTaskId picks the task and, when it changes,
 * stops counting and zeroes the count. start and stop then bracket sessions, and seconds add up
 * across them. Counting ends by itself when the task leaves status 1 or reaches its target, and
 * the listener hears only about the second case.
 */
package com.selvirel.video.comp.task.supercoin;

import android.os.Handler;
import android.os.Looper;

import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.video.api.task.callback.SuperCoinTaskActionListener;
import com.selvirel.video.comp.task.manager.CoinTaskManager;

/**
 * The super-coin task: counts the seconds of its sessions (start to stop) on the main looper and
 * tells the listener once they reach the task's target.
 */
public class SuperCoinTaskManager {
    private static final SuperCoinTaskManager sInstance = new SuperCoinTaskManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private SuperCoinTaskActionListener actionListener;
    private String taskId;
    private int seconds;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The task is looked up again each second, so a reload that drops it or changes its
            // status stops the count at the next tick.
            CoinTask task = CoinTaskManager.getInstance().getCoinTaskById(taskId);
            if (task == null || task.getStatus() != 1) {
                stop();
                return;
            }
            seconds++;
            // e.g. target 30: ticks 1 to 29 repost, and tick 30 stops and reports. A target of 0
            // or 1 finishes at the first tick.
            if (seconds < task.getTarget()) {
                handler.postDelayed(this, 1000);
                return;
            }
            stop();
            if (actionListener != null) {
                actionListener.onTaskFinish(taskId);
            }
        }
    };

    public static SuperCoinTaskManager getInstance() {
        return sInstance;
    }

    public void start() {
        // The running guard stops a second start from posting a second tick; with no task id
        // nothing is posted.
        if (running || taskId == null) {
            return;
        }
        running = true;
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void setActionListener(SuperCoinTaskActionListener listener) {
        actionListener = listener;
    }

    /**
     * Sets the task the sessions count for; another task starts from zero.
     */
    public void setTaskId(String taskId) {
        if (taskId == null || !taskId.equals(this.taskId)) {
            stop();
            seconds = 0;
        }
        this.taskId = taskId;
    }
}
