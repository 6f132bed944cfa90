/*
 * A Gson-mapped record of the timer tasks and the day's progress, whose JSON keys come from the
 * SerializedName annotations. getTask picks a task by gold type. The setters let the device update
 * the day's rounds, coins and day locally, and isTodayDone compares rounds with limit. day is a
 * plain string that nothing here checks.
 */
package com.selvirel.video.qkdbase.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The timer tasks as the server lists them (one per gold type: round length and coins), with the
 * day's rounds, coins and round limit. The device keeps it, with the day it belongs to.
 */
public class LocalTimerTaskModel {
    /**
     * Null when the JSON has no tasks key; getTask allows for that, and callers of getTasks must
     * too.
     */
    @SerializedName("tasks")
    private List<TimerTask> tasks;
    @SerializedName("limit")
    private int limit;
    @SerializedName("today_rounds")
    private int todayRounds;
    @SerializedName("today_coins")
    private int todayCoins;
    @SerializedName("day")
    private String day;

    public List<TimerTask> getTasks() {
        return tasks;
    }

    /**
     * The task of the given gold type (null and "" both name the plain task), or null.
     */
    public TimerTask getTask(String goldType) {
        String type = goldType == null ? "" : goldType;
        // With no task list, or no task of that type, the result is null. When two tasks share a
        // type, the first in list order wins.
        if (tasks != null) {
            for (TimerTask task : tasks) {
                if (type.equals(task.getGoldType() == null ? "" : task.getGoldType())) {
                    return task;
                }
            }
        }
        return null;
    }

    public int getLimit() {
        return limit;
    }

    public int getTodayRounds() {
        return todayRounds;
    }

    public void setTodayRounds(int todayRounds) {
        this.todayRounds = todayRounds;
    }

    public int getTodayCoins() {
        return todayCoins;
    }

    public void setTodayCoins(int todayCoins) {
        this.todayCoins = todayCoins;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    /**
     * True when the day's rounds have reached the limit.
     */
    public boolean isTodayDone() {
        // A limit of 0 or less counts as no limit, so the day is never done. Example: a limit of
        // 10 with 10 rounds returns true.
        return limit > 0 && todayRounds >= limit;
    }

    /**
     * One timer task: a round of the given seconds earns the given coins.
     */
    public static class TimerTask {
        @SerializedName("gold_type")
        private String goldType;
        @SerializedName("seconds")
        private int seconds;
        @SerializedName("coin")
        private int coin;

        public String getGoldType() {
            return goldType;
        }

        public int getSeconds() {
            return seconds;
        }

        public int getCoin() {
            return coin;
        }
    }
}
