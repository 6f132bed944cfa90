/*
 * Holds a page and its timer view; detach removes the view from whatever parent it has and drops
 * the reference.
 */
package com.selvirel.video.qkdbase.widget.timer;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * The timer on one page: the page and the timer view put on it.
 */
public class TimerCore {
    /**
     * Held weakly, so a core left in TimerManager does not keep a closed page in memory;
     * getActivity then returns null.
     */
    private final WeakReference<Activity> activity;
    private ReadTimerProgressView timerView;

    public TimerCore(Activity activity, ReadTimerProgressView timerView) {
        this.activity = new WeakReference<>(activity);
        this.timerView = timerView;
    }

    public Activity getActivity() {
        return activity.get();
    }

    public ReadTimerProgressView getTimerView() {
        return timerView;
    }

    /**
     * Takes the timer view off its page.
     */
    public void detach() {
        if (timerView != null && timerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) timerView.getParent()).removeView(timerView);
        }
        // After detach getTimerView returns null, which attach and TimerTaskManager.showOn read as
        // a core that needs a fresh view.
        timerView = null;
    }
}
