/*
 * Shares one instance that holds at most one ReadTimerProgressView. Each attach builds a new view
 * and adds it to the given container, so only the latest container has a bubble. showBubble makes
 * it visible and setProgress moves its ring. The round length and starting progress are fixed at
 * attach time, so a new round length needs a new attach.
 */
package com.selvirel.video.qkdbase.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selvirel.video.qkdbase.widget.timer.ReadTimerProgressView;
import com.selvirel.video.qkdbase.widget.timer.TimerCallback;
import com.zs.pengpengjsb.video.R;

/**
 * The timer bubble inside a given container of a page (a player, say): a small ring that follows
 * the reading timer's round, with the times the day can still earn in its middle.
 */
public class ContainerBubbleManager {
    private static volatile ContainerBubbleManager sInstance;
    private ReadTimerProgressView bubble;

    public static ContainerBubbleManager getInstance() {
        if (sInstance == null) {
            synchronized (ContainerBubbleManager.class) {
                if (sInstance == null) {
                    sInstance = new ContainerBubbleManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Puts the bubble in the container (a ViewGroup), taking it out of the former one: a round of
     * currentDayTimerInterval seconds, showing anyCanEarnTimes. The bubble starts hidden.
     */
    public void attachBubbleWithProgress(Activity activity, View container, TimerCallback timerCallback, int currentDayTimerInterval, int anyCanEarnTimes) {
        // Example: anyCanEarnTimes 3 fills the timer_earn_times string with 3, and that text shows
        // in the ring's middle.
        attach(activity, container, currentDayTimerInterval,
                activity.getString(R.string.timer_earn_times, anyCanEarnTimes));
    }

    /**
     * Puts the bubble in the container with the round of the reading timer and no count.
     */
    public void attachBubble(Activity activity, View container, TimerCallback timerCallback) {
        // The round length is taken from TimerTaskManager at this moment; later changes there do
        // not reach this bubble.
        attach(activity, container, TimerTaskManager.getInstance().getRoundSeconds(), "");
    }

    /**
     * Shows the bubble when its container is on the given page.
     */
    public void showBubble(Activity activity) {
        // Comparing the context limits showing to the page the bubble was built for; on any other
        // page the call does nothing.
        if (bubble != null && bubble.getContext() == activity) {
            bubble.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows the reading timer's seconds.
     */
    public void setProgress(int progress) {
        if (bubble != null) {
            bubble.setProgress(progress);
        }
    }

    private void attach(Activity activity, View container, int seconds, String text) {
        // Removing the old view from its parent first keeps a single bubble on screen when the
        // same or another container is attached again.
        if (bubble != null && bubble.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubble.getParent()).removeView(bubble);
        }
        bubble = new ReadTimerProgressView(activity);
        bubble.setId(R.id.timer_container_bubble);
        bubble.setMax(seconds);
        // Starts from the timer's current progress, so the ring does not drop back to empty when
        // it is attached again.
        bubble.setProgress(TimerTaskManager.getInstance().getCurrentProgress());
        bubble.setText(text);
        bubble.setVisibility(View.GONE);
        // The container is cast to ViewGroup, so it must be one. The FrameLayout params put the
        // bubble at the top end, sized from timer_bubble_size.
        int size = activity.getResources().getDimensionPixelSize(R.dimen.timer_bubble_size);
        ((ViewGroup) container).addView(bubble, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.TOP));
    }
}
