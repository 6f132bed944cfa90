/*
 * Declares a video detail screen contract. It covers attaching the player to a ViewGroup;
 * starting, pausing, stopping and releasing playback; reading the current, first, next and related
 * videos; and issuing detail and comment requests. It also handles mute, play-mode, seek and
 * network changes, progress saving, sharing and teardown.
 */
package com.selvirel.video.qkdcontent.presenter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.video.model.ChannelModel;
import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.sdk.video.model.db.OfflineVideoEntity;

import java.util.List;

public interface IVideoDetailPresenter {

    OfflineVideoEntity getOfflineVideo();

    void releasePlayer();

    void showDetail();

    List<VideoItemModel> getRelatedVideos();

    boolean isAutoPlay();

    void hideDetail();

    void loadNextVideo();

    String getShareUrl();

    void replayVideo();

    VideoItemModel getCurrentVideo();

    void pausePlayback();

    boolean isLiked();

    VideoItemModel getNextVideo();

    /**
     * getDetailRequest and getCommentRequest return EMRequest handles, and requestDetail and
     * requestComments return new ones; the author presenters compare an EMRequest's requestId with
     * an event's requestId to match replies.
     */
    EMRequest getDetailRequest();

    EMRequest getCommentRequest();

    void setPlayMode(int mode);

    void attachPlayer(Context context, ViewGroup viewGroup, boolean b, boolean b1);

    void playVideo(VideoItemModel videoItemModel);

    /**
     * Eleven positional parameters, several with one-letter names; a call must follow the declared
     * order, since adjacent same-typed ones such as b2 and b3 can be swapped without a compile
     * error.
     */
    void startPlayback(VideoItemModel videoItemModel, String videoUrl, ChannelModel channelModel, boolean isH5, String s2, String s3, int i, boolean b2, boolean b3, long l, boolean b4);

    void setVideoUrl(String videoId, String videoUrl);

    void onPageLoaded(String videoId, int i);

    void setMuted(boolean muted);

    void onNetworkChanged(boolean networkAvailable, int i);

    String getReferrer();

    void saveProgress(String videoId, int progress);

    ChannelModel getChannel();

    void shareVideo(String videoId, String title, String channelId, String url);

    boolean isCollected();

    void hideControls();

    void showError(String message);

    void getDetail();

    void showLoading();

    EMRequest requestComments(String videoId, String channelId);

    void onComplete();

    void reportPlay(String videoId, String result);

    void resetState();

    void onDestroy();

    void stopPlayback();

    EMRequest requestDetail(String videoId, String channelId);

    VideoItemModel getFirstVideo();

    void onPlayStarted();

    void onSeek(int position);
}
