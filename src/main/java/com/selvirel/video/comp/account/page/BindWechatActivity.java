/*
 * A single button sends a WeChat SendAuth request for the user-info scope. The page shows a
 * message if WeChat is absent or the request cannot be sent.
 */
package com.selvirel.video.comp.account.page;

import android.os.Bundle;
import android.widget.TextView;

import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zs.pengpengjsb.video.R;

/**
 * Bind WeChat page (route qkan://app/bind_wechat): asks WeChat to sign the user in, which needs
 * WeChat installed; the page tells the user when it is missing or refuses.
 */
public class BindWechatActivity extends BaseActivity {

    private IWXAPI wxApi;
    private TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_bind_wechat);
        messageView = findViewById(R.id.account_message);
        // This app has no WeChat app id of its own.
        wxApi = WXAPIFactory.createWXAPI(this, null);
        findViewById(R.id.account_submit).setOnClickListener(v -> requestAuth());
    }

    private void requestAuth() {
        // Checked before the request is built, so no request goes out while WeChat is not
        // installed.
        if (!wxApi.isWXAppInstalled()) {
            messageView.setText(R.string.account_wechat_not_installed);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo is the WeChat OpenSDK scope for the user's profile info.
        req.scope = "snsapi_userinfo";
        // sendReq returns false when the request could not be handed to WeChat; a successful send
        // shows nothing here.
        if (!wxApi.sendReq(req)) {
            messageView.setText(R.string.account_wechat_auth_failed);
        }
    }
}
