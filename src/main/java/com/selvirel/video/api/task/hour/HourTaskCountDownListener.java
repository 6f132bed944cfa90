/*
 * onCountDown gets the time left as a long; onFinish takes nothing.
 */
package com.selvirel.video.api.task.hour;

/**
 * Told of a task countdown on the main thread: each second while it runs, and once when it ends.
 */
public interface HourTaskCountDownListener {

    void onCountDown(long remainingTime);

    void onFinish();
}
