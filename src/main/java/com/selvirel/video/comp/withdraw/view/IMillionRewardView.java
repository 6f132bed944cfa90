/*
 * Callbacks through which MillionRewardPresenter reports the pay index and a completed withdraw.
 */
package com.selvirel.video.comp.withdraw.view;

import com.selvirel.sdk.user.model.WithdrawPayIndexModel;

/**
 * The million packet page, as MillionRewardPresenter reports to it.
 */
public interface IMillionRewardView {

    void showPayIndex(WithdrawPayIndexModel payIndex);

    void onRewardSubmitted();
}
