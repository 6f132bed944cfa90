package com.selvirel.api.account.view;

import com.selvirel.api.account.model.SmsCodeModel;

/**
 * Results of the account presenter's requests.
 */
public interface IAccountView {

    /**
     * The captcha was accepted and the SMS code is on its way.
     */
    void bindPhoneSmsCodeSuccessForWithdraw(SmsCodeModel smsCodeModel);

    /**
     * Refused: the server's message, and how many times the captcha has been tried; 0 when a code
     * was already sent to the phone, -1 when the server gave no reply.
     */
    void bindPhoneSmsCodeFailedForWithdraw(String msg, int queryCount);
}
