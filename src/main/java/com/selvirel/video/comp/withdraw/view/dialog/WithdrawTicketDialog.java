/*
 * A dialog built from one ticket item. Its use button sends UserService.startTicket with the item
 * id. On success it toasts, asks WithdrawViewManager to load the tickets again and closes. On a
 * refusal or a network failure it stays open with the button enabled again, so the user can retry.
 */
package com.selvirel.video.comp.withdraw.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.selvirel.sdk.EmptyResponse;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.share.util.ToastUtil;
import com.selvirel.video.api.withdraw.bean.TicketModelResponse;
import com.selvirel.video.comp.withdraw.manager.WithdrawViewManager;
import com.zs.pengpengjsb.video.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows one withdraw ticket: its title, amount and expiry. "Use" has the server use the ticket;
 * on success the dialog toasts, reloads the user's tickets and closes, on a refusal it shows the
 * server's message.
 */
public class WithdrawTicketDialog extends Dialog {

    private final TicketModelResponse.TicketModel.Item item;
    private final TextView messageView;
    private final Button useButton;

    public WithdrawTicketDialog(Activity activity, TicketModelResponse.TicketModel.Item item) {
        super(activity, R.style.withdraw_ticket_dialog);
        this.item = item;
        setContentView(R.layout.withdraw_ticket_dialog);
        ((TextView) findViewById(R.id.withdraw_ticket_title)).setText(item.getTitle());
        ((TextView) findViewById(R.id.withdraw_ticket_amount)).setText(item.getAmount()
                + activity.getString(R.string.withdraw_amount_unit));
        ((TextView) findViewById(R.id.withdraw_ticket_expire)).setText(
                activity.getString(R.string.withdraw_ticket_expire, item.getExpireDate()));
        messageView = findViewById(R.id.withdraw_ticket_message);
        useButton = findViewById(R.id.withdraw_ticket_use);
        // Only a ticket whose status is STATUS_UNUSED can be used. Any other status leaves the
        // button disabled for the dialog's lifetime.
        useButton.setEnabled(item.getStatus() == TicketModelResponse.TicketModel.Item.STATUS_UNUSED);
        useButton.setOnClickListener(v -> useTicket());
        findViewById(R.id.withdraw_ticket_close).setOnClickListener(v -> dismiss());
    }

    private void useTicket() {
        // Disabled while the request runs, so repeated taps cannot send a second start for the
        // same ticket.
        useButton.setEnabled(false);
        UserService.startTicket(item.getId()).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                EmptyResponse body = response.body();
                if (body != null && body.success()) {
                    ToastUtil.show(getContext(), getContext().getString(R.string.withdraw_ticket_used));
                    // The manager reloads its list, so the used ticket no longer counts among the
                    // unused ones there.
                    WithdrawViewManager.getInstance().loadTickets();
                    dismiss();
                    return;
                }
                // A refusal re-enables the button. It shows the server's message, or the network
                // text when the body is null or its message is empty.
                useButton.setEnabled(true);
                messageView.setText(body == null || TextUtils.isEmpty(body.getMessage())
                        ? getContext().getString(R.string.withdraw_network_error) : body.getMessage());
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                // A failed call is treated the same as an empty refusal: the button is enabled
                // again and the network text is shown.
                useButton.setEnabled(true);
                messageView.setText(R.string.withdraw_network_error);
            }
        });
    }
}
