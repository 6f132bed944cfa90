/*
 * Room database over two entity tables, reached through one lazily built instance shared by the
 * whole process. getInstance uses double-checked locking on the volatile field, so only one
 * database is built even when threads race, and it binds to the application context so no Activity
 * is held. History access comes from Room's abstract DAO method, while the message DAO is built by
 * hand and cached on the instance.
 */
package com.selvirel.sdk.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.selvirel.sdk.user.db.UserMessgeDao;
import com.selvirel.sdk.user.db.UserMessgeDao_Impl;
import com.selvirel.sdk.user.model.db.UserMessageEntity;
import com.selvirel.sdk.video.db.HistoryDao;
import com.selvirel.sdk.video.model.db.VideoHistoryEntity;

/**
 * The app's local database: the user's messages and the video watch history. Calls are
 * synchronous and may run on the main thread, as their callers make them there.
 */
@Database(entities = {UserMessageEntity.class, VideoHistoryEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DB_NAME = "app_database.db";

    private static volatile AppDatabase instance;

    private UserMessgeDao userMessgeDao;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract HistoryDao historyDao();

    /**
     * The message DAO is the checked-in UserMessgeDao_Impl, made once per database.
     */
    public synchronized UserMessgeDao userMessgeDao() {
        // The method is synchronized on the database object, so concurrent first calls still share
        // a single DAO.
        if (userMessgeDao == null) {
            userMessgeDao = new UserMessgeDao_Impl(this);
        }
        return userMessgeDao;
    }
}
