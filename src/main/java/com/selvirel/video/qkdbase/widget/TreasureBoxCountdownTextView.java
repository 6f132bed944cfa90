/*
 * Wraps a CountDownTimer that rewrites the text through DateAndTimeUtils.formatCountdown, once at
 * start and then on each tick. The finished flag records whether a countdown is under way, and
 * onDetachedFromWindow cancels the timer so no tick writes to a detached view.
 */
package com.selvirel.video.qkdbase.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selvirel.util.DateAndTimeUtils;

/**
 * A text that counts down to a time ("mm:ss" each second) and then shows its finished text.
 */
public class TreasureBoxCountdownTextView extends TextView {

    private CountDownTimer timer;
    /**
     * Starts true because no countdown runs until start is called.
     */
    private boolean finished = true;

    public TreasureBoxCountdownTextView(Context context) {
        super(context);
    }

    public TreasureBoxCountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Counts down the given milliseconds, replacing a running countdown; then shows finishedText.
     */
    public void start(long millisInFuture, final CharSequence finishedText) {
        // The older timer is cancelled first, so its onFinish cannot later overwrite the new text.
        cancel();
        // Zero or negative time shows the finished text at once without creating a timer.
        if (millisInFuture <= 0) {
            finished = true;
            setText(finishedText);
            return;
        }
        finished = false;
        setText(DateAndTimeUtils.getInstance().formatCountdown(millisInFuture));
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(DateAndTimeUtils.getInstance().formatCountdown(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                finished = true;
                // Cleared here so that a later cancel has nothing left to stop.
                timer = null;
                setText(finishedText);
            }
        }.start();
    }

    /**
     * True when no countdown is running.
     */
    public boolean isFinished() {
        return finished;
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
