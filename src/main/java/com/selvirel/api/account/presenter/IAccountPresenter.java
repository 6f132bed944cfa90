package com.selvirel.api.account.presenter;

/**
 * Account requests made for an IAccountView, which hears the results.
 */
public interface IAccountPresenter {

    /**
     * Asks the server to check the image captcha and send an SMS code to the withdraw phone.
     */
    void requestWithdrawSmsCode(String tel, String captchaId, String captchaCode);
}
