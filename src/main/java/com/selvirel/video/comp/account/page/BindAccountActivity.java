/*
 * Fills in AccountPhoneActivity for binding. The title depends on the data URI, and submit hands
 * phone, code and captcha id to requestBindAccount.
 */
package com.selvirel.video.comp.account.page;

import android.net.Uri;

import com.selvirel.api.account.IAccountApi;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.video.comp.base.ComponentManager;
import com.zs.pengpengjsb.video.R;

/**
 * Binds a phone number to the logged-in member through IAccountApi.requestBindAccount (routes
 * qkan://app/bind_account and qkan://app/bind_tel_by_member).
 */
public class BindAccountActivity extends AccountPhoneActivity {

    @Override
    protected int getDefaultTitle() {
        Uri route = getIntent().getData();
        // A data URI ending in bind_tel_by_member gets the bind-phone title; any other URI, or
        // none at all, gets the bind-account title.
        return route != null && route.toString().endsWith("bind_tel_by_member")
                ? R.string.account_bind_tel_title : R.string.account_bind_account_title;
    }

    @Override
    protected int getSubmitText() {
        return R.string.account_bind;
    }

    @Override
    protected EMRequest submit(String tel, String code, String captchaId) {
        return ComponentManager.getInstance().getApi(IAccountApi.class).requestBindAccount(tel, code, captchaId);
    }
}
