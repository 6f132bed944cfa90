/*
 * Holds the withdraw entry's state in one lazily created singleton: the show switch read from the
 * A/B config, opening the withdraw route, and the ticket list. loadTickets replaces the whole list
 * from the server after a good response, then runs the single registered listener whether the load
 * worked or not. The getters filter that list for unused tickets on each call. The list starts
 * empty, so counts read 0 until a load succeeds.
 */
package com.selvirel.video.comp.withdraw.manager;

import android.app.Activity;

import com.norvarel.framework.router.Router;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.video.api.withdraw.bean.TicketModelResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The withdraw entry: the withdraw switch from the A/B config (show_withdraw_btn == 1), the
 * user's withdraw tickets as last loaded from the server, and opening the withdraw page.
 */
public class WithdrawViewManager {

    public static final String ROUTE_WITHDRAW = "qkan://app/withdraw_laotie";

    private static volatile WithdrawViewManager sInstance;

    /**
     * Volatile and replaced whole rather than edited, so a reader on another thread sees either
     * the old list or the new one.
     */
    private volatile List<TicketModelResponse.TicketModel.Item> tickets = Collections.emptyList();
    private Runnable ticketListener;

    public static WithdrawViewManager getInstance() {
        if (sInstance == null) {
            synchronized (WithdrawViewManager.class) {
                if (sInstance == null) {
                    sInstance = new WithdrawViewManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Any value other than 1 hides the entry.
     */
    public Boolean isWithdrawEnabled() {
        return AbTestManager.getInstance().getShowWithdrawBtn() == 1;
    }

    public void openWithdrawPage(Activity activity) {
        Router.build(ROUTE_WITHDRAW).go(activity);
    }

    /**
     * Unused tickets among those last loaded.
     */
    public int getTicketCount() {
        return getUnusedTickets().size();
    }

    public List<TicketModelResponse.TicketModel.Item> getUnusedTickets() {
        // A new list on each call; e.g. tickets with statuses unused, used, unused give two items,
        // and getTicketCount returns that size.
        List<TicketModelResponse.TicketModel.Item> unused = new ArrayList<>();
        for (TicketModelResponse.TicketModel.Item item : tickets) {
            if (item.getStatus() == TicketModelResponse.TicketModel.Item.STATUS_UNUSED) {
                unused.add(item);
            }
        }
        return unused;
    }

    /**
     * The one listener (may be null) that hears each time a ticket load ends, as the withdraw page
     * does to show the count.
     */
    public void setTicketListener(Runnable listener) {
        ticketListener = listener;
    }

    /**
     * Loads the user's tickets from the server. A failed load keeps the tickets loaded before.
     */
    public void loadTickets() {
        UserService.getTicketIndex().enqueue(new Callback<TicketModelResponse>() {
            @Override
            public void onResponse(Call<TicketModelResponse> call, Response<TicketModelResponse> response) {
                TicketModelResponse body = response.body();
                // A successful body without data or a list is treated like a failure, and the old
                // tickets stay.
                if (body != null && body.success() && body.getData() != null && body.getData().getList() != null) {
                    tickets = body.getData().getList();
                }
                // Runs after success and failure alike so the listener can redraw with whatever
                // list is held.
                notifyTicketListener();
            }

            @Override
            public void onFailure(Call<TicketModelResponse> call, Throwable t) {
                notifyTicketListener();
            }
        });
    }

    private void notifyTicketListener() {
        // Read into a local first, so a setTicketListener(null) between the check and the call
        // cannot lead to a call on null.
        Runnable listener = ticketListener;
        if (listener != null) {
            listener.run();
        }
    }
}
