/*
 * Loads the big red packet through LargeRewardPresenter and the tickets through the shared
 * WithdrawViewManager. A submit goes in three steps: a local phone check, an image captcha
 * request, then SmsCodeVerificationFowWithdraw, whose success callback runs
 * presenter.submitLargeReward. Presenter results come back through the ILargeRewardView methods,
 * which write into one message line. The presenter and the manager's ticket listener are set up in
 * onCreate and both let go in onDestroy, because the manager, got through getInstance, lives on
 * after the page.
 */
package com.selvirel.video.comp.withdraw.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.api.account.model.SmsCodeModel;
import com.selvirel.sdk.user.model.BigPackageModel;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.video.api.withdraw.IWithdrawApi;
import com.selvirel.video.api.withdraw.bean.TicketModelResponse;
import com.selvirel.video.comp.account.widget.SmsCodeVerificationFowWithdraw;
import com.selvirel.video.comp.base.ComponentManager;
import com.selvirel.video.comp.sdk.view.WithdrawGoodsItemView;
import com.selvirel.video.comp.sdk.view.WithdrawGoodsPddItemView;
import com.selvirel.video.comp.withdraw.manager.WithdrawViewManager;
import com.selvirel.video.comp.withdraw.presenter.LargeRewardPresenter;
import com.selvirel.video.comp.withdraw.view.ILargeRewardView;
import com.selvirel.video.qkdbase.activity.BaseActivity;
import com.zs.pengpengjsb.video.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The withdraw page (route qkan://app/withdraw_laotie): the big red packet summary with its two
 * task rows, where it goes (phone and account type), the unused ticket count and the entry to the
 * million packet page. Submit has the phone verified with an SMS code first (image captcha in
 * SmsCodeVerificationFowWithdraw), then withdraws the big red packet. The extra "title" replaces
 * the page title.
 */
public class WithdrawActivity extends BaseActivity implements ILargeRewardView {

    /**
     * A missing or empty value keeps the title from the layout.
     */
    public static final String EXTRA_TITLE = "title";
    /**
     * Both account values are also sent by MillionRewardActivity. They are what the presenters
     * receive as the account type.
     */
    public static final String ACCOUNT_ALIPAY = "alipay";
    public static final String ACCOUNT_WECHAT = "wechat";

    private final LargeRewardPresenter presenter = new LargeRewardPresenter();
    private TextView amountView;
    private TextView statusView;
    private WithdrawGoodsItemView todayTaskView;
    private WithdrawGoodsPddItemView daysTaskView;
    private EditText phoneEdit;
    private RadioGroup accountTypeGroup;
    private TextView messageView;
    private TextView ticketsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.withdraw_page);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.withdraw_page_title)).setText(title);
        }
        amountView = findViewById(R.id.withdraw_amount);
        statusView = findViewById(R.id.withdraw_status);
        todayTaskView = findViewById(R.id.withdraw_today_task);
        daysTaskView = findViewById(R.id.withdraw_days_task);
        phoneEdit = findViewById(R.id.withdraw_phone);
        accountTypeGroup = findViewById(R.id.withdraw_account_type);
        messageView = findViewById(R.id.withdraw_message);
        ticketsView = findViewById(R.id.withdraw_tickets);
        // The tasks are done elsewhere in the app: a row's button goes back there.
        todayTaskView.setListener(this::finish);
        // Both rows close this page, so the user lands back on the page beneath it.
        daysTaskView.setListener(this::finish);
        findViewById(R.id.withdraw_submit).setOnClickListener(v -> submit());
        ticketsView.setOnClickListener(v -> showTicket());
        findViewById(R.id.withdraw_million).setOnClickListener(
                v -> startActivity(new Intent(this, MillionRewardActivity.class)));

        // Attached before loadBigPackage so that showBigPackage or showError has a view to call.
        presenter.attachView(this);
        presenter.loadBigPackage();
        // Shows whatever count the manager already holds. The listener set next refreshes the text
        // once loadTickets has answered.
        showTicketCount();
        WithdrawViewManager.getInstance().setTicketListener(this::showTicketCount);
        WithdrawViewManager.getInstance().loadTickets();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        // The listener holds a reference to this page, so it is cleared before the page goes away.
        WithdrawViewManager.getInstance().setTicketListener(null);
        // Only the today row is given stopScroll. The days row is given no stop call.
        todayTaskView.stopScroll();
        super.onDestroy();
    }

    @Override
    public void showBigPackage(BigPackageModel bigPackage) {
        if (bigPackage == null) {
            return;
        }
        // The amount is joined directly with the unit string, for example 20 and the unit gives
        // "20" followed by the unit.
        amountView.setText(bigPackage.getAmount() + getString(R.string.withdraw_amount_unit));
        // Any status other than withdrawn or available, including unknown values, shows as locked.
        if (bigPackage.getStatus() == BigPackageModel.STATUS_WITHDRAWN) {
            statusView.setText(R.string.withdraw_status_withdrawn);
        } else if (bigPackage.getStatus() == BigPackageModel.STATUS_AVAILABLE) {
            statusView.setText(R.string.withdraw_status_available);
        } else {
            statusView.setText(R.string.withdraw_status_locked);
        }
        // A null task leaves that row as it was.
        if (bigPackage.getTodayTask() != null) {
            todayTaskView.setData(bigPackage.getTodayTask());
        }
        if (bigPackage.getDaysTask() != null) {
            daysTaskView.setData(bigPackage.getDaysTask());
        }
    }

    @Override
    public void showError(String message, int code) {
        // Only the message is shown. The code is not used on this page.
        messageView.setText(message);
    }

    @Override
    public void onRewardSubmitted() {
        messageView.setText(R.string.withdraw_submitted);
        // Reloaded so the status moves on from what it was before the withdraw.
        presenter.loadBigPackage();
    }

    private String getAccountType() {
        // With no button checked, getCheckedRadioButtonId returns -1, which gives Alipay.
        return accountTypeGroup.getCheckedRadioButtonId() == R.id.withdraw_wechat ? ACCOUNT_WECHAT : ACCOUNT_ALIPAY;
    }

    /**
     * Gets an image captcha and shows it; once the SMS code has been sent to the phone, the big
     * red packet is withdrawn to it.
     */
    private void submit() {
        final String phone = phoneEdit.getText().toString().trim();
        final String accountType = getAccountType();
        // Only the length of the trimmed text is checked: exactly 11 characters. A 10-digit entry
        // is refused here before any request is made.
        if (phone.length() != 11) {
            messageView.setText(R.string.withdraw_phone_invalid);
            return;
        }
        messageView.setText("");
        UserService.getImgCaptcha().enqueue(new Callback<BaseResult<SmsCodeModel>>() {
            @Override
            public void onResponse(Call<BaseResult<SmsCodeModel>> call, Response<BaseResult<SmsCodeModel>> response) {
                BaseResult<SmsCodeModel> body = response.body();
                // The answer can arrive after the page has started closing. It is then dropped, so
                // no dialog is opened over a finishing activity.
                if (isFinishing()) {
                    return;
                }
                // A missing body, a refusal or empty data all stop here. The server's message is
                // shown if there is one, and the network text otherwise.
                if (body == null || !body.success() || body.data == null) {
                    messageView.setText(body == null || TextUtils.isEmpty(body.message)
                            ? getString(R.string.withdraw_network_error) : body.message);
                    return;
                }
                // The phone and account type were captured at the tap, so edits made while the
                // dialog is open do not change what gets submitted.
                new SmsCodeVerificationFowWithdraw(WithdrawActivity.this, phone, body.data,
                        () -> presenter.submitLargeReward(phone, accountType)).show();
            }

            @Override
            public void onFailure(Call<BaseResult<SmsCodeModel>> call, Throwable t) {
                messageView.setText(R.string.withdraw_network_error);
            }
        });
    }

    private void showTicketCount() {
        // Reads the count the manager currently holds. It runs at start and again each time the
        // ticket listener fires.
        ticketsView.setText(getString(R.string.withdraw_tickets, WithdrawViewManager.getInstance().getTicketCount()));
    }

    /**
     * Shows the first unused ticket in the ticket dialog.
     */
    private void showTicket() {
        List<TicketModelResponse.TicketModel.Item> tickets = WithdrawViewManager.getInstance().getUnusedTickets();
        // With no unused ticket, a tap on the count does nothing.
        if (tickets.isEmpty()) {
            return;
        }
        ComponentManager.getInstance().getApi(IWithdrawApi.class).showTicketDialog(this, tickets.get(0));
    }
}
