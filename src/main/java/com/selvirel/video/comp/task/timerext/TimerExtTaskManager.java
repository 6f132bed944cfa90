/*
 * Counts seconds towards the target of the timer-extension task, looking the task up by type in
 * the shared CoinTaskManager list on every call instead of holding it. resume posts a one-second
 * tick on the main looper; the tick reposts itself and reports the milliseconds left until the
 * target is reached or pause is called. The count is never reset, so it grows across pauses.
 */
package com.selvirel.video.comp.task.timerext;

import android.os.Handler;
import android.os.Looper;

import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.video.api.task.hour.HourTaskCountDownListener;
import com.selvirel.video.comp.task.manager.CoinTaskManager;

/**
 * The timer-extension task: while resumed, counts seconds on the main looper towards the task's
 * target and tells its listener the time left each second and when the target is reached.
 */
public class TimerExtTaskManager {
    public static final String TYPE_TIMER_EXT = "timer_ext";

    private static final TimerExtTaskManager sInstance = new TimerExtTaskManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private HourTaskCountDownListener listener;
    /**
     * Only ever incremented; nothing here sets it back to zero.
     */
    private int seconds;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            CoinTask task = getTask();
            // When the list no longer holds the task, counting stops without telling the listener.
            if (task == null) {
                pause();
                return;
            }
            seconds++;
            if (seconds < task.getTarget()) {
                if (listener != null) {
                    // e.g. target 60 after the 45th tick reports 15000 ms left.
                    listener.onCountDown((task.getTarget() - seconds) * 1000L);
                }
                handler.postDelayed(this, 1000);
                return;
            }
            pause();
            if (listener != null) {
                listener.onFinish();
            }
        }
    };

    public static TimerExtTaskManager getInstance() {
        return sInstance;
    }

    /**
     * The timer-extension task of the loaded list.
     */
    public CoinTask getTask() {
        return CoinTaskManager.getInstance().getCoinTaskByType(TYPE_TIMER_EXT);
    }

    /**
     * The task is in the list and still to do.
     */
    public boolean isAvailable() {
        CoinTask task = getTask();
        return task != null && task.getStatus() == 1;
    }

    /**
     * The target time has been reached, or the task is done on the server.
     */
    public boolean isFinished() {
        CoinTask task = getTask();
        return task != null && (task.getStatus() >= 2 || seconds >= task.getTarget());
    }

    public int getSeconds() {
        return seconds;
    }

    public void setListener(HourTaskCountDownListener listener) {
        this.listener = listener;
    }

    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /**
     * Counts on while the task is available and its target not reached.
     */
    public void resume() {
        // Beyond the running guard, this refuses to start for a missing or non-pending task and
        // once the count has reached the target.
        if (running || !isAvailable() || isFinished()) {
            return;
        }
        running = true;
        handler.postDelayed(tick, 1000);
    }
}
