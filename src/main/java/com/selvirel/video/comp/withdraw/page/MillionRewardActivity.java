/*
 * Shows the million packet balance and threshold that MillionRewardPresenter loads, and sends a
 * withdraw to the phone and account type entered here. The presenter is attached before
 * loadPayIndex so its answer has a view to reach, and it is detached in onDestroy. After a
 * successful submit the page loads the figures again.
 */
package com.selvirel.video.comp.withdraw.page;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selvirel.sdk.user.model.WithdrawPayIndexModel;
import com.selvirel.video.comp.withdraw.presenter.MillionRewardPresenter;
import com.selvirel.video.comp.withdraw.view.IMillionRewardView;
import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.zs.pengpengjsb.video.R;

/**
 * The million packet page: the balance and the amount it must reach, and a withdraw of the
 * balance to the phone's account. The presenter toasts a refusal.
 */
public class MillionRewardActivity extends BaseActivity implements IMillionRewardView {

    private final MillionRewardPresenter presenter = new MillionRewardPresenter();
    private TextView balanceView;
    private TextView thresholdView;
    private EditText phoneEdit;
    private RadioGroup accountTypeGroup;
    private TextView messageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_million);
        balanceView = findViewById(R.id.withdraw_million_balance);
        thresholdView = findViewById(R.id.withdraw_million_threshold);
        phoneEdit = findViewById(R.id.withdraw_phone);
        accountTypeGroup = findViewById(R.id.withdraw_account_type);
        messageView = findViewById(R.id.withdraw_million_message);
        findViewById(R.id.withdraw_million_submit).setOnClickListener(v -> {
            // Cleared on each tap so the text from an earlier withdraw does not stay up while the
            // new request runs.
            messageView.setText("");
            // The phone is trimmed. Any choice other than the WeChat button, including none
            // checked, sends the Alipay account type.
            presenter.submitMillionReward(phoneEdit.getText().toString().trim(),
                    accountTypeGroup.getCheckedRadioButtonId() == R.id.withdraw_wechat
                            ? WithdrawActivity.ACCOUNT_WECHAT : WithdrawActivity.ACCOUNT_ALIPAY);
        });
        // Attached before the first load so that showPayIndex has a view to call.
        presenter.attachView(this);
        presenter.loadPayIndex();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showPayIndex(WithdrawPayIndexModel payIndex) {
        // A null index leaves the figures already on screen.
        if (payIndex == null) {
            return;
        }
        balanceView.setText(getString(R.string.withdraw_million_balance, payIndex.getBalance()));
        thresholdView.setText(getString(R.string.withdraw_million_threshold, payIndex.getThreshold()));
    }

    @Override
    public void onRewardSubmitted() {
        messageView.setText(R.string.withdraw_submitted);
        // Reloaded so the balance shown follows the withdraw just made.
        presenter.loadPayIndex();
    }
}
