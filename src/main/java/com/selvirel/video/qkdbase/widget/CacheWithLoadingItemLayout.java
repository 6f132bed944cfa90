/*
 * Builds a settings-style row by inflating a layout into itself: an icon, a main and a sub text,
 * an arrow and a progress spinner. Butter Knife binds those five child views, and XML attributes
 * can set the icon and texts and hide the arrow. startLoading and completeLoading switch between
 * showing the spinner and showing the sub text with the arrow. The bindings are dropped when the
 * inflated child is removed.
 */
package com.selvirel.video.qkdbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zs.pengpengjsb.video.R;

public class CacheWithLoadingItemLayout extends FrameLayout {

    @BindView(R.id.a_s)
    SimpleDraweeView mSdvIconImg;
    @BindView(R.id.amx)
    TextView mTvMaincontent;
    @BindView(R.id.ar9)
    TextView mTvSubContent;
    @BindView(R.id.pr)
    ImageView mIvArrow;
    @BindView(R.id.a2u)
    ProgressBar mPbLoading;

    private Unbinder mUnbinder;
    /**
     * Holds a color resource id, not a resolved color.
     */
    private final int TIPS_COLOR_DEFAULT = R.color.lo;

    /**
     * Kept after init so that completeLoading brings back the arrow only when the layout allowed
     * it.
     */
    private boolean mIsArrowShouldShow = true;

    public CacheWithLoadingItemLayout(@NonNull Context context) {
        this(context, null);
    }

    public CacheWithLoadingItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CacheWithLoadingItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Attaching the inflated layout to this view lets bind find the children. Binding must
        // come before the attributes are applied, because the fields are null until then.
        LayoutInflater.from(context).inflate(R.layout.l2, this, true);
        mUnbinder = ButterKnife.bind(this);

        // The arrow shows unless the layout turns it off.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.selvirel.video.R.styleable.LayoutItemCacheWithLoading);
        Drawable iconDrawable = typedArray.getDrawable(com.selvirel.video.R.styleable.LayoutItemCacheWithLoading_cwl_icon);
        String mainContent = typedArray.getString(com.selvirel.video.R.styleable.LayoutItemCacheWithLoading_cwl_mainText);
        String subContent = typedArray.getString(com.selvirel.video.R.styleable.LayoutItemCacheWithLoading_cwl_subText);
        mIsArrowShouldShow = typedArray.getBoolean(com.selvirel.video.R.styleable.LayoutItemCacheWithLoading_cwl_showArrow, true);
        typedArray.recycle();

        // A missing icon or an empty text attribute leaves whatever the inflated layout already
        // shows.
        if (iconDrawable != null) {
            if (mSdvIconImg != null) {
                mSdvIconImg.setImageDrawable(iconDrawable);
            }
        }
        if (!TextUtils.isEmpty(mainContent)) {
            if (mTvMaincontent != null) {
                mTvMaincontent.setText(mainContent);
            }
        }
        if (!TextUtils.isEmpty(subContent)) {
            if (mTvSubContent != null) {
                mTvSubContent.setText(subContent);
            }
        }

        if (!mIsArrowShouldShow) {
            mIvArrow.setVisibility(GONE);
        }
    }

    public ImageView getmIvArrow() {
        return mIvArrow;
    }

    public SimpleDraweeView getmSdvIconImg() {
        return mSdvIconImg;
    }

    public TextView getmTvMaincontent() {
        return mTvMaincontent;
    }

    public TextView getmTvSubContent() {
        return mTvSubContent;
    }

    public void completeLoading() {
        // Restores the non-loading state. The arrow follows mIsArrowShouldShow rather than always
        // becoming visible.
        mTvSubContent.setVisibility(VISIBLE);
        mIvArrow.setVisibility(mIsArrowShouldShow ? VISIBLE : GONE);
        mPbLoading.setVisibility(GONE);
    }

    public void startLoading() {
        // The arrow is hidden while loading, even when the layout allows it.
        mTvSubContent.setVisibility(GONE);
        mIvArrow.setVisibility(GONE);
        mPbLoading.setVisibility(VISIBLE);
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Unbinds once, when the child holding the bound views goes; removing another child
        // leaves the bound fields.
        if (mUnbinder != null && child.findViewById(R.id.amx) != null) {
            // After this the bound fields are null, so startLoading, completeLoading and
            // setSubContent's text update no longer reach any view.
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    public void setSubContent(String content) {
        // Null or empty content keeps the current sub text.
        if (!TextUtils.isEmpty(content)) {
            if (mTvSubContent != null) {
                mTvSubContent.setText(content);
            }
        }
    }

}
