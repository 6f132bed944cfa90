package com.selvirel.sdk.user.service;

import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.EmptyResponse;
import com.selvirel.sdk.Response;
import com.selvirel.sdk.user.model.BigPackageResponse;
import com.selvirel.sdk.user.model.WithdrawPayIndexModel;
import com.selvirel.video.api.withdraw.bean.TicketModelResponse;

import retrofit2.Call;

/**
 * Static calls to the app's server for the user-side features. Each returns the Retrofit Call of a
 * service interface from ApiFactory.getService, and the caller enqueues it with its Callback.
 */
public class UserService {

    private UserService() {
    }

    // Task calls

    // Withdraw calls

    /**
     * The big red packet summary of the user.
     */
    public static Call<BigPackageResponse> getBigPackage() {
        return ApiFactory.getService(WithdrawService.class).getBigPackage();
    }

    /**
     * Withdraws the big red packet to the phone's account of the given type.
     */
    public static Call<Response> submitLargeReward(String phone, String accountType) {
        return ApiFactory.getService(WithdrawService.class).submitLargeReward(phone, accountType);
    }

    /**
     * The million packet page: balance and the amount it must reach.
     */
    public static Call<BaseResult<WithdrawPayIndexModel>> getWithdrawPayIndex() {
        return ApiFactory.getService(WithdrawService.class).getWithdrawPayIndex();
    }

    /**
     * Withdraws the million packet balance to the phone's account of the given type.
     */
    public static Call<BaseResult> submitMillionReward(String phone, String accountType) {
        return ApiFactory.getService(WithdrawService.class).submitMillionReward(phone, accountType);
    }

    /**
     * The user's withdraw tickets.
     */
    public static Call<TicketModelResponse> getTicketIndex() {
        return ApiFactory.getService(WithdrawService.class).getTicketIndex();
    }

    /**
     * Uses the withdraw ticket of the given id.
     */
    public static Call<EmptyResponse> startTicket(int ticketId) {
        return ApiFactory.getService(WithdrawService.class).startTicket(ticketId);
    }

    // Task center page calls

}
