/*
 * Read-only author data filled from the server reply; the two int flags are turned into booleans.
 */
package com.selvirel.sdk.user.model;

/**
 * A video author as the server describes one: id, nickname, avatar address, whether the author is a
 * member (1) and whether the current user follows the author (1).
 */
public class Author {
    private String id;
    private String nickname;
    private String avatar;
    private int member;
    private int follow;

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Only 1 counts as true; any other value, including the default 0 when the field is never set,
     * reads as false.
     */
    public boolean isMember() {
        return member == 1;
    }

    public boolean isFollow() {
        return follow == 1;
    }
}
