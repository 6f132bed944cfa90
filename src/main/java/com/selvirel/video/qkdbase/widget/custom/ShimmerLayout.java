/*
 * Draws a sliding gradient over the children after they have drawn. startShimmer drives a
 * ValueAnimator from 0 to 1, whose updates store progress and invalidate, and dispatchDraw turns
 * progress into a translation of the shader. The band is drawn only while the animator runs and
 * shimmerVisible is set, so a finished or cancelled sweep leaves the children plain.
 */
package com.selvirel.video.qkdbase.widget.custom;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that sweeps a band of light across its children, left to right, once per pass.
 */
public class ShimmerLayout extends FrameLayout {

    /**
     * Length of one pass in milliseconds.
     */
    private static final long PASS_DURATION = 1000;
    private static final int LIGHT = 0x80FFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private ValueAnimator animator;
    private boolean shimmerVisible;
    private float progress;

    public ShimmerLayout(Context context) {
        this(context, null);
    }

    public ShimmerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets the band be drawn; with startShimmer a single pass starts at once.
     */
    public void showShimmer(boolean startShimmer) {
        shimmerVisible = true;
        if (startShimmer) {
            startShimmer(0, null);
        }
        invalidate();
    }

    /**
     * Sweeps the band 1 + repeatCount times; the listener, if any, is told of the passes.
     */
    public void startShimmer(int repeatCount, Animator.AnimatorListener listener) {
        // A running sweep is cancelled first, so two animators never drive progress at once.
        if (animator != null) {
            animator.cancel();
        }
        shimmerVisible = true;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PASS_DURATION);
        // A repeatCount of 0 gives a single pass.
        animator.setRepeatCount(repeatCount);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }

    /**
     * Stops the sweep and removes the band.
     */
    public void hideShimmer() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        shimmerVisible = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            // The gradient runs transparent, light, transparent over half the width; CLAMP keeps
            // the transparent edge colour beyond it, so only the band shows. A zero width keeps
            // the old shader.
            paint.setShader(new LinearGradient(0, 0, w / 2f, 0, new int[]{0, LIGHT, 0}, null, Shader.TileMode.CLAMP));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!shimmerVisible || animator == null || !animator.isRunning() || paint.getShader() == null) {
            return;
        }
        // The band is half as wide as the view and travels from fully left of it to fully right.
        float band = getWidth() / 2f;
        // With a width of 200 the band is 100 wide: progress 0 shifts it to -100, wholly left, and
        // progress 1 shifts it to 200, wholly right.
        matrix.setTranslate(-band + progress * (getWidth() + band), 0);
        paint.getShader().setLocalMatrix(matrix);
        // Covers the whole view; outside the band the shader is transparent.
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the animator so it stops invalidating a view that is no longer shown.
        hideShimmer();
        super.onDetachedFromWindow();
    }
}
