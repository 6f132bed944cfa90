package com.selvirel.video.qkdbase.widget.timer;

/**
 * Callback a page hands in with the container bubble of the timer.
 */
public interface TimerCallback {
}
