/*
 * Fills in AccountPhoneActivity for login with a fixed title and button text. submit passes the
 * tel login type as a string, the SMS code and the "from" extra to requestLogin.
 */
package com.selvirel.video.comp.account.page;

import com.selvirel.api.account.IAccountApi;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.video.comp.account.util.AccountUtil;
import com.selvirel.video.comp.base.ComponentManager;
import com.zs.pengpengjsb.video.R;

/**
 * Login page (route qkan://app/account_login): logs in with the phone's SMS code through
 * IAccountApi.requestLogin, which keeps the token and member the server issues. The extra "from"
 * tells the server where the login started.
 */
public class LoginActivity extends AccountPhoneActivity {

    @Override
    protected int getDefaultTitle() {
        return R.string.account_login_title;
    }

    @Override
    protected int getSubmitText() {
        return R.string.account_login;
    }

    @Override
    protected EMRequest submit(String tel, String code, String captchaId) {
        return ComponentManager.getInstance().getApi(IAccountApi.class)
                .requestLogin(String.valueOf(AccountUtil.LOGIN_TYPE_TEL), code, getIntent().getStringExtra("from"));
    }
}
