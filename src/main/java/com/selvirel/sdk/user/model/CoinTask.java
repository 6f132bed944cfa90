/*
 * One task row, read-only except status, which setStatus can overwrite, for example from 2 to 3
 * once the coins are drawn, so a shown list can follow a change without a new fetch.
 */
package com.selvirel.sdk.user.model;

/**
 * One coin task of the server's task list. Status 1: to do; 2: done, coins not yet drawn;
 * 3: coins drawn.
 */
public class CoinTask {
    /**
     * taskId is an int here, while the UserService task calls take a String, so callers convert
     * it.
     */
    private int taskId;
    private String type;
    private String title;
    private int coin;
    private int status;
    /**
     * Page URL of the place where the task is done.
     */
    private String jumpUrl;
    /**
     * Name of the operation activity the task belongs to, if any.
     */
    private String activity;
    /**
     * Seconds (or times) the task asks for.
     */
    private int target;
    /**
     * Task-specific settings, such as the charge task's "level:coin" pairs.
     */
    private String config;

    public int getTaskId() {
        return taskId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getCoin() {
        return coin;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Changes only this object; the server's state is not touched.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getActivity() {
        return activity;
    }

    public int getTarget() {
        return target;
    }

    public String getConfig() {
        return config;
    }
}
