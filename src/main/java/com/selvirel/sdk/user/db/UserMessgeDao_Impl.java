/*
 * Runs the SQLite statements behind the user-message store on the Room runtime: a batch
 * insert-or-replace, two deletes, and three reads ordered by publish_time, newest first. The
 * constructor builds the insert and the deletes once, holds them in final fields and reuses them
 * on later calls. Each write first checks that no suspending transaction is open, then wraps its
 * statement in a transaction. Each read borrows a pooled query object and a cursor and returns
 * both in a finally block. Rows map to UserMessageEntity column by column, with sys and
 * expire_days folded into a nested extend object.
 */
package com.selvirel.sdk.user.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selvirel.sdk.user.model.db.UserMessageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state besides the database and the three prebuilt statement objects.
 */
public final class UserMessgeDao_Impl implements UserMessgeDao {

    private final RoomDatabase db;

    /**
     * Turns one entity into the 19 bound values of the insert below; it is reused for every row of
     * every batch.
     */
    private final EntityInsertionAdapter<UserMessageEntity> insertionAdapterOfUserMessageEntity;

    /**
     * A shared statement is acquired before use and released after, which lets the same compiled
     * statement serve the next caller instead of building a new one.
     */
    private final SharedSQLiteStatement preparedStmtOfClearUserMessage;

    private final SharedSQLiteStatement preparedStmtOfClearAllUserMessage;

