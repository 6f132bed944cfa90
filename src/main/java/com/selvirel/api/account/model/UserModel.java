/*
 * Serializable gson model of the member, so it can be parsed from the server's JSON and also
 * stored whole with Java serialization. Only the token can change after parsing, through setToken;
 * every other field keeps what the JSON gave.
 */
package com.selvirel.api.account.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The logged-in member as the server describes it: session token, member id, profile and the
 * accounts bound to it.
 */
public class UserModel implements Serializable {

    @SerializedName("token")
    private String token;
    @SerializedName("member_id")
    private String memberId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("tel")
    private String tel;
    /**
     * Missing booleans read as false: no is_new_user means not new, and no bind_wx means not
     * bound.
     */
    @SerializedName("is_new_user")
    private boolean newUser;
    @SerializedName("bind_wx")
    private boolean bindWechat;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTel() {
        return tel;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isBindWechat() {
        return bindWechat;
    }
}
