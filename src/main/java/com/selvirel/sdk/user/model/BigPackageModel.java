/*
 * Read-only summary filled by Gson from snake_case keys; status is compared with the three STATUS
 * constants, and the two TaskProgressModel rows describe the tasks that unlock the packet.
 */
package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * The big red packet summary: its amount in yuan, its state (0: tasks still to do, 1: can be
 * withdrawn, 2: withdrawn), and the two task rows that lead to it.
 */
public class BigPackageModel {

    /**
     * The constants match the status values 0, 1 and 2; any other value has no constant here.
     */
    public static final int STATUS_LOCKED = 0;
    public static final int STATUS_AVAILABLE = 1;
    public static final int STATUS_WITHDRAWN = 2;

    /**
     * The amount stays the server's string and is never parsed into a number.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("status")
    private int status;
    @SerializedName("today_task")
    private TaskProgressModel todayTask;
    @SerializedName("days_task")
    private TaskProgressModel daysTask;

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public TaskProgressModel getTodayTask() {
        return todayTask;
    }

    public TaskProgressModel getDaysTask() {
        return daysTask;
    }
}
