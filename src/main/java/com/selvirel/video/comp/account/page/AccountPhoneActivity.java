/*
 * Subclasses supply the title, the button text and the request. The page keeps the captcha id from
 * the last code fetch and the request in flight. Replies come back as AccountEvent on the
 * EventBus, which is registered in onCreate and unregistered in onDestroy. Only the event whose
 * requestId matches the pending request is acted on, and errors show in the message line.
 */
package com.selvirel.video.comp.account.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.api.account.model.SmsCodeModel;
import com.selvirel.sdk.account.AccountEvent;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.video.comp.account.widget.SmsCodeVerificationFowWithdraw;
import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.zs.pengpengjsb.video.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A page that takes a phone number and the SMS code sent to it. "Get code" fetches an image
 * captcha and shows it in SmsCodeVerificationFowWithdraw, which has the server send the code;
 * submit hands phone, code and captcha id to the page's account request, and the page closes with
 * RESULT_OK once the server accepts. The title comes from the extra
 * "extra_login_dialog_fragment_title" when given.
 */
public abstract class AccountPhoneActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "extra_login_dialog_fragment_title";

    private EditText telEdit;
    private EditText codeEdit;
    private TextView messageView;
    /**
     * Set on each successful captcha fetch and sent with the next submit; a new fetch replaces it.
     */
    private String captchaId = "";
    /**
     * The request waiting for its AccountEvent. It is cleared once that event arrives, so a repeat
     * event is ignored.
     */
    private EMRequest pendingRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_phone);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        ((TextView) findViewById(R.id.account_title)).setText(TextUtils.isEmpty(title) ? getString(getDefaultTitle()) : title);
        telEdit = findViewById(R.id.account_tel);
        codeEdit = findViewById(R.id.account_code);
        messageView = findViewById(R.id.account_message);
        Button submit = findViewById(R.id.account_submit);
        submit.setText(getSubmitText());
        submit.setOnClickListener(v -> submit());
        findViewById(R.id.account_get_code).setOnClickListener(v -> getCode());
        // Registering after the views are found means onAccountEvent can always reach messageView.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops events from reaching a destroyed page.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected abstract int getDefaultTitle();

    protected abstract int getSubmitText();

    /**
     * Sends the page's account request for the phone, the SMS code and the captcha id the code
     * was sent under.
     */
    protected abstract EMRequest submit(String tel, String code, String captchaId);

    private void getCode() {
        final String tel = telEdit.getText().toString().trim();
        // Only 11-character numbers go on to the captcha fetch; any other length shows an error
        // and sends no request.
        if (tel.length() != 11) {
            messageView.setText(R.string.account_tel_invalid);
            return;
        }
        UserService.getImgCaptcha().enqueue(new Callback<BaseResult<SmsCodeModel>>() {
            @Override
            public void onResponse(Call<BaseResult<SmsCodeModel>> call, Response<BaseResult<SmsCodeModel>> response) {
                BaseResult<SmsCodeModel> body = response.body();
                // The reply may arrive after the page has closed, so stop before touching views or
                // showing the dialog.
                if (isFinishing()) {
                    return;
                }
                if (body == null || !body.success() || body.data == null) {
                    // A server-side failure shows the server's own message; a missing body shows
                    // the network error.
                    messageView.setText(body == null ? getString(R.string.account_network_error) : body.message);
                    return;
                }
                // The captcha id is kept as a string for submit, e.g. id 42 becomes "42".
                captchaId = String.valueOf(body.data.getId());
                messageView.setText("");
                // The dialog gets the phone and the captcha data, and its callback moves focus to
                // the code field.
                new SmsCodeVerificationFowWithdraw(AccountPhoneActivity.this, tel, body.data,
                        () -> codeEdit.requestFocus()).show();
            }

            @Override
            public void onFailure(Call<BaseResult<SmsCodeModel>> call, Throwable t) {
                messageView.setText(R.string.account_network_error);
            }
        });
    }

    private void submit() {
        String code = codeEdit.getText().toString().trim();
        // An empty code sends nothing and shows no message.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // A new submit replaces pendingRequest, so any reply to the earlier request is then
        // ignored.
        pendingRequest = submit(telEdit.getText().toString().trim(), code, captchaId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAccountEvent(AccountEvent event) {
        // Events for other requests, or events arriving when nothing is pending, are ignored.
        if (pendingRequest == null || event.requestId != pendingRequest.requestId) {
            return;
        }
        pendingRequest = null;
        // Code 0 means the server accepted: the page returns RESULT_OK to its caller and closes.
        if (event.code == 0) {
            setResult(RESULT_OK);
            finish();
        } else {
            messageView.setText(TextUtils.isEmpty(event.msg) ? getString(R.string.account_network_error) : event.msg);
        }
    }
}
