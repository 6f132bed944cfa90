package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * The million packet page: the balance, the amount it must reach to be withdrawn (both in yuan)
 * and whether it has reached it.
 */
public class WithdrawPayIndexModel {

    @SerializedName("balance")
    private String balance;
    @SerializedName("threshold")
    private String threshold;
    @SerializedName("can_withdraw")
    private boolean canWithdraw;

    public String getBalance() {
        return balance;
    }

    public String getThreshold() {
        return threshold;
    }

    public boolean isCanWithdraw() {
        return canWithdraw;
    }
}
