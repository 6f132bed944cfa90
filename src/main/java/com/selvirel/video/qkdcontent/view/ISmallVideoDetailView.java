/*
 * Declares the callbacks for a small-video detail screen: the video itself, a related-video list,
 * the author's follow state, and comment entry and results. It also carries status feedback
 * ranging from tips and dialogs to empty, retry, finished and progress states. Error reporting is
 * split into general, load and follow-specific methods.
 */
package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.user.model.Pager;
import com.selvirel.sdk.video.model.AuthorAttention;
import com.selvirel.sdk.video.model.SendCommentResponse;
import com.selvirel.sdk.video.model.VideoItemModel;

import java.util.List;

public interface ISmallVideoDetailView {

    /**
     * The clear flag tells whether the related list is replaced rather than added to.
     */
    void appendRelatedVideos(List<VideoItemModel> videos, boolean clear);

    void showAttentionState(AuthorAttention authorAttention);

    void showFollowError(int code, String msg);

    /**
     * A variant of showVideoDetail that also passes the isAttentioning flag along with the video.
     */
    void showVideoDetailWithState(VideoItemModel video, boolean isAttentioning);

    void showVideoDetail(VideoItemModel video);

    void hideLoading();

    void showLoadError(int code, String msg);

    void setFollowEnabled(boolean enabled);

    void showTitle(String title);

    void showCommentHint(String hint);

    void showCommentResult(SendCommentResponse model);

    void showTip(String tip);

    void showDialog(String title, String content);

    void showError(int code, String msg);

    void showHint(String tip);

    void showFailure(String msg);

    void showWarning(String msg);

    void showEmptyView();

    void hideEmptyView();

    void showRetry();

    void showFinished();

    void showProgress();

    void showPager(Pager pager);
}
