/*
 * Contract for the withdraw screen: phone captcha, identity check, Alipay and WeChat binding,
 * withdrawal, balance, records and tickets. getPayIndex and getBindInfo return models
 * synchronously, while every other method takes input or triggers work and returns nothing.
 */
package com.selvirel.video.comp.withdraw.presenter;

import com.selvirel.api.account.model.WechatInfoForWithdraw;
import com.selvirel.sdk.user.model.WithdrawBindModel;
import com.selvirel.sdk.user.model.WithdrawPayIndexModel;

public interface IWithdrawPresenter {

    WithdrawPayIndexModel getPayIndex();

    void requestCaptcha(String phoneNumber);

    void verifyIdentity(String realName, String idCard);

    // 检测支付宝账户绑定信息
    void checkBindStatus(String phoneNumber, String code);

    // 修改支付宝信息
    void updateAccount(String account, String phone);

    // 绑定支付宝信息
    void bindAlipay(String account, String phone);

    // 提现金额
    void withdraw(String withdrawAmount, String cashOutType, String wxInfo, boolean hasRead, boolean isForce);

    /**
     * Lifecycle hooks cancelRequest and onDestroy let the screen stop pending work when it goes
     * away.
     */
    void cancelRequest();

    void onDestroy();

    WithdrawBindModel getBindInfo();

    void refreshBalance();

    void loadWithdrawRecords();

    void bindWechat(WechatInfoForWithdraw info);

    /**
     * The third parameter is named trim and takes a string alongside the phone number and code.
     */
    void bindAlipayAccount(String phoneNumber, String code, String trim);

    void sendSmsCode(String phoneNumber, String phoneNumberWechat);

    void loadWechatInfo();

    void loadTicketList();
}
