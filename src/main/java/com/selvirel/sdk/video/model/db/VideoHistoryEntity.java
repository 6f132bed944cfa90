/*
 * Room maps each field to a column through its getter and setter, which is why every field has
 * both.
 */
package com.selvirel.sdk.video.model.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One watched video in the video_history table: the video id, its album, its type (1 and 3 are
 * feed videos, 2 the other kind) and when it was last watched.
 */
@Entity(tableName = "video_history")
public class VideoHistoryEntity {

    /**
     * The video id is the primary key, so each video has at most one row. Room requires the key to
     * be non-null.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String albumId;
    private int videoType;
    private long readTime;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public long getReadTime() {
        return readTime;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }
}
