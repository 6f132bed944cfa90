/*
 * Read-only reply to getTimerReward, filled by Gson from its keys; coin is this round's gain and
 * balance the total after it, while todayRounds and todayCoins sum the day so far.
 */
package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to a finished timer round: the coins it gave, the new balance and the rounds
 * and coins of the day so far.
 */
public class TimerRewardModel {
    @SerializedName("coin")
    private int coin;
    @SerializedName("balance")
    private int balance;
    @SerializedName("today_rounds")
    private int todayRounds;
    @SerializedName("today_coins")
    private int todayCoins;

    public int getCoin() {
        return coin;
    }

    public int getBalance() {
        return balance;
    }

    public int getTodayRounds() {
        return todayRounds;
    }

    public int getTodayCoins() {
        return todayCoins;
    }
}
