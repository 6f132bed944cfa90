/*
 * Makes a bar that, inside an Activity, adds the status bar height as top padding and locks its
 * own height to that padding plus a fixed dimension. Every constructor runs init, which works out
 * the height once. onMeasure then enforces that height. In any other context nothing is changed
 * and the layout params decide the height.
 */
package com.selvirel.video.qkdbase.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selvirel.video.qkdbase.util.StatusBarUtil;
import com.zs.pengpengjsb.video.R;

public class ActionBar extends FrameLayout {

    public ActionBar(Context context) {
        this(context, null);
    }

    /**
     * Pixel height enforced by onMeasure. It stays 0 when init was not given an Activity, and 0
     * means no override.
     */
    private int actionBarHeight;

    /**
     * Only an Activity context changes anything here. The top padding and the height both include
     * the status bar height, so the content sits below the status bar.
     */
    private void init(Context context) {
        if (context instanceof Activity) {
            int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
            setPaddingRelative(getPaddingStart(), statusBarHeight, getPaddingEnd(), getPaddingBottom());
            actionBarHeight = statusBarHeight + context.getResources().getDimensionPixelOffset(R.dimen.bb);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // EXACTLY ignores the parent's height spec. For example, a status bar of 60 px plus a
        // dimension of 120 px always measures as 180 px tall.
        if (actionBarHeight > 0) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(actionBarHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public ActionBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActionBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public ActionBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
}
