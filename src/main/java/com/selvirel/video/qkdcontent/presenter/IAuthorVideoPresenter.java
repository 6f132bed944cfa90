/*
 * Declares refreshing an author's video list, reporting clicks and exposures of its items, and
 * teardown.
 */
package com.selvirel.video.qkdcontent.presenter;

import com.selvirel.sdk.video.model.VideoItemModel;

public interface IAuthorVideoPresenter {
    void onDestroy();

    void reportVideoClick(VideoItemModel videoItemModel);

    void reportVideoExposure(VideoItemModel videoItemModel);

    void refreshVideos(String authorId, int openWay, String keyword);

}
