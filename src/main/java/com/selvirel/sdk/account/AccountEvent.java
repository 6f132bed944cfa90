/*
 * The TYPE_ constants fill BaseNetworkEvent.type, so one subscriber for AccountEvent can sort
 * replies by request, and requestId separates repeated requests of the same type.
 */
package com.selvirel.sdk.account;

import com.selvirel.sdk.network.BaseNetworkEvent;

/**
 * Outcome of an account request of AccountRequestApiImpl; its type tells which request it answers.
 */
public class AccountEvent extends BaseNetworkEvent {

    public static final int TYPE_LOGIN = 1;
    public static final int TYPE_MEMBER_INFO = 2;
    public static final int TYPE_UPLOAD_LOCATION = 3;
    public static final int TYPE_BIND_ACCOUNT = 4;
    public static final int TYPE_HW_INFO = 5;
    public static final int TYPE_BIND_WECHAT = 6;
}
