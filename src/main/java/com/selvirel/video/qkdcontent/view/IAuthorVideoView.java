package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.video.model.VideoItemModel;

import java.util.List;

public interface IAuthorVideoView {

    void hideLoading();

    void showError(int code, String msg);

    /**
     * hasMore tells whether more pages of videos follow this batch.
     */
    void appendVideos(List<VideoItemModel> videos, boolean hasMore);

    VideoItemModel getCurrentVideo();
}
