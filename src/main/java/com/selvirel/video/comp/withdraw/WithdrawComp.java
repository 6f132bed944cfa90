/*
 * Exposes the withdraw feature as a component. Status queries and opening the page go through the
 * WithdrawViewManager singleton, navigation goes through the router to
 * WithdrawViewManager.ROUTE_WITHDRAW, and ticket dialogs are shown through DialogManager.
 */
package com.selvirel.video.comp.withdraw;

import android.app.Activity;
import android.os.Bundle;

import com.norvarel.framework.router.Router;
import com.selvirel.util.ContextUtil;
import com.selvirel.video.api.withdraw.IWithdrawApi;
import com.selvirel.video.api.withdraw.bean.TicketModelResponse;
import com.selvirel.video.comp.api.BaseComponent;
import com.selvirel.video.comp.withdraw.manager.WithdrawViewManager;
import com.selvirel.video.comp.withdraw.view.dialog.WithdrawTicketDialog;
import com.selvirel.video.qkdbase.widget.dialog.base.DialogManager;

public class WithdrawComp extends BaseComponent implements IWithdrawApi {

    @Override
    public Boolean isWithdrawEnabled() {
        return WithdrawViewManager.getInstance().isWithdrawEnabled();
    }

    @Override
    public void openWithdrawPage(Activity activity) {
        WithdrawViewManager.getInstance().openWithdrawPage(activity);
    }

    @Override
    public int getTicketCount() {
        return WithdrawViewManager.getInstance().getTicketCount();
    }

    @Override
    public void handleArguments(Bundle bundle) {
        // Navigates using the application context from ContextUtil rather than an Activity, so the
        // call needs no Activity and the bundle travels as the route's arguments.
        Router.build(WithdrawViewManager.ROUTE_WITHDRAW)
                .with(bundle)
                .go(ContextUtil.getContext());
    }

    @Override
    public void showTicketDialog(Activity activity, TicketModelResponse.TicketModel.Item item) {
        // Each call creates a fresh WithdrawTicketDialog bound to the given activity and item.
        DialogManager.showDialog(activity, new WithdrawTicketDialog(activity, item));
    }

    @Override
    public void refreshBalance() {
        // Opens the same withdraw route as handleArguments but with no bundle.
        Router.build(WithdrawViewManager.ROUTE_WITHDRAW)
                .go(ContextUtil.getContext());
    }
}
