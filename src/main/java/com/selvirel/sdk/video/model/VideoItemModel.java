/*
 * Only getters expose the fields, so their values arrive when the object is built from the server
 * reply. itemType alone is set in code, and this class never reads it back.
 */
package com.selvirel.sdk.video.model;

/**
 * One video of a list: id, channel (category), title, cover image, author nickname, length in
 * seconds and the address to play. itemType is set by the app to tell list kinds apart.
 */
public class VideoItemModel {
    private String id;
    private int category;
    private String title;
    private String cover;
    private String nickname;
    private int duration;
    private String videoUrl;
    /**
     * itemType stays 0 until setItemType is called.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public int getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getNickname() {
        return nickname;
    }

    public int getDuration() {
        return duration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
