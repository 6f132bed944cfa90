/*
 * Immutable value holder for one track: the constructor sets all five strings once and the getters
 * only read them back, so nothing in this class changes a track after it is built.
 */
package com.selvirel.sdk.music.model;

/**
 * One track of a music list: its id, title, author, the address it plays from and its cover
 * image.
 */
public class MusicItemModel {

    private String id;
    private String title;
    private String author;
    private String url;
    private String cover;

    /**
     * Takes the values as given, without checks, so any of them may be null.
     */
    public MusicItemModel(String id, String title, String author, String url, String cover) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.url = url;
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }
}
