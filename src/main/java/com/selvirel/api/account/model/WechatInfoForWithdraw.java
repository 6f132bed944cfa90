/*
 * Immutable holder of the sign-in result passed to IAccountApi.bindWechatForWithdraw; the
 * constructor fixes all four values, which are only read afterwards.
 */
package com.selvirel.api.account.model;

/**
 * The WeChat user that a withdraw is paid to, as WeChat's sign-in gives it.
 */
public class WechatInfoForWithdraw {

    private final String openId;
    /**
     * openId and unionId are kept as separate ids; nothing here derives one from the other.
     */
    private final String unionId;
    private final String nickname;
    private final String avatar;

    /**
     * Values are stored as given, with no checks, so any of them may be null.
     */
    public WechatInfoForWithdraw(String openId, String unionId, String nickname, String avatar) {
        this.openId = openId;
        this.unionId = unionId;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public String getOpenId() {
        return openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
