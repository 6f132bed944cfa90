/*
 * Drives the withdraw page and its large-reward presenter against the fake backend of BackendRule.
 * The tests seed its handler states (TaskHandlers, AccountHandlers, WithdrawHandlers) before
 * launching the page and read them back afterwards. tasksDone writes the guest's per-day task
 * counts, which the server turns into the page's progress rows and its verdict, so it must run
 * before the activity is built. Submitting takes two steps: a click on the page opens the SMS
 * verification dialog, and the withdraw request reaches the server only after the dialog's captcha
 * is passed. Server replies arrive asynchronously, so every check on loaded text first waits with
 * BackendRule.await.
 */
package com.selvirel.video.comp.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import backend.AccountHandlers;
import backend.BackendRule;
import backend.BackendServer;
import backend.TaskHandlers;
import backend.WithdrawHandlers;

import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.sdk.user.model.BigPackageModel;
import com.selvirel.video.comp.account.widget.SmsCodeVerificationFowWithdraw;
import com.selvirel.video.comp.withdraw.page.WithdrawActivity;
import com.selvirel.video.comp.withdraw.presenter.LargeRewardPresenter;
import com.selvirel.video.comp.withdraw.view.ILargeRewardView;
import com.zs.pengpengjsb.video.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WithdrawPageTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Casts the found view to TextView, so it throws when the id is missing under root or names a
     * view of another type.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Has the guest complete the day's three tasks on each of the days before today, and the
     * given count today.
     */
    private void tasksDone(int daysBefore, int today) {
        // The guest's record is the one stored under the null key; filling it here changes what
        // the server answers on the next page load.
        TaskHandlers.User guest = backend.server().state(TaskHandlers.class).user(null);
        // Days 1 to daysBefore back from today each get three tasks, so the guest has a run of
        // full earlier days. For example, tasksDone(6, 3) yields seven full days ending today.
        for (int i = 1; i <= daysBefore; i++) {
            guest.doneByDay.put(LocalDate.now().minusDays(i), 3);
        }
        guest.doneByDay.put(LocalDate.now(), today);
    }

    /**
     * Looks up through the window's decor view, so ids anywhere in the page's window are found.
     */
    private static String text(Activity page, int id) {
        return text(page.getWindow().getDecorView(), id);
    }

    /**
     * Fills in the phone, takes WeChat, submits and passes the captcha of the SMS step.
     */
    private void submitThroughTheSmsStep(WithdrawActivity page, String phone) {
        ((EditText) page.findViewById(R.id.withdraw_phone)).setText(phone);
        ((RadioGroup) page.findViewById(R.id.withdraw_account_type)).check(R.id.withdraw_wechat);
        page.findViewById(R.id.withdraw_submit).performClick();
        // The dialog appears only after the click's request returns, hence the wait before taking
        // the latest dialog.
        BackendRule.await(() -> ShadowDialog.getLatestDialog() instanceof SmsCodeVerificationFowWithdraw);
        SmsCodeVerificationFowWithdraw dialog = (SmsCodeVerificationFowWithdraw) ShadowDialog.getLatestDialog();
        AccountHandlers account = backend.server().state(AccountHandlers.class);
        ((EditText) dialog.findViewById(R.id.a0c)).setText(account.captchas.values().iterator().next().text);
        dialog.findViewById(R.id.a0e).performClick();
        // Waits for the dialog to close, which marks the SMS step as passed before callers check
        // the page.
        BackendRule.await(() -> !dialog.isShowing());
    }

    @Test
    public void pageShowsTheBigPacketSummaryAndItsTaskRows() {
        // Three earlier full days and one task today. The today row then expects 2 tasks still
        // missing (3 - 1). The days row expects 3 of 7 days, shown as 42% because 3/7 is about
        // 42.9% cut down to a whole percent.
        tasksDone(3, 1);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        // The amount shows only after the big-packet data loads, so this wait gates all the
        // assertions below.
        BackendRule.await(() -> text(page, R.id.withdraw_amount).equals("88.00元"));
        assertEquals("完成下面的任务即可提现", text(page, R.id.withdraw_status));

        View today = page.findViewById(R.id.withdraw_today_task);
        assertEquals("每日完成任务即可提现", text(today, R.id.as7));
        assertEquals(View.VISIBLE, today.findViewById(R.id.aul).getVisibility());
        assertEquals("还差2个任务", text(today, R.id.ajq));
        View days = page.findViewById(R.id.withdraw_days_task);
        assertEquals("每天做任务，连续7天即可提现", text(days, R.id.as7));
        assertEquals("42%", text(days, R.id.a4v));
        assertEquals("已连续3天", text(days, R.id.ajq));
        assertTrue(days.findViewById(R.id.akv).isClickable());
    }

    @Test
    public void submitAfterTheSmsStepIsRecorded() {
        WithdrawHandlers server = backend.server().state(WithdrawHandlers.class);
        // Six full earlier days plus three tasks today make seven days in a row, so the page
        // reports that withdrawing is possible and the days row shows as completed.
        tasksDone(6, 3);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        BackendRule.await(() -> text(page, R.id.withdraw_status).equals("可以提现了"));
        View days = page.findViewById(R.id.withdraw_days_task);
        assertEquals("已完成", text(days, R.id.akv));

        submitThroughTheSmsStep(page, "13800002222");
        BackendRule.await(() -> text(page, R.id.withdraw_status).equals("大红包已提现"));
        assertEquals("提现申请已提交", text(page, R.id.withdraw_message));
        // Exactly one request was recorded; it carries the phone, the account type chosen in the
        // helper and the amount shown on the page.
        assertEquals(1, server.withdrawals.size());
        Map<String, Object> withdrawal = server.withdrawals.get(0);
        assertEquals("big_packet", withdrawal.get("kind"));
        assertEquals("13800002222", withdrawal.get("phone"));
        assertEquals("wechat", withdrawal.get("account_type"));
        assertEquals("88.00", withdrawal.get("amount"));
    }

    @Test
    public void refusalsReachThePage() {
        WithdrawHandlers server = backend.server().state(WithdrawHandlers.class);
        // Two earlier full days and none today leave five of the seven days missing (7 - 2), the
        // count the server's refusal names.
        tasksDone(2, 0);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        BackendRule.await(() -> text(page, R.id.withdraw_amount).equals("88.00元"));

        ((EditText) page.findViewById(R.id.withdraw_phone)).setText("1380000");
        page.findViewById(R.id.withdraw_submit).performClick();
        // Checked with no wait: a seven-digit phone is refused on the page itself, before any
        // dialog or request.
        assertEquals("请输入正确的手机号", text(page, R.id.withdraw_message));

        submitThroughTheSmsStep(page, "13800003333");
        // This time the phone is valid and the SMS step passes, so the refusal comes from the
        // server's day count and nothing is recorded.
        BackendRule.await(() -> text(page, R.id.withdraw_message).equals("还需连续完成5天任务才能提现"));
        assertTrue(server.withdrawals.isEmpty());
    }

    /**
     * A withdraw with no SMS code sent to the phone is refused with the server's code; on an
     * HTTP error or with no server the presenter reports the network message with code 0.
     */
    @Test
    public void presenterReportsRefusalCodesAndNetworkFailure() {
        // Seven full days, so a refusal here comes from the missing SMS verification rather than
        // from the task count.
        tasksDone(7, 0);
        // One-element arrays let the anonymous view write results the test reads. error[0] is
        // reset to null before each call, so each wait sees only the new callback.
        String[] error = new String[1];
        int[] code = new int[1];
        LargeRewardPresenter presenter = new LargeRewardPresenter();
        presenter.attachView(new ILargeRewardView() {
            @Override
            public void showBigPackage(BigPackageModel bigPackage) {
            }

            @Override
            public void showError(String message, int errorCode) {
                error[0] = message;
                code[0] = errorCode;
            }

            @Override
            public void onRewardSubmitted() {
                error[0] = "submitted";
            }
        });
        presenter.submitLargeReward("13800004444", "alipay");
        BackendRule.await(() -> error[0] != null);
        assertEquals("请先验证手机号", error[0]);
        assertEquals(WithdrawHandlers.CODE_NOT_VERIFIED, code[0]);

        // A handler that throws makes the fake server answer both big-packet paths with an error,
        // which the presenter turns into its network-failure message.
        BackendServer.Handler broken = request -> {
            throw new IllegalStateException("server error");
        };
        backend.server().handle(QkdHttpUrl.Encrypt.coinPayBigPacketIndexPath, broken);
        backend.server().handle(QkdHttpUrl.Encrypt.coinPayBigPacketWithdrawPath, broken);
        error[0] = null;
        presenter.loadBigPackage();
        BackendRule.await(() -> error[0] != null);
        assertEquals("网络请求失败，请稍后再试", error[0]);
        error[0] = null;
        presenter.submitLargeReward("13800004444", "alipay");
        BackendRule.await(() -> error[0] != null);
        assertEquals("网络请求失败，请稍后再试", error[0]);

        error[0] = null;
        // With the server stopped no reply comes at all; the presenter reports the same message,
        // with error code 0.
        backend.server().stop();
        presenter.loadBigPackage();
        BackendRule.await(() -> error[0] != null);
        assertEquals("网络请求失败，请稍后再试", error[0]);
        assertEquals(0, code[0]);
    }
}
