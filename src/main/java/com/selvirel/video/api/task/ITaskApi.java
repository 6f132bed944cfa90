/*
 * Task component contract, obtained like the other IComponentApi types. The coin task list has a
 * lifecycle of load, pause, resume, stop, refresh, clear and release. onCoinTasksLoaded hands the
 * server's CoinTasksModel in, and the query and progress methods read and change that list.
 * Countdown tasks report through HourTaskCountDownListener, the charge task through
 * ChargeListener, and a claim through GetTaskCoinListener. The factories build the bubble
 * managers, the list adapter and the list presenter for pages.
 */
package com.selvirel.video.api.task;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.SparseIntArray;
import android.view.View;

import com.selvirel.sdk.user.model.CoinCompensate;
import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.sdk.user.model.ExtraCoinResponse;
import com.selvirel.sdk.user.model.HourTask;
import com.selvirel.sdk.user.model.QappTokenModel;
import com.selvirel.video.api.task.callback.ChargeListener;
import com.selvirel.video.api.task.callback.SuperCoinTaskActionListener;
import com.selvirel.video.api.task.hour.HourTaskCountDownListener;
import com.selvirel.video.api.task.task.GetTaskCoinListener;
import com.selvirel.video.api.task.task.ICoinTaskPresenter;
import com.selvirel.video.api.task.tasklist.CoinTaskSpecialItemNewListener;
import com.selvirel.video.api.task.tasklist.ICardsTaskView;
import com.selvirel.video.api.task.tasklist.ICoinTaskAdapter;
import com.selvirel.video.api.task.tasklist.ITaskListPresenter;
import com.selvirel.video.api.task.tasklist.ITaskListView;
import com.selvirel.video.comp.api.IComponentApi;
import com.selvirel.video.comp.task.bubble.IHourCoinBubbleManager;
import com.selvirel.video.comp.task.bubble.IVideoCoinBubbleManager;

/**
 * Contract of the task component: the coin task list loaded from the server, its queries and
 * progress, the hour, online red-packet, charge, super-coin and timer-extension tasks, claiming a
 * task's coins, and the factories for the task list views.
 */
public interface ITaskApi extends IComponentApi {

    void onAppExit();

    // Task list lifecycle
    void loadCoinTasks();

    void updateCoinTasks();

    void releaseCoinTasks();

    void checkCoinTasks();

    void pauseCoinTasks();

    void resumeCoinTasks();

    void stopCoinTasks();

    void refreshCoinTasks();

    void clearCoinTasks();

    void postTaskActionEvent();

    /**
     * Takes the login state at this load and at the previous one, so the caller must keep track of
     * the earlier state.
     */
    void onCoinTasksLoaded(CoinTasksModel coinTasksModel, boolean currentLogin, boolean lastLogin);

    CoinTasksModel getCoinTasksModel();

    boolean isCoinTaskLoaded();

    boolean isCoinTaskReady();

    void updateCoinTask(CoinTask task);

    // Task queries
    CoinTask getVideoCoinTask();

    CoinTask getCoinTaskByType(String taskType);

    CoinTask getSignInTask();

    CoinTask getCurrentCoinTask();

    CoinTask getActivityTask(String activityName);

    CoinTask getCoinTaskByActivity(String activityName);

    int getCoinTaskCount();

    boolean isTaskFinished(String taskId);

    boolean isNewbieTaskDone();

    boolean isSignInDone();

    boolean isVideoTaskDone();

    boolean isReadTaskDone();

    boolean isWatchTaskDone();

    boolean isDrawTaskDone();

    boolean isShareTaskDone();

    ExtraCoinResponse.ExtraCoinModel getExtraCoinModel();

    QappTokenModel getQappToken();

    CoinCompensate getCoinCompensate();

    int getCoinTaskStyle();

    int getCoinTaskMode();

    float getCoinRate();

    // Progress and state
    void addVideoSeenDuration(int videoSeenDuration);

    void setClickCount(int clickCount);

    int getClickCount();

    void setInTaskPage(boolean isIn);

    boolean isCoinTaskPageShown();

    void setTaskState(String taskState);

