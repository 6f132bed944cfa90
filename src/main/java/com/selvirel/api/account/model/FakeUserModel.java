/*
 * Holds the guest member's id and name, mapped by gson from member_id and nickname, and can be
 * stored with Java serialization.
 */
package com.selvirel.api.account.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The guest user the app runs as before anyone logs in; kept as it is given.
 */
public class FakeUserModel implements Serializable {

    @SerializedName("member_id")
    private String memberId;
    @SerializedName("nickname")
    private String nickname;
}
