/*
 * No-op base for IAccountView, so a page can subclass it and override only the callbacks it needs.
 */
package com.selvirel.api.account.view;

import android.app.Activity;

import com.selvirel.api.account.model.SmsCodeModel;

/**
 * IAccountView for a page that ignores every result; the page overrides the callbacks it needs.
 */
public class AccountViewWrapper implements IAccountView {

    public AccountViewWrapper(Activity activity) {
    }

    @Override
    public void bindPhoneSmsCodeSuccessForWithdraw(SmsCodeModel smsCodeModel) {
    }

    /**
     * The special queryCount values 0 and -1 are ignored here as well.
     */
    @Override
    public void bindPhoneSmsCodeFailedForWithdraw(String msg, int queryCount) {
    }
}
