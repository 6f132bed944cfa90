/*
 * Any follow value other than 1, including the default 0 of an absent field, reads as not
 * following.
 */
package com.selvirel.sdk.video.model;

/**
 * Follow state of one author for the current user after a follow or unfollow: 1 when following.
 */
public class AuthorAttention {
    private int follow;

    public boolean isFollow() {
        return follow == 1;
    }
}
