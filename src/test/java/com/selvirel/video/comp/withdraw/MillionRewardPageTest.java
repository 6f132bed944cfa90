/*
 * Checks the million-packet withdraw page against WithdrawHandlers: it loads the balance and
 * threshold, withdraws the whole balance, and reports refusals as toasts. Balances are set on the
 * server in fen and shown in yuan with two decimals. Every wait polls the on-screen text, because
 * loading and submitting reply asynchronously.
 */
package com.selvirel.video.comp.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import backend.BackendRule;
import backend.BackendServer;
import backend.WithdrawHandlers;

import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.video.comp.withdraw.page.MillionRewardActivity;
import com.zs.pengpengjsb.video.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MillionRewardPageTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private static String text(MillionRewardActivity page, int id) {
        // Fails with a cast error if the view is not a TextView.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void pageShowsThePayIndexAndWithdrawsTheBalance() {
        WithdrawHandlers server = backend.server().state(WithdrawHandlers.class);
        // 3550 fen is shown as 35.50 yuan, above the 30.00 threshold.
        server.user(null).balanceFen = 3550;
        MillionRewardActivity page = Robolectric.buildActivity(MillionRewardActivity.class).setup().get();
        BackendRule.await(() -> text(page, R.id.withdraw_million_balance).equals("余额 35.50 元"));
        assertEquals("满 30.00 元可提现", text(page, R.id.withdraw_million_threshold));

        ((EditText) page.findViewById(R.id.withdraw_phone)).setText("13800001111");
        ((RadioGroup) page.findViewById(R.id.withdraw_account_type)).check(R.id.withdraw_wechat);
        page.findViewById(R.id.withdraw_million_submit).performClick();
        // A successful withdrawal takes the whole balance, leaving 0.00.
        BackendRule.await(() -> text(page, R.id.withdraw_million_balance).equals("余额 0.00 元"));
        assertEquals("提现申请已提交", text(page, R.id.withdraw_million_message));
        // The recorded request carries the kind, phone, account type and the amount as a yuan
        // string.
        Map<String, Object> withdrawal = server.withdrawals.get(0);
        assertEquals("million_packet", withdrawal.get("kind"));
        assertEquals("13800001111", withdrawal.get("phone"));
        assertEquals("wechat", withdrawal.get("account_type"));
        assertEquals("35.50", withdrawal.get("amount"));
    }

    @Test
    public void refusalsAreToasted() {
        WithdrawHandlers server = backend.server().state(WithdrawHandlers.class);
        // 2999 fen is 29.99 yuan, one fen under the threshold.
        server.user(null).balanceFen = 2999;
        MillionRewardActivity page = Robolectric.buildActivity(MillionRewardActivity.class).setup().get();
        BackendRule.await(() -> text(page, R.id.withdraw_million_balance).equals("余额 29.99 元"));

        // The phone is checked first: with no phone the page shows the phone toast, and once a
        // phone is entered it shows the threshold toast.
        page.findViewById(R.id.withdraw_million_submit).performClick();
        BackendRule.await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) page.findViewById(R.id.withdraw_phone)).setText("13800001111");
        page.findViewById(R.id.withdraw_million_submit).performClick();
        BackendRule.await(() -> "余额满30.00元才能提现".equals(ShadowToast.getTextOfLatestToast()));
        // Neither refused submit records a withdrawal, and the message line stays empty.
        assertTrue(server.withdrawals.isEmpty());
        assertEquals("", text(page, R.id.withdraw_million_message));

        // HTTP errors, on loading and on withdrawing, are ignored like network failures.
        BackendServer.Handler broken = request -> {
            throw new IllegalStateException("server error");
        };
        // From here on, both the load path and the withdraw path throw inside the server.
        backend.server().handle(QkdHttpUrl.Encrypt.payMillionPacketIndexPath, broken);
        backend.server().handle(QkdHttpUrl.Encrypt.payMillionPacketWithdrawPath, broken);
        // A second page loads through the failing handler, while the first page is still the one
        // read and clicked.
        Robolectric.buildActivity(MillionRewardActivity.class).setup();
        page.findViewById(R.id.withdraw_million_submit).performClick();
        // With no reply to wait for, the test waits one second of real time, then checks that the
        // toast and the balance text have not changed.
        long until = System.currentTimeMillis() + 1000;
        BackendRule.await(() -> System.currentTimeMillis() > until);
        assertEquals("余额满30.00元才能提现", ShadowToast.getTextOfLatestToast());
        assertEquals("余额 29.99 元", text(page, R.id.withdraw_million_balance));
    }
}
