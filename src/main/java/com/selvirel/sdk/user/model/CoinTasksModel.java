/*
 * The whole task page reply in one read-only object: the task list, two HourTask timers of the
 * same shape (the hour task and the online red packet), display settings and optional extras. With
 * no setters, the fields keep the values the server sent.
 */
package com.selvirel.sdk.user.model;

import java.util.List;

/**
 * The user's coin tasks as the server lists them, with the hour task, the online red packet and
 * the display settings of the task page.
 */
public class CoinTasksModel {
    /**
     * Whether the list is a logged-in user's.
     */
    private boolean login;
    private List<CoinTask> tasks;
    /**
     * hourTask and onlineRedPacket share the HourTask type, so the same status and leftTime rules
     * apply to both.
     */
    private HourTask hourTask;
    private HourTask onlineRedPacket;
    private int style;
    private int mode;
    private float coinRate;
    private ExtraCoinResponse.ExtraCoinModel extraCoin;
    private QappTokenModel qappToken;
    private CoinCompensate compensate;

    public boolean isLogin() {
        return login;
    }

    public List<CoinTask> getTasks() {
        return tasks;
    }

    public HourTask getHourTask() {
        return hourTask;
    }

    public HourTask getOnlineRedPacket() {
        return onlineRedPacket;
    }

    public int getStyle() {
        return style;
    }

    public int getMode() {
        return mode;
    }

    public float getCoinRate() {
        return coinRate;
    }

    public ExtraCoinResponse.ExtraCoinModel getExtraCoin() {
        return extraCoin;
    }

    public QappTokenModel getQappToken() {
        return qappToken;
    }

    public CoinCompensate getCompensate() {
        return compensate;
    }
}
