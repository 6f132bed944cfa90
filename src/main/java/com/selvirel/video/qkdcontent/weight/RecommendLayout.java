/*
 * Shows one recommended video as a cover image, title, time label and a row of details, and picks
 * which parts of that row are visible from a Type. Each constructor ends in initView, which
 * inflates the layout into this view and caches its children, so the setters work right after
 * construction. setType picks the mode. The text setters only fill their views and leave
 * visibility alone, except setTime, which also reveals the time label.
 */
package com.selvirel.video.qkdcontent.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvirel.util.LoadImageUtil;
import com.selvirel.video.qkdbase.widget.MsgView;
import com.zs.pengpengjsb.video.R;

/**
 * 推荐视频布局，支持广告/普通/专辑三种类型
 */
public class RecommendLayout extends RelativeLayout {

    public enum Type {
        AD,
        NORMAL,
        ALBUM
    }

    private LinearLayout albumLayout;
    private MsgView timeView;
    private TextView episodeView;
    private TextView nickNameView;
    private TextView titleView;
    private TextView watchNumView;
    private SimpleDraweeView videoImage;
    /**
     * The last mode passed to setType; it is null until then, and getType returns it as it is.
     */
    private Type type;

    public RecommendLayout(Context context) {
        this(context, null);
    }

    public RecommendLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Attaching to this view makes the layout's children its own, so the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.ls, this, true);
        videoImage = findViewById(R.id.a6p);
        timeView = findViewById(R.id.a6q);
        titleView = findViewById(R.id.gj);
        nickNameView = findViewById(R.id.a6l);
        watchNumView = findViewById(R.id.a6m);
        episodeView = findViewById(R.id.a6o);
        albumLayout = findViewById(R.id.a6k);
    }

    public Type getType() {
        return type;
    }

    public void setNickName(String nickName) {
        nickNameView.setText(nickName);
    }

    public void setTime(String time) {
        // Nothing else in this class changes this label's visibility, so once a time is set it
        // stays shown.
        timeView.setVisibility(VISIBLE);
        timeView.setText(time);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setType(Type type) {
        this.type = type;
        // type must not be null, since the switch reads it. AD only hides the whole row and leaves
        // the nickname, watch-count and episode views as an earlier call left them; ALBUM and
        // NORMAL set all three explicitly.
        switch (type) {
            case AD:
                albumLayout.setVisibility(GONE);
                break;
            case ALBUM:
                albumLayout.setVisibility(VISIBLE);
                nickNameView.setVisibility(GONE);
                watchNumView.setVisibility(GONE);
                episodeView.setVisibility(VISIBLE);
                break;
            case NORMAL:
                albumLayout.setVisibility(VISIBLE);
                nickNameView.setVisibility(VISIBLE);
                watchNumView.setVisibility(VISIBLE);
                episodeView.setVisibility(GONE);
                break;
        }
    }

    public void setVideoImg(String videoImg) {
        LoadImageUtil.loadImage(videoImage, LoadImageUtil.getFullUrl(videoImg));
    }

    public void setWatchNum(String watchNum) {
        watchNumView.setText(watchNum);
    }

    public void updateEpisode(int currentEpisode, int totalEpisode) {
        // Values below 1 return early and leave the label's previous text untouched.
        if (currentEpisode < 1) {
            return;
        }
        // Example: (12, 12) shows "12集全" and (5, 12) shows "更新至第5集"; a current count above the
        // total also takes the second form.
        if (currentEpisode == totalEpisode) {
            episodeView.setText(String.format("%s集全", currentEpisode));
        } else {
            episodeView.setText(String.format("更新至第%s集", currentEpisode));
        }
    }
}
