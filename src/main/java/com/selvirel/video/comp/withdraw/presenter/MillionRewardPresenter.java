/*
 * Loads the big red-packet page data and submits its information through asynchronous Retrofit
 * calls, using the IMillionRewardView in the inherited view field only on success. Both requests
 * follow the same pattern: a missing body is converted into an IOException with the HTTP code and
 * passed to onFailure, a successful body goes to the view, and an unsuccessful body shows its
 * message as a toast.
 */
package com.selvirel.video.comp.withdraw.presenter;

import android.text.TextUtils;

import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.sdk.user.model.WithdrawPayIndexModel;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.share.util.ToastUtil;
import com.selvirel.util.ContextUtil;
import com.selvirel.video.comp.withdraw.view.IMillionRewardView;
import com.selvirel.video.qkdbase.load.MBasePresenter;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Errors never reach the view here. Server failures become a toast; network failures and HTTP
 * errors are ignored.
 */
public class MillionRewardPresenter extends MBasePresenter<IMillionRewardView> implements IMillionRewardPresenter{

    @Override
    public void loadPayIndex() {
        UserService.getWithdrawPayIndex().enqueue(new Callback<BaseResult<WithdrawPayIndexModel>>() {
            @Override
            public void onResponse(Call<BaseResult<WithdrawPayIndexModel>> call, Response<BaseResult<WithdrawPayIndexModel>> response) {
                // An HTTP error has no body and goes the way of a network failure.
                if (response.body() == null) {
                    // Example: a 404 with no body becomes IOException("HTTP 404") and reaches the
                    // empty onFailure below, so the page simply keeps its current state.
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // If the view is null when success arrives, the data is dropped and nothing is
                // retried.
                if (response.body().success()) {
                    if(view != null)
                        view.showPayIndex(response.body().data);
                }else {
                    // A null or empty server message shows nothing; the toast uses the application
                    // context, so it appears even when no view is attached.
                    String tips = response.body().message;
                    if(!TextUtils.isEmpty(tips))
                        ToastUtil.show(ContextUtil.getContext(), tips);
                }
            }

            @Override
            public void onFailure(Call<BaseResult<WithdrawPayIndexModel>> call, Throwable t) {

            }
        });
    }

    @Override
    public void submitMillionReward(String phone, String accountType) {
        // The raw BaseResult type is used because only success() and message are read, never any
        // data.
        UserService.submitMillionReward(phone, accountType).enqueue(new Callback<BaseResult>() {
            @Override
            public void onResponse(Call<BaseResult> call, Response<BaseResult> response) {
                if (response.body() == null) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                if (response.body().success()) {
                    if(view != null)
                        view.onRewardSubmitted();
                }else {
                    String tips = response.body().message;
                    if(!TextUtils.isEmpty(tips))
                        ToastUtil.show(ContextUtil.getContext(), tips);
                }
            }

            // Nothing reaches the user here, so a failed submit leaves the screen waiting with no
            // callback to the view.
            @Override
            public void onFailure(Call<BaseResult> call, Throwable t) {

            }
        });
    }
}
