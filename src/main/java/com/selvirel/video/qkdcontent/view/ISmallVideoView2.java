/*
 * Declares the callbacks for a small-video screen that combines a feed with detail features: a
 * list update, follow state, the current video's detail, and comments. It also carries status
 * feedback from tips and dialogs to empty, retry, finished and progress states. Unlike
 * ISmallVideoDetailView, it has no related-video or hideEmptyView callbacks and receives the whole
 * list through showVideoList.
 */
package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.user.model.Pager;
import com.selvirel.sdk.video.model.AuthorAttention;
import com.selvirel.sdk.video.model.SendCommentResponse;
import com.selvirel.sdk.video.model.VideoItemModel;

import java.util.List;

public interface ISmallVideoView2 {

    /**
     * The three flags let a single call express clearing the old list, ending a refresh and moving
     * to the first item.
     */
    void showVideoList(List<VideoItemModel> videos, boolean cleared, boolean isRefreshing, boolean moveToFirst);

    void showDialog(String title, String content);

    void showFollowError(int code, String msg);

    void showAttentionState(AuthorAttention authorAttention);

    /**
     * A variant of showVideoDetail that also passes the isAttentioning flag.
     */
    void showVideoDetailWithState(VideoItemModel video, boolean isAttentioning);

    void showVideoDetail(VideoItemModel video);

    void showError(int code, String msg);

    void hideLoading();

    void showLoadError(int code, String msg);

    void setFollowEnabled(boolean enabled);

    void showTitle(String title);

    void showCommentHint(String hint);

    void showCommentResult(SendCommentResponse model);

    void showTip(String tip);

    void showHint(String tip);

    void showFailure(String msg);

    void showWarning(String msg);

    void showEmptyView();

    void showRetry();

    void showFinished();

    void showProgress();

    void showPager(Pager pager);
}
