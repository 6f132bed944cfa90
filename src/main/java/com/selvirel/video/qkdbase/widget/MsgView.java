/*
 * A plain TextView subclass; the one-argument constructor goes through the two-argument one with
 * no attributes, so both build alike.
 */
package com.selvirel.video.qkdbase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Small text label drawn over a picture, such as a video's length on its cover.
 */
public class MsgView extends TextView {

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
