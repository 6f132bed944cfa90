/*
 * Callbacks through which LargeRewardPresenter reports loads, failures and a completed withdraw.
 * WithdrawActivity writes each one into its views.
 */
package com.selvirel.video.comp.withdraw.view;

import com.selvirel.sdk.user.model.BigPackageModel;

/**
 * The big red packet page, as LargeRewardPresenter reports to it.
 */
public interface ILargeRewardView {

    void showBigPackage(BigPackageModel bigPackage);

    /**
     * The server's message and code, or a network message with code 0.
     */
    void showError(String message, int code);

    void onRewardSubmitted();
}
