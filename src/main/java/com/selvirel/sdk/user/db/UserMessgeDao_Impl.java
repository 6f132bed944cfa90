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
 * Room data access for the user_message table. Every write runs inside its own transaction, and
 * every read closes its cursor in a finally block. A thrown error therefore leaves no open
 * transaction or cursor behind.
 */
public final class UserMessgeDao_Impl implements UserMessgeDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<UserMessageEntity> insertionAdapterOfUserMessageEntity;

    private final SharedSQLiteStatement preparedStmtOfClearUserMessage;

    private final SharedSQLiteStatement preparedStmtOfClearAllUserMessage;

    public UserMessgeDao_Impl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        // Statements are built once here and reused for every call. The shared delete statements
        // are handed out by acquire and must be given back with release.
        this.insertionAdapterOfUserMessageEntity = new EntityInsertionAdapter<UserMessageEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that clashes with a stored key overwrite it instead of
                // failing, so saving the same messages twice updates them.
                return "INSERT OR REPLACE INTO `user_message` (`id`,`title`,`type`,`content`,`url`,`create_time`,`publish_time`,`m_id`,`video_id`,`comment_id`,`comment`,`member_id`,`nickname`,`avatar`,`video_pic`,`video_title`,`video_content_type`,`sys`,`expire_days`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, UserMessageEntity userMessageEntity) {
                // Null strings are bound as SQL NULL; the reads below turn NULL back into null.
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
                // sys and expire_days are written as a pair: both come from the extend model, or
                // both are NULL when there is none.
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
                // This is a strict less-than on publish_time, bound as text, so rows are compared
                // in string order and a row equal to the bound is kept. A null bound makes the
                // comparison unknown for every row, so nothing is deleted. Rows whose publish_time
                // is NULL are never matched.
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
        // Rejects calls made inside a suspending (coroutine) transaction before any statement is
        // touched.
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.preparedStmtOfClearAllUserMessage.acquire();
        // The shared statement is taken before the transaction opens and released in finally after
        // it ends, so it returns to the pool even when execution throws.
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfClearAllUserMessage.release(acquire);
        }
    }

    @Override
    public void clearUserMessage(String clearLimitDateTime) {
        this.db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.preparedStmtOfClearUserMessage.acquire();
        // The statement is shared, so its argument is bound fresh on every call. A null here
        // becomes SQL NULL, which matches no row.
        if (clearLimitDateTime == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, clearLimitDateTime);
        }
        this.db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.preparedStmtOfClearUserMessage.release(acquire);
        }
    }

    @Override
    public List<UserMessageEntity> getMaxMountUserMessage(int limitNum) {
        // Returns up to limitNum full messages, newest first by the text order of publish_time.
        // SQLite treats a negative limit as no limit, so every row comes back; zero returns none.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM user_message order by publish_time DESC limit ?", 1);
        acquire.bindLong(1, limitNum);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "publish_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "m_id");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "video_id");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "comment_id");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "comment");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "member_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "video_pic");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "video_title");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "video_content_type");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "sys");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "expire_days");
            // The list is sized to the row count up front, and the cursor is read once, front to
            // back.
            List<UserMessageEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                UserMessageEntity.UserMessageExtendModel userMessageExtendModel = null;
                // extend is rebuilt when either column of the pair is non-null, so it comes back
                // null only when both are NULL. An extend saved by the bind above therefore always
                // reads back non-null.
                if (!query.isNull(columnIndexOrThrow18) || !query.isNull(columnIndexOrThrow19)) {
                    userMessageExtendModel = new UserMessageEntity.UserMessageExtendModel();
                    userMessageExtendModel.setSys(query.getInt(columnIndexOrThrow18));
                    userMessageExtendModel.setExpire_days(query.getInt(columnIndexOrThrow19));
                }
                UserMessageEntity userMessageEntity = new UserMessageEntity();
                userMessageEntity.setId(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow));
                userMessageEntity.setTitle(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                // type is read without a NULL check, unlike the string columns.
                userMessageEntity.setType(query.getInt(columnIndexOrThrow3));
                userMessageEntity.setContent(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                userMessageEntity.setUrl(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                userMessageEntity.setCreate_time(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                userMessageEntity.setPublish_time(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                userMessageEntity.setM_id(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                userMessageEntity.setVideo_id(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                userMessageEntity.setComment_id(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                userMessageEntity.setComment(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                userMessageEntity.setMember_id(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                userMessageEntity.setNickname(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                userMessageEntity.setAvatar(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                userMessageEntity.setVideo_pic(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                userMessageEntity.setVideo_title(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                userMessageEntity.setVideo_content_type(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                userMessageEntity.setExtend(userMessageExtendModel);
                arrayList.add(userMessageEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public List<String> loadAllUserMessageForClean() {
        // Returns only publish_time, newest first. SQLite sorts NULL below every value, so NULL
        // times land at the end of this list and stay as null entries.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT publish_time FROM user_message order by publish_time DESC", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            List<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    @Override
    public void insertAllUserMessage(List<UserMessageEntity> list) {
        this.db.assertNotSuspendingTransaction();
        // All rows go in one transaction: either the whole list is stored or, if any insert
        // throws, none of it is.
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
        // Same mapping as getMaxMountUserMessage, but over every row. Each column is aliased to
        // its bare name, which is the name the lookups below pass, so listing sys and expire_days
        // first changes nothing.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT `sys`, `expire_days`, `user_message`.`id` AS `id`, `user_message`.`title` AS `title`, `user_message`.`type` AS `type`, `user_message`.`content` AS `content`, `user_message`.`url` AS `url`, `user_message`.`create_time` AS `create_time`, `user_message`.`publish_time` AS `publish_time`, `user_message`.`m_id` AS `m_id`, `user_message`.`video_id` AS `video_id`, `user_message`.`comment_id` AS `comment_id`, `user_message`.`comment` AS `comment`, `user_message`.`member_id` AS `member_id`, `user_message`.`nickname` AS `nickname`, `user_message`.`avatar` AS `avatar`, `user_message`.`video_pic` AS `video_pic`, `user_message`.`video_title` AS `video_title`, `user_message`.`video_content_type` AS `video_content_type` FROM user_message order by publish_time DESC", 0);
        this.db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "sys");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "expire_days");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "content");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "url");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "create_time");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "publish_time");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "m_id");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "video_id");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "comment_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "comment");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "member_id");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "nickname");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "video_pic");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "video_title");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "video_content_type");
            List<UserMessageEntity> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                UserMessageEntity.UserMessageExtendModel userMessageExtendModel = null;
                // Same pair rule as above: extend is null only when sys and expire_days are both
                // NULL.
                if (!query.isNull(columnIndexOrThrow) || !query.isNull(columnIndexOrThrow2)) {
                    userMessageExtendModel = new UserMessageEntity.UserMessageExtendModel();
                    userMessageExtendModel.setSys(query.getInt(columnIndexOrThrow));
                    userMessageExtendModel.setExpire_days(query.getInt(columnIndexOrThrow2));
                }
                UserMessageEntity userMessageEntity = new UserMessageEntity();
                userMessageEntity.setId(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                userMessageEntity.setTitle(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                userMessageEntity.setType(query.getInt(columnIndexOrThrow5));
                userMessageEntity.setContent(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                userMessageEntity.setUrl(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                userMessageEntity.setCreate_time(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                userMessageEntity.setPublish_time(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                userMessageEntity.setM_id(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                userMessageEntity.setVideo_id(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                userMessageEntity.setComment_id(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                userMessageEntity.setComment(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                userMessageEntity.setMember_id(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                userMessageEntity.setNickname(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                userMessageEntity.setAvatar(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                userMessageEntity.setVideo_pic(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                userMessageEntity.setVideo_title(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                userMessageEntity.setVideo_content_type(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                userMessageEntity.setExtend(userMessageExtendModel);
                arrayList.add(userMessageEntity);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Empty because the bind and read code above converts no custom types.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
