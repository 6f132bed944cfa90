/*
 * Declares the timer component's operations. Methods that attach or show a view take the host
 * Activity, while the others work on the component's own timer state. startTimer, pauseTimer,
 * resumeTimer, stopTimer and releaseTimer move the timer through its life, and syncTasks,
 * refreshTaskState and clearTasks manage the timer tasks.
 */
package com.selvirel.api.timer;

import android.app.Activity;
import android.view.View;

import com.selvirel.api.account.model.PetInfo;
import com.selvirel.sdk.user.model.db.VideoTimerModelEntity;
import com.selvirel.video.comp.api.IComponentApi;
import com.selvirel.video.qkdbase.model.LocalTimerTaskModel;
import com.selvirel.video.qkdbase.widget.timer.TimerCallback;

/**
 * Timer component contract: the reading timer that earns coins by rounds, its view on the page,
 * the timer tasks it keeps in step with the server, and the bubbles shown beside it.
 */
public interface ITimerApi extends IComponentApi {

    void updateFirstEnter(boolean isFirst);

    void updateTimerModel(Activity activity, VideoTimerModelEntity entityUpdate);

    int getCurrentProgress();

    void attachTimer(Activity activity, boolean isFirstEnter);

    void showPetBubble(Activity activity);

    boolean isTimerRunning();

    boolean hasTimerView();

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    void setTimerViewVisibility(int visibility);

    /**
     * Like attachContainerBubble, but also passes the day's timer interval and anyCanEarnTimes.
     */
    void attachContainerBubbleWithProgress(Activity activity, View container, TimerCallback timerCallback, int currentDayTimerInterval, int anyCanEarnTimes);

    void attachContainerBubble(Activity activity, View container, TimerCallback timerCallback);

    void showBatteryBubble(Activity activity);

    void showContainerBubble(Activity activity);

    void hideBatteryBubble(Activity activity);

    void removeBatteryBubble();

    void resetBatteryBubble();

    void showGoldTask(Activity activity, VideoTimerModelEntity goldEntity);

    void syncTasks();

    void pauseTimer();

    void startTimer();

    /**
     * Hands out the super coin bubble as its own interface.
     */
    ISuperCoinApi getSuperCoinApi();

    void refreshTaskState();

    void releaseTimer();

    void resumeTimer();

    void stopTimer();

    void updatePetBubble(Activity activity, PetInfo info);

    void updateGoldType(String goldType);

    LocalTimerTaskModel getLocalTimerTask();

    void clearTasks();
}
