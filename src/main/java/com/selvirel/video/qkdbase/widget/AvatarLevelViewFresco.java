/*
 * Shows a circular Fresco avatar filling the layout, with a small badge image pinned to the
 * bottom-right corner on top of it. The three-argument constructor reads the XML attributes into
 * the fields before init, because init builds the avatar hierarchy, the rounding and the badge
 * size from them. Both URL setters swap in a placeholder and then load. The plain setter stores
 * the last URL in the avatar view's tag so that a repeated URL is not loaded again. reset clears
 * that tag. The border setters change the shared roundingParams object and set it on the hierarchy
 * again.
 */
package com.selvirel.video.qkdbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.selvirel.util.ContextUtil;
import com.selvirel.util.ResourcesUtils;
import com.zs.pengpengjsb.video.R;

public class AvatarLevelViewFresco extends FrameLayout {

    private static final boolean DEFAULT_BORDER_OVERLAY = false;
    /**
     * The default badge width and height go straight into LayoutParams, so they are pixels, not
     * dp.
     */
    private static final int DEFAULT_LEVEL_WIDTH = 20;
    private static final int DEFAULT_LEVEL_HEIGHT = 20;
    private static final int DEFAULT_FILL_COLOR = Color.WHITE;
    /**
     * -1 means no border width was given; init then leaves RoundingParams at its own width.
     */
    private static final int DEFAULT_BORDER_WIDTH = -1;
    private static final int DEFAULT_BORDER_COLOR = Color.WHITE;

    private int mBorderColor = DEFAULT_BORDER_COLOR;
    private int mBorderWidth = DEFAULT_BORDER_WIDTH;
    private int mFillColor = DEFAULT_FILL_COLOR;
    private boolean mBorderOverlay;
    private int mLevelWidth = DEFAULT_LEVEL_WIDTH;
    private int mLevelHeight = DEFAULT_LEVEL_HEIGHT;

    //默认加载图片
    private int mDefaultImage = R.drawable.ws;
    //点击图片
    private int mDefaultPressedImg = R.color.a4;

    private ImageView mLevelView;
    private SimpleDraweeView mAvatarView;
    /**
     * One object shared by init and every border setter; each change is pushed to the hierarchy
     * again.
     */
    private RoundingParams roundingParams;

    /**
     * Last URL passed to either URL setter. Both setters skip null or empty input, so it is never
     * empty once set.
     */
    private String mAvatarUrl;

    /**
     * Reads no attributes, so every field keeps its initializer. The pressed overlay is therefore
     * R.color.a4 here, while the attribute path falls back to R.drawable.al.
     */
    public AvatarLevelViewFresco(final Context context) {
        super(context);
        init(context);
    }

