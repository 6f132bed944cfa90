/*
 * Contract for loading the big red-packet page and submitting its information.
 */
package com.selvirel.video.comp.withdraw.presenter;

public interface IMillionRewardPresenter {

    /**
     * 加载大红包页信息
     */
    void loadPayIndex();

    /**
     * 提交大红包信息
     */
    void submitMillionReward(String phone, String accountType);
}
