/*
 * Withdraw component contract, fetched like the other IComponentApi types. showTicketDialog takes
 * one ticket Item from TicketModelResponse.
 */
package com.selvirel.video.api.withdraw;

import android.app.Activity;
import android.os.Bundle;

import com.selvirel.video.api.withdraw.bean.TicketModelResponse;
import com.selvirel.video.comp.api.IComponentApi;

/**
 * Withdraw component contract: the withdraw switch, the unused ticket count, and the withdraw
 * page and ticket dialog.
 */
public interface IWithdrawApi extends IComponentApi {

    Boolean isWithdrawEnabled();

    void openWithdrawPage(Activity activity);

    int getTicketCount();

    /**
     * Opens the withdraw page with the bundle as its extras.
     */
    void handleArguments(Bundle bundle);

    /**
     * Needs an Activity to host the dialog, plus the chosen ticket.
     */
    void showTicketDialog(Activity activity, TicketModelResponse.TicketModel.Item item);

    void refreshBalance();
}
