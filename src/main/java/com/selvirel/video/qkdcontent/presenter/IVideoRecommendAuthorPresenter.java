/*
 * Declares a recommended-author list contract: loading, refreshing and paging the list, emptiness
 * and more-data queries, selection, and follow or unfollow by author id.
 */
package com.selvirel.video.qkdcontent.presenter;

public interface IVideoRecommendAuthorPresenter {

    boolean isAuthorListEmpty();

    void loadAuthors();

    void refreshAuthors();

    void unfollowAuthor(String authorId, int page);

    void followAuthor(String authorId, int page);

    void setFollowEnabled(boolean enabled);

    void onAuthorSelected(String authorId);

    boolean hasMoreAuthors();

    void loadMoreAuthors();

}
