/*
 * A process-wide holder of at most one TimerCore. attach builds a ReadTimerProgressView, adds it
 * to the page's content frame and stores a core for it; release detaches that view and clears the
 * core. TimerTaskManager reads the current core to find the view it updates, so after release its
 * updates reach no view until the next attach.
 */
package com.selvirel.video.qkdbase.widget.timer;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zs.pengpengjsb.video.R;

/**
 * Keeps the current timer core: the timer view on the page that shows the timer. One page at a
 * time holds it; attaching it to another page takes it off the former one.
 */
public class TimerManager {
    private static volatile TimerManager sInstance;
    private TimerCore mCurrentTimerCore;

    public static TimerManager getInstance() {
        if (sInstance == null) {
            synchronized (TimerManager.class) {
                if (sInstance == null) {
                    sInstance = new TimerManager();
                }
            }
        }
        return sInstance;
    }

    public TimerCore getCurrentTimerCore() {
        return mCurrentTimerCore;
    }

    /**
     * Puts the timer view on the given page, at the right edge of its content, and makes that the
     * current core; a page that holds it already keeps it.
     */
    public TimerCore attach(Activity activity) {
        // The page is compared by identity, and a core whose view was detached is rebuilt.
        if (mCurrentTimerCore != null && mCurrentTimerCore.getActivity() == activity
                && mCurrentTimerCore.getTimerView() != null) {
            return mCurrentTimerCore;
        }
        // Removes any former view from its page before building a new one, so at most one timer
        // view exists.
        release();
        ReadTimerProgressView view = new ReadTimerProgressView(activity);
        view.setId(R.id.timer_view);
        int size = activity.getResources().getDimensionPixelSize(R.dimen.timer_size);
        // A square of the timer_size dimension, at the right edge and vertically centred.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, params);
        mCurrentTimerCore = new TimerCore(activity, view);
        return mCurrentTimerCore;
    }

    /**
     * Takes the timer view off its page and drops the current core.
     */
    public void release() {
        if (mCurrentTimerCore != null) {
            mCurrentTimerCore.detach();
            mCurrentTimerCore = null;
        }
    }
}
