/*
 * Draws itself from four paints and four values: max, progress, gold and text each invalidate when
 * set. onDraw paints the background disc, the track ring, the progress arc and the centred text,
 * in that order. The arc sweeps progress over max of a full turn, so the setters keep max at least
 * 1 and progress within 0..max.
 */
package com.selvirel.video.qkdbase.widget.timer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.zs.pengpengjsb.video.R;

/**
 * The timer view: a small ring that fills as the seconds of a round pass, with a short text in its
 * middle. A gold round draws the ring in gold.
 */
public class ReadTimerProgressView extends View {
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Starts at 1, so the division in onDraw never divides by zero.
     */
    private int max = 1;
    private int progress;
    private boolean gold;
    private String text = "";

    public ReadTimerProgressView(Context context) {
        super(context);
        float stroke = getResources().getDimension(R.dimen.timer_ring_width);
        backgroundPaint.setColor(ContextCompat.getColor(context, R.color.timer_background));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.timer_track));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(ContextCompat.getColor(context, R.color.timer_text));
        textPaint.setTextSize(getResources().getDimension(R.dimen.timer_text_size));
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Sets the first progress colour, which only setGold changes.
        setGold(false);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        // Re-clamps the current progress to the new length: progress 40 under a new max of 30
        // becomes 30.
        setProgress(progress);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Sets the filled part, kept within 0..max.
     */
    public void setProgress(int progress) {
        // With max 30, -5 becomes 0 and 45 becomes 30.
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    public boolean isGold() {
        return gold;
    }

    public void setGold(boolean gold) {
        this.gold = gold;
        progressPaint.setColor(ContextCompat.getColor(getContext(), gold ? R.color.timer_gold : R.color.timer_progress));
        invalidate();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the ring's outer edge stays inside the view.
        float inset = trackPaint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(oval, backgroundPaint);
        canvas.drawOval(oval, trackPaint);
        // -90 starts at the top and the arc runs clockwise; 15 of 30 seconds sweeps 180 degrees.
        canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
        // Ascent is negative and descent positive, so subtracting half their sum puts the middle
        // of the text on the middle of the view.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, getWidth() / 2f, baseline, textPaint);
    }
}
