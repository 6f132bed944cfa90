/*
 * Declares the contract for a small-video player screen. It covers attaching, releasing and
 * stopping the player; reading the current video, index, position and duration; paging comment and
 * related lists; play and error reporting; actions such as share, like, follow, collect and
 * download; and lifecycle hooks. Its signatures tie implementations to Pager, VideoReportInfo,
 * VideoPlayerInfo, OfflineVideoEntity and the Action type nested in SmallVideoPlayerManager.
 * ISmallVideoPresenter2 declares most of the same methods but does not extend this interface, so a
 * change to a shared method must be made in both.
 */
package com.selvirel.video.qkdcontent.presenter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvirel.sdk.user.model.Pager;
import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.sdk.video.model.db.OfflineVideoEntity;
import com.selvirel.video.api.player.config.VideoPlayerInfo;
import com.selvirel.video.api.player.config.VideoReportInfo;
import com.selvirel.video.qkdcontent.manager.SmallVideoPlayerManager;

import java.util.List;

public interface ISmallVideoDetailPresenter {

    OfflineVideoEntity getOfflineVideo();

    void releasePlayer();

    void showDetail();

    boolean isAutoPlay();

    void loadNextVideo();

    void replayVideo();

    VideoPlayerInfo getPlayerInfo();

    int getCurrentPosition();

    int getDuration();

    String getVideoId();

    boolean isLoading();

    void refresh();

    List<VideoItemModel> getVideoList();

    VideoItemModel getCurrentVideo();

    boolean isMuted();

    /**
     * isVisibleToUser, setFollowing, setVolume, isDetailShown, getSelectedTab and reportError
     * exist only here, not in ISmallVideoPresenter2.
     */
    boolean isVisibleToUser();

    int getCurrentIndex();

    void onVideoCompleted();

    void setPlayState(int state, boolean b);

    void attachPlayer(Context context, int i, int j, ViewGroup viewGroup);

    /**
     * All ten parameters are positional and several carry one-letter names, so a call must follow
     * the declared order exactly.
     */
    void reportVideoPlay(VideoItemModel videoItemModel, Pager pager, boolean b, String s, int i, int j, String s1, String s2, String s3, String s4);

    void reportPlayEvent(VideoReportInfo report);

    /**
     * ISmallVideoPresenter2 replaces this with handleActionWithFlag, which takes the same
     * arguments plus a trailing boolean.
     */
    void handleAction(SmallVideoPlayerManager.Action action, String videoId, String title, String channelId, String s1, int i);

    void setVideoTitle(String videoId, String title);

    void loadCommentPage(String videoId, int page);

    void loadRelatedPage(String videoId, int page, int pageSize);

    void clearCache();

    String getReferrer();

    void setPlayUrl(String videoId, String url);

    void saveWatchProgress(String videoId, int progress);

    void reportPlayEnd(VideoReportInfo report);

    void shareVideo(String videoId, String title, String channelId, String url);

    void onLikeChanged(String videoId, int state);

    void showError(String message);

    String getChannelName();

    void onFollowChanged(String videoId);

    void setFollowing(boolean following);

    void hideLoading();

    void onCollect(String videoId);

    void getDetail();

    void onDownloadState(String videoId);

    void onTagSelected(String tag);

    void setVolume(int volume);

    void onRecommendClick(String videoId);

    void onShareResult(String result);

    boolean isDetailShown();

    void onDestroy();

    void onPause();

    void onResume();

    void stopPlayback();

    int getSelectedTab();

    void reportError(String key, String value);

}
