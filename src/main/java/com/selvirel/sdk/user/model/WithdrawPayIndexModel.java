/*
 * Read-only page data filled by Gson; both amounts stay strings in yuan as sent, so comparing
 * balance with threshold means parsing them first.
 */
package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * The million packet page: the balance and the amount it must reach to be withdrawn (both in
 * yuan).
 */
public class WithdrawPayIndexModel {

    @SerializedName("balance")
    private String balance;
    @SerializedName("threshold")
    private String threshold;

    public String getBalance() {
        return balance;
    }

    public String getThreshold() {
        return threshold;
    }
}
