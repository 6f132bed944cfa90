/*
 * Contract of the message store: messages are saved either as entity lists or as a JSON string,
 * read back as a list or as JSON, and either cleared entirely or trimmed.
 */
package com.selvirel.sdk.user.db;

import com.selvirel.sdk.user.model.db.UserMessageEntity;

import java.util.List;

/**
 * The local store of the user's messages.
 */
public interface IUserMessageRepository {

    void clearAllUserMessages();

    /**
     * Keeps only the newest messages.
     */
    void clearUseLessUserMessages();

    List<UserMessageEntity> getAllUserMessagesInToList();

    /**
     * All messages as a JSON array, or "" when there are none.
     */
    String getAllUserMessagesInToString();

    void saveUserMessages(List<UserMessageEntity> list);

    void saveUserMessages(String json);
}
