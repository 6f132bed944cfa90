/*
 * Declares loading videos for a video id and setting a boolean state on one item.
 */
package com.selvirel.video.qkdcontent.presenter;

import com.selvirel.sdk.video.model.VideoItemModel;

public interface IRelationVideoPresenter {

    void updateVideoState(VideoItemModel videoItemModel, boolean state);

    void loadRelationVideos(String videoId);

}
