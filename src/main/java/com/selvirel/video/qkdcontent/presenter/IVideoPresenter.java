/*
 * Declares a video feed presenter contract. It covers author loading; channel, category and filter
 * selection; paged list requests; feed position tracking; player attachment; playback state;
 * reporting; comments and sharing. Request-style methods return EMRequest handles. In the author
 * presenters, a reply event is matched to its request by requestId, so a caller that keeps the
 * handle can tell which reply is its own.
 */
package com.selvirel.video.qkdcontent.presenter;

import android.content.Context;
import android.view.ViewGroup;

import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.user.model.Author;
import com.selvirel.sdk.video.model.ChannelModel;
import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.sdk.video.model.VideoListResponse;
import com.selvirel.sdk.video.model.db.OfflineVideoEntity;

import java.util.List;

public interface IVideoPresenter {

    void loadAuthor(String authorId);

    void loadAuthorVideos(String authorId, String source);

    EMRequest requestVideoList(String type);

    void onFilterChanged(String filter);

    int getFeedType();

    List<VideoItemModel> getVideoList();

    boolean isRefreshing();

    VideoItemModel getCurrentVideo();

    boolean isAutoPlayEnabled();

    void onPageReset();

    VideoItemModel getPreviousVideo();

    void showAuthorInfo(Author author);

    void selectChannel(ChannelModel channelModel);

    void openVideoById(Context context, String videoId);

    /**
     * Eight positional parameters, five of them booleans with bare names, so a call must follow
     * the declared order exactly; the compiler cannot catch two swapped booleans.
     */
    void attachPlayer(Context context, boolean b, int i, ViewGroup viewGroup, boolean b2, boolean b3, boolean b4, boolean b5);

    void openVideoAt(Context context, int position);

    void openVideoFeed(Context context, int i, int j, int k);

    void appendVideos(List<VideoItemModel> newVideos);

    /**
     * requestPage and requestMore share the same (String, String, int) shape, so calling one in
     * place of the other still compiles.
     */
    void requestPage(String authorId, String source, int page);

    void onVideoClicked(VideoItemModel videoItemModel);

    void onVideoListLoaded(VideoListResponse videoListResponse);

    void onRefreshResult(boolean success, int count);

    void setCurrentIndex(int index);

    /**
     * The two trailing booleans have bare names; swapping them compiles, so keep the declared
     * order.
     */
    void addVideo(int position, VideoItemModel videoItemModel, boolean b, boolean b1);

    String getReferrer();

    /**
     * All five parameters are Strings with bare names, so any order compiles; the declared order
     * is the only guide.
     */
    void reportVideoAction(String s, String s1, String s2, String s3, String s4);

    void requestMore(String s, String s1, int i);

    void onLoadMoreResult(boolean success, int count);

    void removeVideoAt(int position);

    ChannelModel getCurrentChannel();

    void reportVideoShow(String s, String s1, String s2);

    EMRequest requestVideoDetail(String videoId, String channelId, String pvId, String referrer);

    void onSearch(String keyword);

    void onItemPlayed(String videoId, int position);

    void clearFeed();

    void setFeedPosition(int position);

    VideoItemModel getNextVideo();

    void updateVideoStatus(String videoId, String s1);

    VideoItemModel getVideoAt(int position);

    boolean isPlaying();

    void pauseFeed();

    boolean hasMoreVideos();

    void scrollToTop();

    /**
     * requestRecommend and requestChannel share the signature (String, String), so calling the
     * wrong one still compiles.
     */
    EMRequest requestRecommend(String channelId, String pvId);

    void onVideoPositionChanged(int position);

    void stopFeed();

    void onCategoryChanged(String categoryId);

    void onLinkOpened(String s, String s1);

    void onTitleChanged(String title);

    OfflineVideoEntity getOfflineVideoAt(int position);

    void retryLoad();

    void clearCache();

    EMRequest requestChannel(String channelId, String pvId);

    boolean isVideoLiked(int position);

    void setFeedMode(int mode);

    EMRequest requestAuthor(String authorId);

    void selectVideoAt(int position);

    boolean isFeedEmpty();

    void refreshFeed();

    void onShareResult(String result);

    void onCommentSent(String content);

    void onCommentReply(String replyId, String content);

}
