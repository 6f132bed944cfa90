package com.selvirel.sdk.video.model;

/**
 * Follow state of one author for the current user after a follow or unfollow: 1 when following.
 */
public class AuthorAttention {
    private String authorId;
    private int follow;

    public String getAuthorId() {
        return authorId;
    }

    public boolean isFollow() {
        return follow == 1;
    }
}