    public AvatarLevelViewFresco(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes are read and recycled before init, because init reads the border width and
     * color, the badge size and the pressed image.
     */
    public AvatarLevelViewFresco(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray typedArray =
                context.obtainStyledAttributes(attrs, com.selvirel.video.R.styleable.AvatarLevelView, defStyle, 0);
        mBorderWidth = typedArray.getDimensionPixelSize(com.selvirel.video.R.styleable.AvatarLevelView_alv_borderWidth,
                DEFAULT_BORDER_WIDTH);
        mBorderColor = typedArray.getColor(com.selvirel.video.R.styleable.AvatarLevelView_alv_borderColor, DEFAULT_BORDER_COLOR);
        mBorderOverlay = typedArray.getBoolean(com.selvirel.video.R.styleable.AvatarLevelView_alv_borderOverlay,
                DEFAULT_BORDER_OVERLAY);
        mFillColor = typedArray.getColor(com.selvirel.video.R.styleable.AvatarLevelView_alv_fillColor, DEFAULT_FILL_COLOR);
        mLevelWidth = typedArray.getDimensionPixelSize(com.selvirel.video.R.styleable.AvatarLevelView_alv_levelWidth, DEFAULT_LEVEL_WIDTH);
        mLevelHeight = typedArray.getDimensionPixelSize(com.selvirel.video.R.styleable.AvatarLevelView_alv_levelHeight, DEFAULT_LEVEL_HEIGHT);
        mDefaultImage = typedArray.getResourceId(com.selvirel.video.R.styleable.AvatarLevelView_alv_defaultImage, R.drawable.ws);
        mDefaultPressedImg = typedArray.getResourceId(com.selvirel.video.R.styleable.AvatarLevelView_alv_pressedImage, R.drawable.al);
        typedArray.recycle();
        init(context);
    }

    /**
     * Rounds to the nearest pixel using the app-wide display density, not this view's context. For
     * example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, which is 5 px.
     */
    private int dp2px(float dpValue) {
        final float scale = ContextUtil.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The avatar is added before the badge, so the badge draws over it. The placeholder comes from
     * ResourcesUtils, not from mDefaultImage; mDefaultImage reaches the hierarchy only through
     * setmDefaultImage.
     */
    private void init(Context context) {
        //初始化头像框
        mAvatarView = new SimpleDraweeView(context);
        //绘制圆角
        roundingParams = new RoundingParams();
        roundingParams.setRoundAsCircle(true);
        //加载头像的Simple
        GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(context.getResources());
        //设置点击的背景
        builder.setPressedStateOverlay(ContextCompat.getDrawable(getContext(), mDefaultPressedImg));
        //设置Placeholder也就是默认图片
        GenericDraweeHierarchy hierarchy = builder.build();
        hierarchy.setPlaceholderImage(ResourcesUtils.getDefaultPlaceholder());//默认显示图
        mAvatarView.setHierarchy(hierarchy);
        mAvatarView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        if (mBorderWidth != DEFAULT_BORDER_WIDTH) {
            roundingParams.setBorderWidth(mBorderWidth);
        }
        // The default border color, white, is skipped here.
        if (mBorderColor != DEFAULT_BORDER_COLOR) {
            roundingParams.setBorderColor(mBorderColor);
        }
        // The hierarchy takes the rounding as it is now; a later change of roundingParams shows
        // only once it is set on the hierarchy again.
        hierarchy.setRoundingParams(roundingParams);

        //初始化角标
        mLevelView = new ImageView(context);
        // The badge size is in pixels and does not change after init.
        final LayoutParams params = new LayoutParams(mLevelWidth, mLevelHeight);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mLevelView.setLayoutParams(params);

        addView(mAvatarView);
        addView(mLevelView);
        invalidate();
    }

    /**
     * The tag holds the last URL this method loaded, and a null tag counts as "". For example,
     * calling setAvatarUrl("a") twice finds the tag "a" the second time, so the second call does
     * not load again.
     */
    private void loadAvatar() {
        //从tag中获取之前的Url
        Object tag = mAvatarView.getTag();
        String lastTag = "";
        if (null != tag) {
            lastTag = (String) tag;
        }
        if (mAvatarUrl.compareTo(lastTag) != 0) {
            //检查URL如果不相等需要加载
            mAvatarView.setTag(mAvatarUrl);
            mAvatarView.setImageURI(Uri.parse(mAvatarUrl));
        }
    }

    /**
     * 底部导航栏 头像
     */
    private void loadImageForBottomTab() {
        // Loads every time and leaves the tag alone, so a later setAvatarUrl compares against
        // whatever URL loadAvatar stored last.
        mAvatarView.setImageURI(Uri.parse(mAvatarUrl));
    }

    /**
     * 设置 用户身份
     *
     * @param isMember
     */
    public void setLevel(boolean isMember) {
        // The badge starts visible with no image. GONE hides it without leaving a gap in the
        // layout.
        if (isMember) {
            mLevelView.setVisibility(VISIBLE);
            mLevelView.setImageResource(R.drawable.vt);
        } else {
            mLevelView.setVisibility(GONE);
        }
    }

    public int getmBorderColor() {
        return mBorderColor;
    }

    public int getmBorderWidth() {
        return mBorderWidth;
    }

    public int getmDefaultImage() {
        return mDefaultImage;
    }

    public int getmFillColor() {
        return mFillColor;
    }

    public boolean ismBorderOverlay() {
        return mBorderOverlay;
    }

    /**
     * Clearing the tag first makes the next setAvatarUrl load even a URL that matches the old one.
     */
    public void reset() {
        if (mAvatarView != null) {
            mAvatarView.setTag(null);
            setAvatarRes(R.drawable.ws);
        }
    }

    public void setAvatarRes(int resId) {
        // Fresco's local resource scheme with the resource id as the path shows a drawable through
        // the same drawee pipeline as a URL. The tag is not touched.
        Uri uri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(resId)).build();
        mAvatarView.setImageURI(uri);
    }

    /**
     * 设置头像URL
     *
     * @param userUrl
     */
    public void setAvatarUrl(String userUrl) {
        // Null or empty input keeps the current image and placeholder.
        if (TextUtils.isEmpty(userUrl)) {
            return;
        }
        mAvatarUrl = userUrl;
        if (mAvatarView.getHierarchy() != null) {
            mAvatarView.getHierarchy().setPlaceholderImage(ResourcesUtils.getDefaultPlaceholder());
        }
        loadAvatar();
    }

    /**
     * Changes only the drawn border. The mBorderColor field is updated by setmBorderColor.
     */
    public void setBorderColor(@ColorInt int borderColor) {
        if (roundingParams != null) {
            roundingParams.setBorderColor(borderColor);
            mAvatarView.getHierarchy().setRoundingParams(roundingParams);
        }
    }

    /**
     * 设置生成的图标为长方形
     */
    public void setBorderStyleSquare() {
        // The corner radius of 5 goes to RoundingParams as pixels. The border width and color
        // stay, since the same params object is reused.
        roundingParams.setRoundAsCircle(false);
        roundingParams.setCornersRadius(5);
        mAvatarView.getHierarchy().setRoundingParams(roundingParams);
        invalidate();
    }

    public void setBorderWidth(int dp) {
        if (roundingParams != null) {
            // The value reaches RoundingParams unconverted. setmBorderWidth converts from dp
            // before it calls here.
            roundingParams.setBorderWidth(dp);
            mAvatarView.getHierarchy().setRoundingParams(roundingParams);
        }
    }

    public void setImageDrawable(Drawable background) {
        mAvatarView.setImageDrawable(background);
    }

    /**
     * 根据URL设置底部Tab栏的头像
     *
     * @param img
     */
    public void setImageUrlForBottomTab(String img) {
        if (TextUtils.isEmpty(img)) {
            return;
        }
        mAvatarUrl = img;
        if (mAvatarView.getHierarchy() != null) {
            mAvatarView.getHierarchy().setPlaceholderImage(ResourcesUtils.getDefaultPlaceholder());
        }
        loadImageForBottomTab();
    }

    /**
     * Each setm* setter keeps the value and applies it to the avatar view and badge already shown.
     */
    public void setmBorderColor(int mBorderColor) {
        this.mBorderColor = mBorderColor;
        setBorderColor(mBorderColor);
    }

    public void setmBorderOverlay(boolean mBorderOverlay) {
        this.mBorderOverlay = mBorderOverlay;
        invalidate();
    }

    public void setmBorderWidth(int mBorderWidth) {
        // The field holds pixels after conversion. For example, 2 dp at density 3 gives 6.5, which
        // truncates to 6 px.
        this.mBorderWidth = dp2px(mBorderWidth);
        setBorderWidth(this.mBorderWidth);
    }

    public void setmDefaultImage(int mDefaultImage) {
        this.mDefaultImage = mDefaultImage;
        GenericDraweeHierarchy hierarchy = mAvatarView.getHierarchy();
        // Called with no null check on the hierarchy, unlike the placeholder setters.
        hierarchy.setPlaceholderImage(mDefaultImage);
        invalidate();
    }

    public void setmFillColor(int mFillColor) {
        this.mFillColor = mFillColor;
        invalidate();
    }

    /**
     * 设置头像URL同时制定Placeholder
     * 设置头像URL
     *
     * @param userUrl
     * @param placeHolderRes
     */
    public void setAvatarUrl(String userUrl, @DrawableRes int placeHolderRes) {
        if (TextUtils.isEmpty(userUrl)) {
            return;
        }
        mAvatarUrl = userUrl;
        // A placeHolderRes of -1 keeps the current placeholder; the URL is still loaded.
        if (mAvatarView.getHierarchy() != null && placeHolderRes != -1) {
            mAvatarView.getHierarchy().setPlaceholderImage(placeHolderRes);
        }
        loadAvatar();
    }

    public void setPlaceholderImage(@DrawableRes int placeHolder) {
        if (mAvatarView.getHierarchy() != null && placeHolder != -1) {
            mAvatarView.getHierarchy().setPlaceholderImage(placeHolder);
        }
    }

}
