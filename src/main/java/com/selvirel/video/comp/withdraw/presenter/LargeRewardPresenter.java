/*
 * Loads the big-package summary and submits its withdrawal through asynchronous Retrofit calls,
 * reporting results to the ILargeRewardView in the inherited view field. Each onResponse turns a
 * missing body into an IOException carrying the HTTP code and sends it to its own onFailure, so
 * the view receives one generic network message with code 0. When a body exists but success() is
 * false, the view gets the server's message and code instead. Every callback checks the view for
 * null because it can be null by the time a response arrives.
 */
package com.selvirel.video.comp.withdraw.presenter;

import com.selvirel.sdk.user.model.BigPackageResponse;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.util.DLog;
import com.selvirel.video.comp.withdraw.view.ILargeRewardView;
import com.selvirel.video.qkdbase.load.MBasePresenter;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LargeRewardPresenter extends MBasePresenter<ILargeRewardView> implements ILargeRewardPresenter{


    @Override
    public void loadBigPackage() {
        UserService.getBigPackage().enqueue(new Callback<BigPackageResponse>() {
            @Override
            public void onResponse(Call<BigPackageResponse> call, Response<BigPackageResponse> response) {
                // An HTTP error has no body and goes the way of a network failure.
                if (response.body() == null) {
                    // Example: a 500 reply with no body becomes IOException("HTTP 500"), is logged
                    // as an error and shows the generic message with code 0.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // Logging happens before the view check, so replies are recorded even when no view
                // receives them.
                DLog.log("large_reward==", response.body().toString());
                if(view != null) {
                    if(response.body().success()) {
                        view.showBigPackage(response.body().getData());
                    } else {
                        view.showError(response.body().getMessage(), response.body().getCode());
                    }
                }
            }

            @Override
            public void onFailure(Call<BigPackageResponse> call, Throwable t) {
                DLog.log("large_reward==error", t.toString());
                if(view != null) {
                    // No server code exists for a failed request, so 0 is passed as the code.
                    view.showError("网络请求失败，请稍后再试", 0);
                }
            }
        });
    }

    @Override
    public void submitLargeReward(String phone, String accountType) {
        UserService.submitLargeReward(phone, accountType).enqueue(new Callback<com.selvirel.sdk.Response>() {
            @Override
            public void onResponse(Call<com.selvirel.sdk.Response> call, Response<com.selvirel.sdk.Response> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                DLog.log("large_reward", response.body().toString());
                if(view != null) {
                    // Only the single view call on each branch belongs to this braceless if/else.
                    if(response.body().success())
                    view.onRewardSubmitted();
                    else
                        view.showError(response.body().getMessage(), response.body().getCode());
                }
            }

            @Override
            public void onFailure(Call<com.selvirel.sdk.Response> call, Throwable t) {
                // Unlike loadBigPackage, this logs only the throwable's message, not its type.
                DLog.log("large_reward_error", t.getMessage());
                if(view != null) {
                    view.showError("网络请求失败，请稍后再试", 0);
                }
            }
        });
    }
}
