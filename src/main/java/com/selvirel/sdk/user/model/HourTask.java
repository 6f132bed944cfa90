/*
 * Read-only state of a timer reward; leftTime is in seconds, and status tells what reaching zero
 * means: with 1 the reward can be claimed, with 3 the next one arrives.
 */
package com.selvirel.sdk.user.model;

/**
 * A timed reward: the hour task or the online red packet. Status 1: can be claimed once leftTime
 * has run out; 3: claimed, the next one comes after leftTime.
 */
public class HourTask {
    private int taskId;
    private int coin;
    private boolean coupon;
    private int status;
    /**
     * Seconds until the reward can be claimed.
     */
    private long leftTime;

    public int getTaskId() {
        return taskId;
    }

    public int getCoin() {
        return coin;
    }

    public boolean isCoupon() {
        return coupon;
    }

    public int getStatus() {
        return status;
    }

    public long getLeftTime() {
        return leftTime;
    }
}
