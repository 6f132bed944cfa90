/*
 * One read-only task row filled by Gson from snake_case keys; progress counts up to totalProgress,
 * so 3 and 5 mean three of five steps done, and statusType picks the button's state while
 * statusText holds its tips.
 */
package com.selvirel.sdk.user.model;

import com.google.gson.annotations.SerializedName;

/**
 * One task row of the withdraw page: which kind of task (1: today's tasks, else the run of days),
 * the days of the run, progress out of the total, and the status button's tips and state (1: to
 * do, 2: not now, 3: done).
 */
public class TaskProgressModel {

    /**
     * Only 1 marks today's tasks; every other value is read as the run of days, with days giving
     * its length.
     */
    @SerializedName("task_type")
    private int taskType;
    @SerializedName("days")
    private int days;
    @SerializedName("progress")
    private int progress;
    @SerializedName("total_progress")
    private int totalProgress;
    @SerializedName("status_text")
    private String statusText;
    @SerializedName("status_type")
    private int statusType;

    public int getTaskType() {
        return taskType;
    }

    public int getDays() {
        return days;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotalProgress() {
        return totalProgress;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getStatusType() {
        return statusType;
    }
}
