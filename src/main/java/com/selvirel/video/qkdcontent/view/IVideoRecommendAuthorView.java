/*
 * Declares the callbacks for a recommended-author list: the loading, empty and error states, a
 * separate refresh error, and the follow state with its errors.
 */
package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.user.model.Author;
import com.selvirel.sdk.video.model.AuthorAttention;
import com.selvirel.sdk.video.model.RecommendVideoAuthor;

import java.util.List;

public interface IVideoRecommendAuthorView {

    void showLoading();

    void showError(int code, String msg);

    void showEmpty();

    void showAttentionState(AuthorAttention authorAttention);

    /**
     * showAuthors can replace the list through clearOldData, while appendAuthors adds entries and
     * reports through hasMore whether more exist.
     */
    void showAuthors(List<Author> data, boolean clearOldData);

    void appendAuthors(List<Author> data, boolean hasMore);

    void showFollowError(int code, String msg);

    /**
     * Takes RecommendVideoAuthor items rather than the Author type used by the other list calls.
     */
    void showRecommendAuthors(List<RecommendVideoAuthor> data);

    void showRefreshError(int code, String msg);
}
