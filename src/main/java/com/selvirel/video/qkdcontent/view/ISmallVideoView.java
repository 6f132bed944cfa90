/*
 * Declares the callbacks for a small-video feed: the refresh indicator, paged list delivery, the
 * selected index, the end of loading, errors and the empty state.
 */
package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.video.model.VideoItemModel;

import java.util.List;

public interface ISmallVideoView {

    void setRefreshing(boolean isRefreshing);

    /**
     * One call carries the batch together with its page number, channelId and isCache flag, and
     * isAppend separates adding to the list from a fresh load.
     */
    void showVideoList(boolean isAppend, int page, List<VideoItemModel> videos,
                       String channelId, boolean isCache);

    void setCurrentIndex(int index);

    void hideLoading();

    void showError(int errorCode, String msg);

    void showEmptyView();
}
