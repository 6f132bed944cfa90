/*
 * Declares the contract between a video feed screen and its caller, covering list changes,
 * playback, ads, albums, search, comments and loading state. Besides commands, it exposes values
 * the caller reads back: the item count, feed visibility, whether more items exist, the
 * FeedStripeAdView and the host Activity. List changes come at several sizes, from single-position
 * updates, inserts, removals and replacements up to whole-list resets and paged deliveries.
 */
package com.selvirel.video.qkdcontent.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.selvirel.api.ad.widget.FeedStripeAdView;
import com.selvirel.sdk.video.model.AlbumBannerModel;
import com.selvirel.sdk.video.model.AlbumHotModel;
import com.selvirel.sdk.video.model.AlbumHotResponse;
import com.selvirel.sdk.video.model.AuthorAttention;
import com.selvirel.sdk.video.model.CollectionModel;
import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.video.api.player.config.VideoPlayerInfo;
import com.selvirel.video.qkdcontent.view.adapter.VideoAdapter;

import java.util.List;

public interface IVideoView {

    int getVideoCount();

    boolean isFeedVisible();

    void showLoading();

    void resetVideoList();

    void hideTopBar();

    FeedStripeAdView getAdView();

    void showRefresh();

    void showEmptyView();

    /**
     * Hands a VideoAdapter.VideoViewHolder to the view for binding at a position; isSearch marks
     * whether the row belongs to search results.
     */
    void bindViewHolder(int position, VideoAdapter.VideoViewHolder viewHolder, boolean isSearch);

    /**
     * Updates one item in place and passes the hasMore and hasError flags along with the new
     * model.
     */
    void updateVideoAt(int position, VideoItemModel videoItemModel, boolean hasMore, boolean hasError);

    void showAlbumHot(final AlbumHotResponse albumHotResponse);

    void showAttentionState(final AuthorAttention authorAttention);

    void addHeaderLayout(RelativeLayout headerLayout);

    void showSearchResult(String keyword, List<VideoItemModel> list);

    /**
     * The playback entry points differ in what they receive: a collection list, a play list with a
     * start position, a single model, or only a position. Each of them takes a VideoPlayerInfo.
     */
    void showCollectionList(VideoPlayerInfo videoPlayerInfo, List<CollectionModel> collectionModels, List<VideoItemModel> data, int position);

    void showPlayList(VideoPlayerInfo videoPlayerInfo, List<VideoItemModel> list, int position);

    void playVideoWithInfo(VideoPlayerInfo videoPlayerInfo, VideoItemModel videoModel, boolean isToBottom);

    void playVideo(VideoPlayerInfo videoPlayerInfo, int position);

    /**
     * The state variant adds an isComplete flag; both take a root ViewGroup and a position
     * alongside the current video.
     */
    void showInlineVideo(boolean isFirst, ViewGroup localRootView, int position, VideoItemModel currentVideo);

    void showInlineVideoWithState(boolean isFirst, boolean isComplete, ViewGroup localRootView, int position, VideoItemModel currentVideo);

    /**
     * Delivers a page in one call with its channel, refresh flag, first visible item, and album
     * hot and banner data, keeping data and items as two separate lists.
     */
    void showFullVideoList(boolean isFirst, int page, List<VideoItemModel> data, String channelId,
                           boolean isRefresh, int firstVisibleItem, List<VideoItemModel> items,
                           AlbumHotModel albumHot, AlbumBannerModel albumBanner);

    void removeVideoAt(int index);

    void showVideoList(int page, List<VideoItemModel> data, VideoPlayerInfo videoPlayerInfo,
                       VideoItemModel videoItemModel);

    /**
     * addVideo and prependVideo each place one model at opposite ends of the list, while
     * insertVideo takes an explicit index.
     */
    void addVideo(VideoItemModel fakeModel);

    void prependVideo(VideoItemModel fakeModel);

    void showError(int errorCode, String msg);

    void insertVideo(int index, VideoItemModel videoItemModel);

    boolean hasMore();

    void showMessage(String message);

    void removeVideo(VideoItemModel videoItemModel);

    void setRefreshing(boolean isRefreshing);

    void scrollToPosition(int position);

    void showTipAt(int position, String tip);

    /**
     * Swaps the model at currentIndex, while removeVideoAt and removeVideo remove by index or by
     * model.
     */
    void replaceVideoAt(int currentIndex, VideoItemModel videoItemModel);

    void showCommentHint(String hint);

    void setCommentEnabled(boolean enabled);

    void hideLoading();

    void notifyItemChanged(int position);

    void clearVideos();

    /**
     * The enable switches for loading and full screen, setVisibleCount and setCoverImgVisibility
     * adjust view behaviour without changing the list contents.
     */
    void setLoadingEnabled(boolean isEnabled);

    void showFailure(int errorCode, String msg);

    void setFullScreenEnabled(boolean isEnabled);

    void setVisibleCount(int count);

    void showRetry();

    void hideError();

    void onRefreshComplete();

    void showTitle(String title);

    void showSubtitle(String subtitle);

    void showUrl(String url);

    Activity getActivity();

    void setCoverImgVisibility(boolean visible);
}
