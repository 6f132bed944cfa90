/*
 * Compact view that shows a cover image and a tip text, implementing RedRainActionListener so a
 * manager can set its image, text, click handler and visibility.
 */
package com.selvirel.video.common.widget;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.norvarel.framework.core.utils.ScreenUtil;
import com.selvirel.util.LoadImageUtil;
import com.zs.pengpengjsb.video.R;

public class RedRainView extends ConstraintLayout implements RedRainActionListener {

    private SimpleDraweeView mCoverSdv;
    private TextView mTipsTv;

    public RedRainView(Context context) {
        this(context, null);
    }

    public RedRainView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here; the layout is inflated with attachToRoot true, so its children
     * are added to this ConstraintLayout before the two lookups.
     */
    public RedRainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.qk, this, true);
        mCoverSdv = findViewById(R.id.a_g);
        mTipsTv = findViewById(R.id.as2);
    }

    @Override
    public void setCover(String cover) {
        // An empty URL leaves the current image in place; otherwise the image is decoded at 55 by
        // 55 dp, centered inside, with a color placeholder.
        if (mCoverSdv != null && !TextUtils.isEmpty(cover)) {
            LoadImageUtil.loadImage(mCoverSdv, cover, R.color.nr,
                    new ResizeOptions(ScreenUtil.dp2px(55f), ScreenUtil.dp2px(55f)), ScalingUtils.ScaleType.CENTER_INSIDE, 0);
        }
    }

    @Override
    public void setTips(String tips) {
        if (mTipsTv != null) {
            mTipsTv.setText(tips);
        }
    }

    @Override
    public void setViewOnClickListener(View.OnClickListener listener) {
        // The handler is set on the whole layout, so a tap anywhere on the view triggers it.
        setOnClickListener(listener);
    }

    @Override
    public void setViewVisibility(int visibility) {
        setVisibility(visibility);
    }
}
