/*
 * A CountDownTimer fans each tick and the finish out to a shared listener list. Listeners may join
 * or leave at any time, even during a callback.
 */
package com.selvirel.video.common.manager;

import android.os.CountDownTimer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The countdown to the next red rain, told to every listener: each interval while it runs, and
 * once at the end. Starting it again replaces the running countdown.
 */
public class RedRainBubbleCountdown {

    /**
     * Told of the countdown on the main thread.
     */
    public interface CountDownListener {

        void onTick(long millisUntilFinished);

        void onFinish();
    }

    /**
     * Copy-on-write, so a listener that removes itself inside onTick does not break the loop over
     * the list.
     */
    private final List<CountDownListener> listeners = new CopyOnWriteArrayList<>();
    private CountDownTimer timer;

    public void start(long millisInFuture, long interval) {
        // Cancelling first stops the old timer's ticks, so listeners never see two countdowns
        // interleave.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                for (CountDownListener listener : listeners) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                for (CountDownListener listener : listeners) {
                    listener.onFinish();
                }
            }
        }.start();
    }

    public void addCountDownListener(CountDownListener listener) {
        // Skips a listener that is already present, so adding it twice does not double its calls.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeCountDownListener(CountDownListener listener) {
        listeners.remove(listener);
    }
}
