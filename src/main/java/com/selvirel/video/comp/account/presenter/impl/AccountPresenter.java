/*
 * Sends the withdraw SMS code request with the phone, the captcha id and the captcha answer, then
 * reports to the view. It passes either success with the returned data, or failure with a message
 * and a query count.
 */
package com.selvirel.video.comp.account.presenter.impl;

import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.api.account.model.SmsCodeModel;
import com.selvirel.api.account.presenter.IAccountPresenter;
import com.selvirel.api.account.view.IAccountView;
import com.selvirel.sdk.user.service.UserService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Makes the account requests of a page and reports their results to its IAccountView.
 */
public class AccountPresenter implements IAccountPresenter {

    /**
     * Query count reported when the server could not be reached or gave no reply.
     */
    private static final int NO_REPLY = -1;

    private final IAccountView view;

    public AccountPresenter(IAccountView view) {
        this.view = view;
    }

    @Override
    public void requestWithdrawSmsCode(String tel, String captchaId, String captchaCode) {
        UserService.getWithdrawPhoneCode(tel, captchaId, captchaCode).enqueue(new Callback<BaseResult<SmsCodeModel>>() {
            @Override
            public void onResponse(Call<BaseResult<SmsCodeModel>> call, Response<BaseResult<SmsCodeModel>> response) {
                BaseResult<SmsCodeModel> body = response.body();
                // A missing body, such as Retrofit gives for an HTTP error status, is reported
                // like a network failure, with the fixed message and NO_REPLY.
                if (body == null) {
                    view.bindPhoneSmsCodeFailedForWithdraw("网络请求失败，请稍后再试", NO_REPLY);
                } else if (body.success()) {
                    view.bindPhoneSmsCodeSuccessForWithdraw(body.data);
                } else {
                    // A rejected request passes the server message, plus the query count when data
                    // came back or NO_REPLY when it did not; e.g. data with count 3 reports 3.
                    view.bindPhoneSmsCodeFailedForWithdraw(body.message, body.data == null ? NO_REPLY : body.data.getQueryCount());
                }
            }

            @Override
            public void onFailure(Call<BaseResult<SmsCodeModel>> call, Throwable t) {
                // A transport error, such as no connection, gets the same fixed message as an
                // empty body.
                view.bindPhoneSmsCodeFailedForWithdraw("网络请求失败，请稍后再试", NO_REPLY);
            }
        });
    }
}
