/*
 * Declares the callbacks for a video detail screen, covering both the player and the page around
 * it. Player calls hide and release the player, report play errors and completion, and set flags
 * for full screen, mute, lock, looping and autoplay. Page calls show the current and next video, a
 * recommended list, video info, and the like, collect, follow and comment state. The interface is
 * also queried back for the source it was opened from, the playback position and its host
 * BaseActivity.
 */
package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.video.model.AuthorAttention;
import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.video.api.player.widget.IVideoPlayerLayout;
import com.selvirel.video.qkdbase.BaseConstants;
import com.selvirel.video.qkdbase.activity.BaseActivity;

import java.util.List;

public interface IVideoDetailView {

    void hidePlayer();

    void showBottomBar();

    void releasePlayer();

    void showCurrentVideo(VideoItemModel videoItemModel);

    void showTip(String tip);

    void showRecommendList(VideoItemModel currentVideo, List<VideoItemModel> videos);

    void showFollowError(int code, String msg);

    void showAttentionState(AuthorAttention authorAttention);

    void showCommentHint(String hint);

    void setCommentEnabled(boolean enabled);

    /**
     * Fills the info area in one call with the author's avatar, name and relation, plus the video
     * id and its forward, like and collect flags.
     */
    void showVideoInfo(String avatar, String name, int relation, String videoId, boolean isForward,
                       boolean isLike, boolean isCollect);

    void setLiked(boolean isLiked);

    void updateVideoItem(VideoItemModel videoItemModel);

    void setCollected(boolean isCollected);

    void showNextVideo(VideoItemModel videoItemModel);

    void setFullScreen(boolean isFullScreen);

    void setMuted(boolean isMuted);

    void setLocked(boolean isLocked);

    void setRefreshing(boolean isRefreshing);

    void showVideoError();

    void setAutoPlay(boolean isAutoPlay);

    void onPlayFinished();

    void showPlayError(int error, String msg);

    void setLooping(boolean isLooping);

    void showSubtitle(String subtitle);

    void showUrl(String url);

    BaseConstants.WeatherFrom getSourceFrom();

    int getCurrentPosition();

    void showLoading();

    void hideLoading();

    void showError(int code, String msg);

    void showLoadError(int code, String msg);

    /**
     * Two overloads of setPlayerLayout exist: this one carries controller visibility, and the next
     * carries finished, autoplay and replay flags alongside the layout.
     */
    void setPlayerLayout(boolean isLoading, boolean isControllerShowing, IVideoPlayerLayout layout);

    void setPlayerLayout(boolean isLoading, boolean isFinished, IVideoPlayerLayout layout, boolean isAutoPlay, boolean isReplay);

    BaseActivity getHostActivity();
}
