/*
 * Sets its label, centring and background in the constructor, so a plain new instance or one
 * inflated from XML is ready without further calls.
 */
package com.selvirel.video.qkdbase.widget.custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.selvirel.video.comp.withdraw.page.MillionRewardActivity;
import com.zs.pengpengjsb.video.R;

/**
 * The entry to the million packet page: a labelled button that opens it.
 */
public class MillionRewardEnterView extends TextView {

    public MillionRewardEnterView(Context context) {
        this(context, null);
    }

    public MillionRewardEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.person_million_enter);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.person_million_enter_bg);
        // Every click opens MillionRewardActivity with a bare intent from the view's own context.
        setOnClickListener(v -> getContext().startActivity(new Intent(getContext(), MillionRewardActivity.class)));
    }
}
