/*
 * Declares the callbacks for an author page: the author's profile, the follow state, the end of
 * loading, and three separate error paths for general, follow and load failures.
 */
package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.user.model.Author;
import com.selvirel.sdk.video.model.AuthorAttention;

public interface IAuthorHomePageView {

    void showError(int code, String msg);

    void showAuthorInfo(Author author);

    void showAttentionState(AuthorAttention authorAttention);

    void showFollowError(int code, String msg);

    void hideLoading();

    void showLoadError(int code, String msg);
}
