/*
 * Stores and reads video history rows in the Room table video_history, with every list ordered by
 * readTime, newest first. Rows with videoType 1 or 3 form one group and videoType 2 another, and
 * each group has a full list, a paged read and a bulk delete. Paged reads take the readTime of the
 * last row the caller holds and return older rows.
 */
package com.selvirel.sdk.video.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selvirel.sdk.video.model.db.VideoHistoryEntity;

import java.util.List;

@Dao
public interface HistoryDao {
    /**
     * A row that conflicts on a unique key replaces the stored row, so inserting a video again
     * updates its history entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistory(VideoHistoryEntity videoHistoryEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertHistoryList(List<VideoHistoryEntity> videoHistoryEntities);

    @Query("DELETE FROM video_history where id = :videoId")
    void deleteHistoryById(String videoId);

    @Query("DELETE FROM video_history where albumId = :albumId")
    void deleteHistoryByAlbumId(String albumId);

    @Query("DELETE FROM video_history where videoType = 1 or videoType = 3")
    void deleteFeedHistory();

    @Query("DELETE FROM video_history where videoType = 2")
    void deleteType2History();

    /**
     * Removes rows older than the given time across all video types.
     */
    @Query("DELETE FROM video_history where readTime < :lastItemTimeStamp")
    void deleteHistoryBefore(long lastItemTimeStamp);

    @Query("SELECT * FROM video_history where id = :id")
    VideoHistoryEntity getHistoryById(String id);

    @Query("SELECT * FROM video_history order by readTime DESC")
    List<VideoHistoryEntity> getAllHistory();

    @Query("SELECT readTime FROM video_history order by readTime DESC")
    List<Long> getReadTimes();

    @Query("SELECT * FROM video_history where videoType = 1 or videoType = 3 order by readTime DESC")
    List<VideoHistoryEntity> getFeedHistory();

    /**
     * With lastItemReadTime 5000 and pageCount 20, this returns up to 20 rows whose readTime is
     * below 5000, newest first. An empty list means there are no older rows.
     */
    @Query("SELECT * FROM video_history where readTime < :lastItemReadTime and (videoType = 1 or videoType = 3) order by readTime DESC limit :pageCount")
    List<VideoHistoryEntity> getFeedHistoryPage(long lastItemReadTime, int pageCount);

    @Query("SELECT * FROM video_history where videoType = 2 order by readTime DESC")
    List<VideoHistoryEntity> getType2History();

    @Query("SELECT * FROM video_history where readTime < :lastItemReadTime and videoType = 2 order by readTime DESC limit :pageCount")
    List<VideoHistoryEntity> getType2HistoryPage(long lastItemReadTime, int pageCount);
}
