/*
 * Declares the callbacks for an author's video list. appendVideos can either extend or replace the
 * list, and getCurrentVideo lets a caller read the current item back.
 */
package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.video.model.VideoItemModel;

import java.util.List;

public interface IAuthorVideoView {

    void hideLoading();

    void showError(int code, String msg);

    void appendVideos(List<VideoItemModel> videos, boolean isClearOldData);

    VideoItemModel getCurrentVideo();
}
