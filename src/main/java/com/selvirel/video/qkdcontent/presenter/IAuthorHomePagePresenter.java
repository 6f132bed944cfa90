/*
 * Declares follow, unfollow and author-info loading, each keyed by an author id.
 */
package com.selvirel.video.qkdcontent.presenter;

public interface IAuthorHomePagePresenter {

    void unfollowAuthor(String authorId, int openWay);

    void followAuthor(String authorId, int openWay);

    void loadAuthorInfo(String authorId);

}
