/*
 * Table-level operations behind the message store: a bulk insert, reads that come back newest
 * first, and deletes that either empty the table or drop rows published before a given time.
 */
package com.selvirel.sdk.user.db;

import com.selvirel.sdk.user.model.db.UserMessageEntity;

import java.util.List;

/**
 * Data access for the user_message table; UserMessgeDao_Impl runs it on the app database.
 */
public interface UserMessgeDao {

    /**
     * Removes every row, with no time limit.
     */
    void clearAllUserMessage();

    /**
     * Deletes the messages published before the given time.
     */
    void clearUserMessage(String clearLimitDateTime);

    /**
     * Up to limit messages, newest first.
     */
    List<UserMessageEntity> getNewestUserMessages(int limit);

    /**
     * The publish times of all messages, newest first.
     */
    List<String> loadAllUserMessageForClean();

    void insertAllUserMessage(List<UserMessageEntity> list);

    /**
     * All messages, newest first.
     */
    List<UserMessageEntity> loadAllUserMessage();
}