    void finishTask(String taskId);

    void setReceived(boolean isReceive);

    void setTaskSuccess(boolean isSuccess);

    void setStartSecond(boolean startSecond);

    // Navigation and guide
    void jumpToTask(Activity activity, String taskType, String extendId);

    void showTaskDialog(Activity activity);

    boolean isTargetPage(String url, String taskType);

    void checkCoinTaskGuide();

    boolean isCoinGuideShown();

    boolean isCoinTaskDialogShown();

    // Claim
    void getTaskCoin(CoinTask task, GetTaskCoinListener listener);

    // Reporting
    void reportTaskClick(String id, String eventName, String eventParam, int successExpose);

    void reportTaskShow(String id, String eventName, String eventParam, int successExpose);

    void reportTrackUrl(String trackUrl);

    // Hour task
    boolean isHourTaskRunning();

    boolean isHourTaskEnabled();

    long getHourTaskRemainingTime();

    void addHourTaskListener(HourTaskCountDownListener listener);

    void removeHourTaskListener(HourTaskCountDownListener listener);

    /**
     * These three read the model passed in rather than the one from getCoinTasksModel, so they
     * also work on a model that has not been kept.
     */
    boolean hasHourTask(CoinTasksModel coinTasksModel);

    HourTask getHourTask(CoinTasksModel coinTasksModel);

    boolean isHourTaskFinished(CoinTasksModel coinTasksModel);

    // Online red packet
    boolean isOnlineRedPacketRunning();

    void startOnlineRedPacket();

    void stopOnlineRedPacket();

    HourTask getOnlineRedPacketTask();

    void addOnlineRedPacketListener(HourTaskCountDownListener listener);

    void removeOnlineRedPacketListener(HourTaskCountDownListener listener);

    // Charge task
    boolean isChargeTaskEnabled();

    boolean isChargeTaskOpen();

    boolean isChargeTaskFinished();

    void startCharge();

    /**
     * The config comes back as an int-to-int SparseIntArray for each task type.
     */
    SparseIntArray getChargeTaskConfig(String taskType);

    int getChargeLevel();

    int getChargeCoin();

    int getChargeTarget();

    long getChargeTime();

    /**
     * ChargeListener gets the level and the charging state; remove it with the matching method.
     */
    void addChargeListener(ChargeListener listener);

    void removeChargeListener(ChargeListener listener);

    // Super coin task
    void startSuperCoinTask();

    void stopSuperCoinTask();

    /**
     * Takes a single listener through a setter, unlike the add and remove pairs above.
     */
    void setSuperCoinTaskActionListener(SuperCoinTaskActionListener listener);

    void setSuperCoinTaskId(String taskId);

    // Timer-extension task
    void openTimerExtTask(Context context);

    boolean isTimerExtTaskAvailable();

    boolean isTimerExtTaskFinished();

    void pauseTimerExtTask();

    void resumeTimerExtTask();

    // Factories
    IHourCoinBubbleManager createHourCoinBubbleManager();

    IVideoCoinBubbleManager createVideoCoinBubbleManager();

    /**
     * Views are passed in as arrays grouped by row kind, together with the listener for special
     * items and the seen duration.
     */
    ICoinTaskAdapter createCoinTaskAdapter(View header, View[] firstView, View[] itemView, View[] footerView, ICardsTaskView[] cardView, CoinTaskSpecialItemNewListener listener, int videoSeenDuration);

    /**
     * Builds a presenter bound to the given fragment, list view and coin task presenter.
     */
    ITaskListPresenter createTaskListPresenter(Fragment fragment, ITaskListView view, ICoinTaskPresenter presenter);

    // Flags and permissions
    int getTaskTabPosition();

    int getAbTestValue(int type);

    boolean isChangeSizeEnabled();

    boolean isTaskFeatureEnabled();

    boolean isPersonPageShowing();

    boolean isSettingPermissionGranted();

    boolean shouldShowSettingGuide();

    boolean isSettingPermissionRequested();

    /**
     * Needs a Context, unlike the other flag checks, because the calendar permission is checked
     * against it.
     */
    boolean canWriteCalendar(Context context);
}
