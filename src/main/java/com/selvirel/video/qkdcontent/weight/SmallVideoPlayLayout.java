/*
 * Hosts a video player with a centred play button and two overlays that are inflated on demand: a
 * tips panel with one action button, and a panel with a close control. Player state is driven from
 * outside. Callers toggle the play button with setPlayBtn, may swap in their own player with
 * setPlayerView, and read whichever player is active through getVideoView. Clicks on the overlays
 * go to a single OnVideoViewListener. The tips click also passes back the type given to the last
 * showTips call.
 */
package com.selvirel.video.qkdcontent.weight;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qukan.media.player.QkmPlayerView;
import com.tencent.bugly.crashreport.CrashReport;
import com.zs.pengpengjsb.video.R;

/**
 * 短视频视频播放布局
 */
public class SmallVideoPlayLayout extends FrameLayout {

    private static final String TAG = SmallVideoPlayLayout.class.getSimpleName();
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int DEFAULT_DURATION = 3000;

    LinearLayout tipsLayout;
    TextView tipsTitleView;
    TextView tipsButton;
    /**
     * Set by showTips and read when the tips button is clicked, so the listener learns which tips
     * was showing.
     */
    private int tipsType;
    private OnVideoViewListener listener;
    AnimatorSet playBtnAnimator;
    @BindView(R.id.a3s)
    QkmPlayerView mVideoView;
    @BindView(R.id.a3y)
    ImageView mIvPlayBtn; //播放按钮
    LinearLayout videoGoneLayout;
    /**
     * The player passed to setPlayerView; once set, getVideoView returns it in place of the bound
     * mVideoView.
     */
    QkmPlayerView customVideoView;

    public SmallVideoPlayLayout(Context context) {
        this(context, null);
    }

    public SmallVideoPlayLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallVideoPlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.m0, this, true);
        // Binding has to follow inflation because it looks up the two annotated fields among the
        // inflated children.
        ButterKnife.bind(this);
    }

    private void initTipsView() {
        // A ViewStub can be inflated only once and then leaves the tree, so this null check keeps
        // later calls from looking it up again.
        if (tipsLayout == null) {
            tipsLayout = (LinearLayout) ((ViewStub) findViewById(R.id.a3t)).inflate();
            tipsTitleView = tipsLayout.findViewById(R.id.a44);
            tipsButton = tipsLayout.findViewById(R.id.a3z);
            // The click hides the tips before notifying the listener, so the listener sees the
            // panel already gone.
            tipsButton.setOnClickListener(view -> {
                Log.d(TAG, "onCenterTipsClick");
                if (tipsLayout != null) {
                    tipsLayout.setVisibility(GONE);
                }
                if (listener != null) {
                    listener.onCenterButtonClick(view, tipsType);
                }
            });
        }
    }

    public void hideTips() {
        if (tipsLayout == null) {
            return;
        }
        tipsLayout.setVisibility(GONE);
    }

    public boolean isTipsShowing() {
        return tipsLayout != null && tipsLayout.getVisibility() == VISIBLE;
    }

    public QkmPlayerView getVideoView() {
        return customVideoView != null ? customVideoView : mVideoView;
    }

    /**
     * Destroys only the bound player; a player given to setPlayerView is not destroyed here.
     */
    public void releasePlayer() {
        if (mVideoView != null) {
            mVideoView.QkmDestroy();
        }
    }

    public void setListener(OnVideoViewListener listener) {
        this.listener = listener;
    }

    public void setPlayBtn(boolean isPlaying) {
        if (mIvPlayBtn == null) {
            return;
        }
        // While playing the button is hidden; otherwise it shows and runs the animation.
        mIvPlayBtn.setVisibility(isPlaying ? GONE : VISIBLE);
        if (!isPlaying) {
            if (playBtnAnimator == null) {
                playBtnAnimator = new AnimatorSet();
            }
            // Cancelling any running animation first lets repeated calls restart it from the
            // beginning.
            playBtnAnimator.cancel();
            // Over 100 ms the button shrinks from twice its size to normal while fading from
            // transparent to 0.8 alpha.
            playBtnAnimator.play(ObjectAnimator.ofFloat(mIvPlayBtn, "scaleX", 2f, 1f))
                    .with(ObjectAnimator.ofFloat(mIvPlayBtn, "scaleY", 2f, 1f))
                    .with(ObjectAnimator.ofFloat(mIvPlayBtn, "alpha", 0f, 0.8f, 0.8f));
            playBtnAnimator.setDuration(100);
            playBtnAnimator.setInterpolator(new LinearInterpolator());
            playBtnAnimator.start();
        }
    }

    public void setPlayerView(QkmPlayerView videoView) {
        customVideoView = videoView;
        // The bound player is hidden rather than removed, so it stays in the tree behind the new
        // one.
        if (mVideoView != null) {
            mVideoView.setVisibility(GONE);
        }
        // videoView must not be null. A view can have only one parent, so it is detached from any
        // previous parent first. A failure there goes to the crash reporter instead of being
        // thrown, and addView still runs.
        ViewParent parent = customVideoView.getParent();
        if (parent != null) {
            try {
                ((ViewGroup) parent).removeView(customVideoView);
            } catch (Exception e) {
                CrashReport.postCatchedException(e);
            }
        }
        setBackgroundColor(Color.BLACK);
        // Index 0 puts the player first in drawing order, beneath the play button and the
        // overlays, and it fills this layout.
        addView(customVideoView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setVideoGoneVisibility(boolean visible) {
        // The first call inflates the stub even when it is hiding the panel, and wires the close
        // control to the listener.
        if (videoGoneLayout == null) {
            videoGoneLayout = (LinearLayout) ((ViewStub) findViewById(R.id.va)).inflate();
            View closeButton = videoGoneLayout.findViewById(R.id.dl);
            closeButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onVideoGoneClick(v);
                }
            });
        }
        videoGoneLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void showTips(@TipsType int type, String title, String btnTitle) {
        initTipsView();
        // Returns early if any of the three tips views could not be found.
        if (tipsLayout == null || tipsTitleView == null || tipsButton == null) {
            return;
        }
        tipsType = type;
        tipsTitleView.setText(title);
        tipsButton.setText(btnTitle);
        tipsLayout.setVisibility(VISIBLE);
        // The play button is hidden so that it and the tips panel are not shown together.
        mIvPlayBtn.setVisibility(GONE);
    }

    /**
     * Limits tips types to TYPE_ONE and TYPE_TWO for annotation checks; it has no effect at run
     * time.
     */
    @IntDef({TYPE_ONE, TYPE_TWO})
    public @interface TipsType {

    }

    public interface OnVideoViewListener {
        void onCenterButtonClick(View view, @TipsType int type);

        void onVideoGoneClick(View view);
    }
}