    /**
     * Only builds statement objects; no SQL runs until a method is called.
     */
    public UserMessgeDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertionAdapterOfUserMessageEntity = new EntityInsertionAdapter<UserMessageEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE means a row that clashes with a stored one on a primary or
                // unique key overwrites it instead of aborting the batch. The nineteen
                // placeholders follow the column list order, which bind must match index for
                // index.
                return "INSERT OR REPLACE INTO `user_message` (`id`,`title`,`type`,`content`,`url`,`create_time`,`publish_time`,`m_id`,`video_id`,`comment_id`,`comment`,`member_id`,`nickname`,`avatar`,`video_pic`,`video_title`,`video_content_type`,`sys`,`expire_days`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserMessageEntity userMessageEntity) {
                if (userMessageEntity.getId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, userMessageEntity.getId());
                }
                if (userMessageEntity.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, userMessageEntity.getTitle());
                }
                supportSQLiteStatement.bindLong(3, userMessageEntity.getType());
                if (userMessageEntity.getContent() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, userMessageEntity.getContent());
                }
                if (userMessageEntity.getUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, userMessageEntity.getUrl());
                }
                if (userMessageEntity.getCreate_time() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, userMessageEntity.getCreate_time());
                }
                if (userMessageEntity.getPublish_time() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, userMessageEntity.getPublish_time());
                }
                if (userMessageEntity.getM_id() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, userMessageEntity.getM_id());
                }
                if (userMessageEntity.getVideo_id() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, userMessageEntity.getVideo_id());
                }
                if (userMessageEntity.getComment_id() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, userMessageEntity.getComment_id());
                }
                if (userMessageEntity.getComment() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, userMessageEntity.getComment());
                }
                if (userMessageEntity.getMember_id() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, userMessageEntity.getMember_id());
                }
                if (userMessageEntity.getNickname() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, userMessageEntity.getNickname());
                }
                if (userMessageEntity.getAvatar() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, userMessageEntity.getAvatar());
                }
                if (userMessageEntity.getVideo_pic() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, userMessageEntity.getVideo_pic());
                }
                if (userMessageEntity.getVideo_title() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, userMessageEntity.getVideo_title());
                }
                if (userMessageEntity.getVideo_content_type() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, userMessageEntity.getVideo_content_type());
                }
                // The extend object has no table of its own: its sys and expire_days go into
                // columns 18 and 19. A missing extend stores both as NULL, which the readers below
                // turn back into a null extend.
                UserMessageEntity.UserMessageExtendModel extendModel = userMessageEntity.getExtend();
                if (extendModel != null) {
                    supportSQLiteStatement.bindLong(18, extendModel.getSys());
                    supportSQLiteStatement.bindLong(19, extendModel.getExpire_days());
                } else {
                    supportSQLiteStatement.bindNull(18);
                    supportSQLiteStatement.bindNull(19);
                }
            }
        };
        this.preparedStmtOfClearUserMessage = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Compares publish_time with the bound string, so the cutoff must use the same
                // text format as the stored times. A NULL cutoff makes every comparison NULL, and
                // rows with a NULL publish_time never match either, so neither kind is deleted.
                return "DELETE FROM user_message where publish_time < ?";
            }
        };
        this.preparedStmtOfClearAllUserMessage = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM user_message";
            }
        };
    }

    @Override
    public void clearAllUserMessage() {
        // Fails fast if a suspending transaction is open, since this blocking write runs its own
        // transaction.
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.preparedStmtOfClearAllUserMessage.acquire();
        // The transaction is marked successful only after the delete returns. If the delete
        // throws, endTransaction rolls back, and the finally block still returns the statement for
        // reuse.
        this.db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfClearAllUserMessage.release(statement);
        }
    }

    @Override
    public void clearUserMessage(String clearLimitDateTime) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.preparedStmtOfClearUserMessage.acquire();
        // The cutoff is bound before the transaction starts, and a null value goes through
        // bindNull rather than bindString.
        if (clearLimitDateTime == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, clearLimitDateTime);
        }
        this.db.beginTransaction();
        try {
            // The count of deleted rows that executeUpdateDelete returns is discarded, so callers
            // cannot tell whether anything was removed.
            statement.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfClearUserMessage.release(statement);
        }
    }

    @Override
    public List<UserMessageEntity> getNewestUserMessages(int limit) {
        // Returns up to limit full messages, newest first by the text order of publish_time.
        // SQLite treats a negative limit as no limit, so every row comes back; zero returns none.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM user_message order by publish_time DESC limit ?", 1);
        sqlQuery.bindLong(1, limit);
        this.db.assertNotSuspendingTransaction();
        // false and null ask DBUtil for no copied cursor and no cancellation signal, so the live
        // cursor is read here and must be closed.
        Cursor cursor = DBUtil.query(this.db, sqlQuery, false, null);
        try {
            // Column indexes are looked up by name once, before the loop. A missing column throws
            // at once instead of producing wrong values row by row.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int publishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publish_time");
            int mIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m_id");
            int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_id");
            int commentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment_id");
            int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            int memberIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "member_id");
            int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int videoPicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_pic");
            int videoTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_title");
            int videoContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_content_type");
            int sysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sys");
            int expireDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expire_days");
            List<UserMessageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UserMessageEntity.UserMessageExtendModel userMessageExtendModel = null;
                // The extend object is rebuilt when either sys or expire_days is non-NULL. A row
                // stored with an extend therefore comes back with one, and a row with both columns
                // NULL comes back with a null extend.
                if (!cursor.isNull(sysIndex) || !cursor.isNull(expireDaysIndex)) {
                    userMessageExtendModel = new UserMessageEntity.UserMessageExtendModel();
                    userMessageExtendModel.setSys(cursor.getInt(sysIndex));
                    userMessageExtendModel.setExpire_days(cursor.getInt(expireDaysIndex));
                }
                UserMessageEntity userMessageEntity = new UserMessageEntity();
                userMessageEntity.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                userMessageEntity.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                // type is read with getInt and no NULL check, matching the insert, which always
                // writes it.
                userMessageEntity.setType(cursor.getInt(typeIndex));
                userMessageEntity.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                userMessageEntity.setUrl(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex));
                userMessageEntity.setCreate_time(cursor.isNull(createTimeIndex) ? null : cursor.getString(createTimeIndex));
                userMessageEntity.setPublish_time(cursor.isNull(publishTimeIndex) ? null : cursor.getString(publishTimeIndex));
                userMessageEntity.setM_id(cursor.isNull(mIdIndex) ? null : cursor.getString(mIdIndex));
                userMessageEntity.setVideo_id(cursor.isNull(videoIdIndex) ? null : cursor.getString(videoIdIndex));
                userMessageEntity.setComment_id(cursor.isNull(commentIdIndex) ? null : cursor.getString(commentIdIndex));
                userMessageEntity.setComment(cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex));
                userMessageEntity.setMember_id(cursor.isNull(memberIdIndex) ? null : cursor.getString(memberIdIndex));
                userMessageEntity.setNickname(cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex));
                userMessageEntity.setAvatar(cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex));
                userMessageEntity.setVideo_pic(cursor.isNull(videoPicIndex) ? null : cursor.getString(videoPicIndex));
                userMessageEntity.setVideo_title(cursor.isNull(videoTitleIndex) ? null : cursor.getString(videoTitleIndex));
                userMessageEntity.setVideo_content_type(cursor.isNull(videoContentTypeIndex) ? null : cursor.getString(videoContentTypeIndex));
                userMessageEntity.setExtend(userMessageExtendModel);
                result.add(userMessageEntity);
            }
            // An empty table or a limit of zero gives an empty list, never null.
            return result;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public List<String> loadAllUserMessageForClean() {
        // Reads only publish_time, newest first, for the repository's trimming step, which picks
        // its cutoff by position in this list. NULL times stay in the list as null entries. SQLite
        // ranks NULL below every value, so in descending order they come last.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT publish_time FROM user_message order by publish_time DESC", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, sqlQuery, false, null);
        try {
            List<String> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return result;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public void insertAllUserMessage(List<UserMessageEntity> list) {
        this.db.assertNotSuspendingTransaction();
        // The whole list is inserted in one transaction. If any row fails,
        // setTransactionSuccessful is skipped and endTransaction rolls back the rows already
        // written, so a batch is stored entirely or not at all.
        this.db.beginTransaction();
        try {
            this.insertionAdapterOfUserMessageEntity.insert(list);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<UserMessageEntity> loadAllUserMessage() {
        // Same mapping as getNewestUserMessages, but over every row. Each column is aliased to
        // its bare name, which is the name the lookups below pass, so listing sys and expire_days
        // first changes nothing.
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT `sys`, `expire_days`, `user_message`.`id` AS `id`, `user_message`.`title` AS `title`, `user_message`.`type` AS `type`, `user_message`.`content` AS `content`, `user_message`.`url` AS `url`, `user_message`.`create_time` AS `create_time`, `user_message`.`publish_time` AS `publish_time`, `user_message`.`m_id` AS `m_id`, `user_message`.`video_id` AS `video_id`, `user_message`.`comment_id` AS `comment_id`, `user_message`.`comment` AS `comment`, `user_message`.`member_id` AS `member_id`, `user_message`.`nickname` AS `nickname`, `user_message`.`avatar` AS `avatar`, `user_message`.`video_pic` AS `video_pic`, `user_message`.`video_title` AS `video_title`, `user_message`.`video_content_type` AS `video_content_type` FROM user_message order by publish_time DESC", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.db, sqlQuery, false, null);
        try {
            int sysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sys");
            int expireDaysIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expire_days");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "create_time");
            int publishTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publish_time");
            int mIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "m_id");
            int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_id");
            int commentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment_id");
            int commentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            int memberIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "member_id");
            int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
            int avatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
            int videoPicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_pic");
            int videoTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_title");
            int videoContentTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_content_type");
            // The list is presized from the cursor's row count, and the repository's
            // getAllUserMessagesInToList returns it as is.
            List<UserMessageEntity> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                UserMessageEntity.UserMessageExtendModel userMessageExtendModel = null;
                if (!cursor.isNull(sysIndex) || !cursor.isNull(expireDaysIndex)) {
                    userMessageExtendModel = new UserMessageEntity.UserMessageExtendModel();
                    userMessageExtendModel.setSys(cursor.getInt(sysIndex));
                    userMessageExtendModel.setExpire_days(cursor.getInt(expireDaysIndex));
                }
                UserMessageEntity userMessageEntity = new UserMessageEntity();
                userMessageEntity.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                userMessageEntity.setTitle(cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex));
                userMessageEntity.setType(cursor.getInt(typeIndex));
                userMessageEntity.setContent(cursor.isNull(contentIndex) ? null : cursor.getString(contentIndex));
                userMessageEntity.setUrl(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex));
                userMessageEntity.setCreate_time(cursor.isNull(createTimeIndex) ? null : cursor.getString(createTimeIndex));
                userMessageEntity.setPublish_time(cursor.isNull(publishTimeIndex) ? null : cursor.getString(publishTimeIndex));
                userMessageEntity.setM_id(cursor.isNull(mIdIndex) ? null : cursor.getString(mIdIndex));
                userMessageEntity.setVideo_id(cursor.isNull(videoIdIndex) ? null : cursor.getString(videoIdIndex));
                userMessageEntity.setComment_id(cursor.isNull(commentIdIndex) ? null : cursor.getString(commentIdIndex));
                userMessageEntity.setComment(cursor.isNull(commentIndex) ? null : cursor.getString(commentIndex));
                userMessageEntity.setMember_id(cursor.isNull(memberIdIndex) ? null : cursor.getString(memberIdIndex));
                userMessageEntity.setNickname(cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex));
                userMessageEntity.setAvatar(cursor.isNull(avatarIndex) ? null : cursor.getString(avatarIndex));
                userMessageEntity.setVideo_pic(cursor.isNull(videoPicIndex) ? null : cursor.getString(videoPicIndex));
                userMessageEntity.setVideo_title(cursor.isNull(videoTitleIndex) ? null : cursor.getString(videoTitleIndex));
                userMessageEntity.setVideo_content_type(cursor.isNull(videoContentTypeIndex) ? null : cursor.getString(videoContentTypeIndex));
                userMessageEntity.setExtend(userMessageExtendModel);
                result.add(userMessageEntity);
            }
            return result;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    /**
     * Returns an empty list because every column maps to a String or a number that SQLite stores
     * directly, so no type converters are required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
