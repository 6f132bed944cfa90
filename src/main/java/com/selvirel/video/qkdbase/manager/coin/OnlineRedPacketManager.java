/*
 * Shares one instance that wraps a single HourTaskManager, built with no task so it starts idle.
 * start takes the online red packet from the task list CoinTaskManager has loaded and hands it to
 * that countdown. Listeners are added to and removed from the same countdown, so they stay
 * attached across stop and a later start.
 */
package com.selvirel.video.qkdbase.manager.coin;

import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.sdk.user.model.HourTask;
import com.selvirel.video.api.task.hour.HourTaskCountDownListener;
import com.selvirel.video.comp.task.manager.CoinTaskManager;

/**
 * Counts down the online time to the next online red packet of the loaded task list.
 */
public class OnlineRedPacketManager {
    private static final OnlineRedPacketManager sInstance = new OnlineRedPacketManager();

    private final HourTaskManager countDown = new HourTaskManager(null);
    private HourTask hourTask;

    public static OnlineRedPacketManager getInstance() {
        return sInstance;
    }

    public boolean isRunning() {
        return countDown.isRunning();
    }

    /**
     * Starts the countdown of the red packet in the loaded task list, if it has one.
     */
    public void start() {
        CoinTasksModel model = CoinTaskManager.getInstance().getCoinTasksModel();
        hourTask = model == null ? null : model.getOnlineRedPacket();
        // When the list has no red packet, the previous countdown is left as it was, while
        // getHourTask already returns null.
        if (hourTask != null) {
            countDown.setHourTask(hourTask);
        }
    }

    public void stop() {
        // Stops the ticks and clears running; hourTask is kept, so getHourTask still returns it.
        countDown.release();
    }

    public HourTask getHourTask() {
        return hourTask;
    }

    public void addCountDownListener(HourTaskCountDownListener listener) {
        countDown.addHourCountDownListener(listener);
    }

    public void removeCountDownListener(HourTaskCountDownListener listener) {
        countDown.removeHourCountDownListener(listener);
    }
}
