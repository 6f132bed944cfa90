/*
 * Covers the withdraw component through IWithdrawApi: the switch driven by the A/B config, routing
 * to WithdrawActivity, and withdrawal tickets counted and used through the ticket dialog. The API
 * is the component ComponentManager returns. The page is driven with Robolectric, and the server's
 * ticket records are checked directly.
 */
package com.selvirel.video.comp.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import backend.BackendRule;
import backend.WithdrawHandlers;

import com.google.gson.Gson;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.config.model.AbTestConfig;
import com.selvirel.video.api.withdraw.IWithdrawApi;
import com.selvirel.video.comp.base.ComponentManager;
import com.selvirel.video.comp.withdraw.manager.WithdrawViewManager;
import com.selvirel.video.comp.withdraw.page.WithdrawActivity;
import com.zs.pengpengjsb.video.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class WithdrawCompTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private final IWithdrawApi api = ComponentManager.getInstance().getApi(IWithdrawApi.class);

    @Test
    public void withdrawSwitchFollowsTheAbConfig() {
        // The API registered for IWithdrawApi is WithdrawComp.
        assertTrue(api instanceof WithdrawComp);
        // The config is parsed from JSON with Gson; show_withdraw_btn 1 turns withdrawing on and 0
        // turns it off.
        AbTestManager.getInstance().setAbTestConfig(new Gson().fromJson("{\"show_withdraw_btn\":1}", AbTestConfig.class));
        assertTrue(api.isWithdrawEnabled());
        AbTestManager.getInstance().setAbTestConfig(new Gson().fromJson("{\"show_withdraw_btn\":0}", AbTestConfig.class));
        assertFalse(api.isWithdrawEnabled());
    }

    @Test
    public void withdrawRouteOpensThePageWithTheGivenExtras() {
        Bundle extras = new Bundle();
        extras.putString(WithdrawActivity.EXTRA_TITLE, "春节提现");
        api.handleArguments(extras);
        // The page is started through the application rather than an activity, which is why
        // FLAG_ACTIVITY_NEW_TASK must be set.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Building the activity from the started intent passes the title extra through to the
        // page.
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class, started).setup().get();
        assertEquals("春节提现", ((TextView) page.findViewById(R.id.withdraw_page_title)).getText().toString());

        // refreshBalance opens the same page, but without extras.
        api.refreshBalance();
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), started.getComponent().getClassName());
        assertNull(started.getExtras());

        api.openWithdrawPage(page);
        // openWithdrawPage starts from the given activity, so the intent is read from that page's
        // shadow.
        assertEquals(WithdrawActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ticketsAreCountedAndUsedThroughTheTicketDialog() {
        WithdrawHandlers server = backend.server().state(WithdrawHandlers.class);
        WithdrawHandlers.User guest = server.user(null);
        // The default tickets are cleared so only the three added below count.
        guest.tickets.clear();
        WithdrawHandlers.Ticket five = server.addTicket(guest, "5元提现券", 500, LocalDate.now().plusDays(3));
        server.addTicket(guest, "2元提现券", 200, LocalDate.now().minusDays(1));
        // One ticket is valid, one expired yesterday and one is already used, so only the 5-yuan
        // ticket is counted: one ticket.
        server.addTicket(guest, "1元提现券", 100, LocalDate.now().plusDays(3)).used = true;
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        TextView ticketLine = page.findViewById(R.id.withdraw_tickets);
        BackendRule.await(() -> ticketLine.getText().toString().equals("提现券 1 张"));
        assertEquals(1, api.getTicketCount());

        ticketLine.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("5元提现券", ((TextView) dialog.findViewById(R.id.withdraw_ticket_title)).getText().toString());
        // 500 fen is shown as 5.00 yuan.
        assertEquals("5.00元", ((TextView) dialog.findViewById(R.id.withdraw_ticket_amount)).getText().toString());
        // Using the ticket closes the dialog, shows a toast, marks the ticket used on the server
        // and ends with a balance of 500 fen, the ticket's amount.
        dialog.findViewById(R.id.withdraw_ticket_use).performClick();
        BackendRule.await(() -> ticketLine.getText().toString().equals("提现券 0 张"));
        assertFalse(dialog.isShowing());
        assertEquals("提现券已使用", ShadowToast.getTextOfLatestToast());
        assertTrue(five.used);
        assertEquals(500, guest.balanceFen);
        assertEquals(0, api.getTicketCount());
    }
}
