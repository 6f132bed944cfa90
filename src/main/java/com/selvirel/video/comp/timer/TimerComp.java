/*
 * Exposes the timer and reward-bubble features as a component by forwarding every call to a
 * process-wide singleton obtained through getInstance(). TimerTaskManager handles timer lifecycle,
 * progress and task state, TimerManager holds the current timer core and its view, and separate
 * managers drive the pet, battery, container and super-coin bubbles. The class keeps no state of
 * its own, so everything it reads or changes is shared with any other code that uses the same
 * singletons.
 */
package com.selvirel.video.comp.timer;

import android.app.Activity;
import android.view.View;

import com.selvirel.api.account.model.PetInfo;
import com.selvirel.api.timer.ISuperCoinApi;
import com.selvirel.api.timer.ITimerApi;
import com.selvirel.sdk.user.model.db.VideoTimerModelEntity;
import com.selvirel.video.comp.api.BaseComponent;
import com.selvirel.video.qkdbase.model.LocalTimerTaskModel;
import com.selvirel.video.qkdbase.util.BatteryBubbleManager;
import com.selvirel.video.qkdbase.util.ContainerBubbleManager;
import com.selvirel.video.qkdbase.util.PetBubbleManager;
import com.selvirel.video.qkdbase.util.SuperCoinBubbleManager;
import com.selvirel.video.qkdbase.util.TimerTaskManager;
import com.selvirel.video.qkdbase.widget.timer.TimerCallback;
import com.selvirel.video.qkdbase.widget.timer.TimerManager;

/**
 * Any rule about the order of attach, start, pause, resume, stop and release is enforced by
 * TimerTaskManager, since this class only passes the calls through.
 */
public class TimerComp extends BaseComponent implements ITimerApi {

    @Override
    public void updateFirstEnter(boolean isFirst) {
        TimerTaskManager.getInstance().updateFirstEnter(isFirst);
    }

    @Override
    public void updateTimerModel(Activity activity, VideoTimerModelEntity entityUpdate) {
        TimerTaskManager.getInstance().updateTimerModel(activity, entityUpdate);
    }

    @Override
    public int getCurrentProgress() {
        return TimerTaskManager.getInstance().getCurrentProgress();
    }

    @Override
    public void attachTimer(Activity activity, boolean isFirstEnter) {
        TimerTaskManager.getInstance().attachTimer(activity, isFirstEnter);
    }

    @Override
    public void showPetBubble(Activity activity) {
        PetBubbleManager.getInstance().showBubble(activity);
    }

    @Override
    public boolean isTimerRunning() {
        return TimerTaskManager.getInstance().isTimerRunning();
    }

    @Override
    public boolean hasTimerView() {
        // Checks the core and then its view so the method returns false rather than throwing when
        // no timer has been attached or the core has no view yet.
        if (TimerManager.getInstance().getCurrentTimerCore() != null) {
            if (TimerManager.getInstance().getCurrentTimerCore().getTimerView() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTimerViewVisibility(int visibility) {
        // Precondition: hasTimerView() must be true, because this dereferences the core and its
        // view with no null checks and would throw a NullPointerException otherwise.
        TimerManager.getInstance().getCurrentTimerCore().getTimerView().setVisibility(visibility);
    }

    @Override
    public void attachContainerBubbleWithProgress(Activity activity, View container, TimerCallback timerCallback, int currentDayTimerInterval, int anyCanEarnTimes) {
        // The daily timer interval and earnable-times count are passed through unchanged; only
        // ContainerBubbleManager interprets them.
        ContainerBubbleManager.getInstance().attachBubbleWithProgress(activity, container, timerCallback, currentDayTimerInterval, anyCanEarnTimes);
    }

    @Override
    public void attachContainerBubble(Activity activity, View container, TimerCallback timerCallback) {
        ContainerBubbleManager.getInstance().attachBubble(activity, container, timerCallback);
    }

    @Override
    public void showBatteryBubble(Activity activity) {
        BatteryBubbleManager.getInstance().showBubble(activity);
    }

    @Override
    public void showContainerBubble(Activity activity) {
        ContainerBubbleManager.getInstance().showBubble(activity);
    }

    @Override
    public void hideBatteryBubble(Activity activity) {
        BatteryBubbleManager.getInstance().hideBubble(activity);
    }

    @Override
    public void removeBatteryBubble() {
        BatteryBubbleManager.getInstance().removeBubble();
    }

    @Override
    public void resetBatteryBubble() {
        // Reset, remove and hide are separate operations on the same BatteryBubbleManager
        // instance, so their effects build on whatever state earlier calls left there.
        BatteryBubbleManager.getInstance().resetBubble();
    }

    @Override
    public void showGoldTask(Activity activity, VideoTimerModelEntity goldEntity) {
        TimerTaskManager.getInstance().showGoldTask(activity, goldEntity);
    }

    @Override
    public void syncTasks() {
        TimerTaskManager.getInstance().syncTasks();
    }

    @Override
    public void pauseTimer() {
        TimerTaskManager.getInstance().pauseTimer();
    }

    @Override
    public void startTimer() {
        TimerTaskManager.getInstance().startTimer();
    }

    @Override
    public ISuperCoinApi getSuperCoinApi() {
        // Hands out the SuperCoinBubbleManager singleton itself as the ISuperCoinApi, so every
        // caller works on the same bubble state.
        return SuperCoinBubbleManager.getInstance();
    }

    @Override
    public void refreshTaskState() {
        TimerTaskManager.getInstance().refreshTaskState();
    }

    @Override
    public void releaseTimer() {
        TimerTaskManager.getInstance().releaseTimer();
    }

    @Override
    public void resumeTimer() {
        TimerTaskManager.getInstance().resumeTimer();
    }

    @Override
    public void stopTimer() {
        TimerTaskManager.getInstance().stopTimer();
    }

    @Override
    public void updatePetBubble(Activity activity, PetInfo info) {
        PetBubbleManager.getInstance().updateBubble(activity, info);
    }

    @Override
    public void updateGoldType(String goldType) {
        TimerTaskManager.getInstance().updateGoldType(goldType);
    }

    @Override
    public LocalTimerTaskModel getLocalTimerTask() {
        // Returns whatever model TimerTaskManager currently holds, with no copy made here.
        return TimerTaskManager.getInstance().getLocalTimerTask();
    }

    @Override
    public void clearTasks() {
        TimerTaskManager.getInstance().clearTasks();
    }
}
