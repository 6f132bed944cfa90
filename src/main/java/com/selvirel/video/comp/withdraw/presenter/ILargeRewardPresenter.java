/*
 * Contract for loading the big red-packet summary and submitting its withdrawal.
 */
package com.selvirel.video.comp.withdraw.presenter;

public interface ILargeRewardPresenter {

    /**
     * 加载大红包汇总信息
     */
    void loadBigPackage();

    /**
     * 提交大红包提现
     */
    void submitLargeReward(String phone, String accountType);
}
