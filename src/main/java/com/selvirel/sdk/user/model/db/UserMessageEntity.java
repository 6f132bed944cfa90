/*
 * One class serves both as the JSON shape of a message and as a Room row of user_message, so
 * renaming a field changes both the table column and what parses from the server. The id is the
 * non-null primary key, the other fields are plain columns, and the nested extend model is
 * flattened into its own columns by @Embedded. Every field has a getter and a setter because Room
 * reads and writes private fields through them.
 */
package com.selvirel.sdk.user.model.db;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A message sent to the user (system notice, comment, reply...), as the server sends it in JSON
 * and as one row of the user_message table. Field names are the JSON keys and the column names.
 */
@Entity(tableName = "user_message")
public class UserMessageEntity {

    /**
     * Rows are keyed by id, so two messages with the same id map to the same row; how an insert
     * treats that clash is set by the DAO's insert, not here.
     */
    @PrimaryKey
    @NonNull
    private String id;
    private String title;
    /**
     * type is the kind of message as an int; this class defines no named values for it.
     */
    private int type;
    /**
     * Each String field is a nullable column, so an unset value is stored as NULL, unlike type,
     * which as an int is stored as 0 when never set.
     */
    private String content;
    private String url;
    /**
     * Both times are kept as strings; publish_time is what the DAO's clean-up compares with its
     * limit and what loadAllUserMessageForClean lists.
     */
    private String create_time;
    private String publish_time;
    private String m_id;
    private String video_id;
    private String comment_id;
    private String comment;
    private String member_id;
    private String nickname;
    private String avatar;
    private String video_pic;
    private String video_title;
    private String video_content_type;

    /**
     * Extra settings of the message; stored as the columns sys and expire_days.
     */
    @Embedded
    private UserMessageExtendModel extend;

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getM_id() {
        return m_id;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getVideo_pic() {
        return video_pic;
    }

    public void setVideo_pic(String video_pic) {
        this.video_pic = video_pic;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public String getVideo_content_type() {
        return video_content_type;
    }

    public void setVideo_content_type(String video_content_type) {
        this.video_content_type = video_content_type;
    }

    /**
     * extend is null until setExtend is called or a parsed message supplies it, so check it before
     * reading sys or expire_days.
     */
    public UserMessageExtendModel getExtend() {
        return extend;
    }

    public void setExtend(UserMessageExtendModel extend) {
        this.extend = extend;
    }

    /**
     * The extend part of a message: sys marks a system message, expire_days how long it is kept.
     */
    public static class UserMessageExtendModel {
        /**
         * Both default to 0, which cannot be told apart from a sent 0.
         */
        private int sys;
        private int expire_days;

        public int getSys() {
            return sys;
        }

        public void setSys(int sys) {
            this.sys = sys;
        }

        public int getExpire_days() {
            return expire_days;
        }

        public void setExpire_days(int expire_days) {
            this.expire_days = expire_days;
        }
    }
}
