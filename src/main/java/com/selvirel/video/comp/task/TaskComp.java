/*
 * Implements the task component's ITaskApi as a facade over task singletons, mostly
 * CoinTaskManager, with the rest going to OnlineRedPacketManager, SuperCoinTaskManager,
 * TimerExtTaskManager, AbTestManager, ChangeSizeManager or static helpers. Charge-task and
 * hour-task calls first ask CoinTaskManager for its ChargeTaskManager or HourTaskManager and fall
 * back to false, 0 or doing nothing when that is null. Timer-extension calls are gated on an A/B
 * flag from AbTestManager. getTaskCoin is the one method with real logic of its own: it chains up
 * to three asynchronous Retrofit requests through UserService and reports the outcome to a
 * listener. The class has no fields, so all state lives in the managers it calls.
 */
package com.selvirel.video.comp.task;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import com.norvarel.framework.router.RouterUtil;
import com.norvarel.qukan.web.api.model.ApiRequest;
import com.selvirel.sdk.QkdApi;
import com.selvirel.sdk.config.AbTestManager;
import com.selvirel.sdk.event.LocalEvent;
import com.selvirel.sdk.user.model.CoinAddResponse;
import com.selvirel.sdk.user.model.CoinCompensate;
import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.sdk.user.model.ExtraCoinResponse;
import com.selvirel.sdk.user.model.HourTask;
import com.selvirel.sdk.user.model.QappTokenModel;
import com.selvirel.sdk.user.model.StartCoinTaskResponse;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.video.api.task.ITaskApi;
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
import com.selvirel.video.comp.api.BaseComponent;
import com.selvirel.video.comp.task.bubble.HourCoinBubbleManager;
import com.selvirel.video.comp.task.bubble.IHourCoinBubbleManager;
import com.selvirel.video.comp.task.bubble.IVideoCoinBubbleManager;
import com.selvirel.video.comp.task.bubble.VideoCoinBubbleManager;
import com.selvirel.video.comp.task.fragment.PersonFragment;
import com.selvirel.video.comp.task.manager.CoinTaskManager;
import com.selvirel.video.comp.task.supercoin.SuperCoinTaskManager;
import com.selvirel.video.comp.task.tasklist.TaskListPresenter;
import com.selvirel.video.comp.task.timerext.TimerExtTaskActivity;
import com.selvirel.video.comp.task.timerext.TimerExtTaskManager;
import com.selvirel.video.qkdbase.base.BaseFragment;
import com.selvirel.video.qkdbase.manager.coin.ChargeTaskManager;
import com.selvirel.video.qkdbase.manager.coin.HourTaskManager;
import com.selvirel.video.qkdbase.manager.coin.OnlineRedPacketManager;
import com.selvirel.video.qkdbase.util.AppSettingPermissionHelper;
import com.selvirel.video.qkdbase.util.ChangeSizeManager;
import com.selvirel.video.qkdbase.util.OperationWriteCalendarManager;
import com.selvirel.video.qkduser.view.adapter.CoinTaskAdapter;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TaskComp extends BaseComponent implements ITaskApi {
    @Override
    public void onApplicationCreate(Application application) {
        // The returned instance is thrown away; the call only makes sure CoinTaskManager is
        // obtained at application creation rather than on its first use from some other method.
        CoinTaskManager.getInstance();
    }

    @Override
    public void onAppExit() {
        CoinTaskManager.getInstance().onAppExit();
    }

    @Override
    public IHourCoinBubbleManager createHourCoinBubbleManager() {
        // A new bubble manager is created on each call and none is kept, so separate callers get
        // independent instances.
        return new HourCoinBubbleManager();
    }

    @Override
    public IVideoCoinBubbleManager createVideoCoinBubbleManager() {
        return new VideoCoinBubbleManager();
    }

    @Override
    public void loadCoinTasks() {
        CoinTaskManager.getInstance().loadCoinTasks();
    }

    @Override
    public void updateCoinTasks() {
        CoinTaskManager.getInstance().updateCoinTasks();
    }

    @Override
    public void releaseCoinTasks() {
        CoinTaskManager.getInstance().releaseCoinTasks();
    }

    @Override
    public void postTaskActionEvent() {
        // A LocalEvent with type 7 goes to the default EventBus; only subscribers that handle that
        // type react, and nothing is returned to the caller.
        EventBus.getDefault().post(new LocalEvent().type(7));
    }

    @Override
    public void checkCoinTasks() {
        CoinTaskManager.getInstance().checkCoinTasks();
    }

    @Override
    public void pauseCoinTasks() {
        CoinTaskManager.getInstance().pauseCoinTasks();
    }

    @Override
    public CoinTask getVideoCoinTask() {
        return CoinTaskManager.getInstance().getVideoCoinTask();
    }

    @Override
    public void addVideoSeenDuration(int videoSeenDuration) {
        CoinTaskManager.getInstance().addVideoSeenDuration(videoSeenDuration);
    }

    @Override
    public boolean isCoinTaskPageShown() {
        return CoinTaskManager.getInstance().isCoinTaskPageShown();
    }

    @Override
    public void checkCoinTaskGuide() {
        CoinTaskManager.getInstance().checkCoinTaskGuide();
    }

    /**
     * The online red packet methods below use OnlineRedPacketManager's own singleton and do not
     * consult CoinTaskManager at all.
     */
    @Override
    public boolean isOnlineRedPacketRunning() {
        return OnlineRedPacketManager.getInstance().isRunning();
    }

    @Override
    public void startOnlineRedPacket() {
        OnlineRedPacketManager.getInstance().start();
    }

    @Override
    public void stopOnlineRedPacket() {
        OnlineRedPacketManager.getInstance().stop();
    }

    @Override
    public HourTask getOnlineRedPacketTask() {
        return OnlineRedPacketManager.getInstance().getHourTask();
    }

    @Override
    public void removeOnlineRedPacketListener(HourTaskCountDownListener listener) {
        OnlineRedPacketManager.getInstance().removeCountDownListener(listener);
    }

    @Override
    public void addOnlineRedPacketListener(HourTaskCountDownListener listener) {
        OnlineRedPacketManager.getInstance().addCountDownListener(listener);
    }

    @Override
    public void clearCoinTasks() {
        CoinTaskManager.getInstance().clearCoinTasks();
    }

    @Override
    public void startSuperCoinTask() {
        // Starting and stopping go straight to SuperCoinTaskManager; its listener and task id are
        // set separately through setSuperCoinTaskActionListener and setSuperCoinTaskId.
        SuperCoinTaskManager.getInstance().start();
    }

    @Override
    public void stopSuperCoinTask() {
        SuperCoinTaskManager.getInstance().stop();
    }

    @Override
    public boolean isTargetPage(String url, String taskType) {
        // An empty or null url or taskType returns false before the URL is parsed, so the router
        // is never given empty input.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(taskType)) {
            return false;
        }
        // The router maps the parsed Uri to a PageSegue, and that result may be null when the URL
        // matches no page.
        ApiRequest.PageSegue pageSegue = RouterUtil.getSpecifiedPage(Uri.parse(url));
        // The match is an exact, case-sensitive string comparison of taskType against the segue's
        // destClass. For example, a URL that resolves to a segue whose destClass equals taskType
        // returns true, and any other destClass returns false.
        if (pageSegue != null && taskType.equals(pageSegue.destClass)) {
            return true;
        }
        return false;
    }

    @Override
    public void jumpToTask(Activity activity, String taskType, String extendId) {
        CoinTaskManager.getInstance().jumpToTask(activity, taskType, extendId);
    }

    @Override
    public void showTaskDialog(Activity activity) {
        CoinTaskManager.getInstance().showTaskDialog(activity);
    }

    @Override
    public int getCoinTaskCount() {
        return CoinTaskManager.getInstance().getCoinTaskCount();
    }

    @Override
    public boolean isNewbieTaskDone() {
        return CoinTaskManager.getInstance().isNewbieTaskDone();
    }

    @Override
    public int getTaskTabPosition() {
        // The tab position comes from the A/B test configuration, not from the task list.
        return AbTestManager.getInstance().getTaskTabPosition();
    }

    @Override
    public int getAbTestValue(int type) {
        return AbTestManager.getInstance().getAbTestValue(type);
    }

    @Override
    public boolean isSignInDone() {
        return CoinTaskManager.getInstance().isSignInDone();
    }

    @Override
    public boolean isChargeTaskEnabled() {
        // CoinTaskManager may hold no ChargeTaskManager. Every charge method here except
        // getChargeTaskConfig fetches it again and treats null as disabled, closed, unfinished or
        // 0.
        ChargeTaskManager manager = CoinTaskManager.getInstance().getChargeTaskManager();
        if (manager != null) {
            return manager.isEnabled();
        }
        return false;
    }

    @Override
    public ExtraCoinResponse.ExtraCoinModel getExtraCoinModel() {
        return CoinTaskManager.getInstance().getExtraCoinModel();
    }

    @Override
    public CoinTask getCoinTaskByType(String taskType) {
        return CoinTaskManager.getInstance().getCoinTaskByType(taskType);
    }

    @Override
    public void setClickCount(int clickCount) {
        CoinTaskManager.getInstance().setClickCount(clickCount);
    }

    @Override
    public int getClickCount() {
        return CoinTaskManager.getInstance().getClickCount();
    }

    @Override
    public int getCoinTaskStyle() {
        return CoinTaskManager.getInstance().getCoinTaskStyle();
    }

    @Override
    public void setInTaskPage(boolean isIn) {
        CoinTaskManager.getInstance().setInTaskPage(isIn);
    }

    @Override
    public boolean isChargeTaskOpen() {
        ChargeTaskManager manager = CoinTaskManager.getInstance().getChargeTaskManager();
        if (manager != null) {
            return manager.isOpen();
        }
        return false;
    }

    @Override
    public void startCharge() {
        // If there is no charge manager, startCharge does nothing and gives no sign that it did
        // nothing.
        ChargeTaskManager manager = CoinTaskManager.getInstance().getChargeTaskManager();
        if (manager != null) {
            manager.start();
        }
    }

    @Override
    public CoinTask getSignInTask() {
        return CoinTaskManager.getInstance().getSignInTask();
    }

    @Override
    public CoinTask getCurrentCoinTask() {
        return CoinTaskManager.getInstance().getCurrentCoinTask();
    }

    @Override
    public QappTokenModel getQappToken() {
        return CoinTaskManager.getInstance().getQappToken();
    }

    @Override
    public CoinTask getActivityTask(String activityName) {
        return CoinTaskManager.getInstance().getActivityTask(activityName);
    }

    @Override
    public boolean isSettingPermissionGranted() {
        return AppSettingPermissionHelper.isSettingPermissionGranted();
    }

    @Override
    public boolean shouldShowSettingGuide() {
        return AppSettingPermissionHelper.shouldShowSettingGuide();
    }

    @Override
    public boolean isSettingPermissionRequested() {
        return AppSettingPermissionHelper.isSettingPermissionRequested();
    }

    @Override
    public boolean isVideoTaskDone() {
        return CoinTaskManager.getInstance().isVideoTaskDone();
    }

    @Override
    public int getCoinTaskMode() {
        return CoinTaskManager.getInstance().getCoinTaskMode();
    }

    @Override
    public float getCoinRate() {
        return CoinTaskManager.getInstance().getCoinRate();
    }

    @Override
    public boolean isCoinTaskReady() {
        return CoinTaskManager.getInstance().isCoinTaskReady();
    }

    @Override
    public boolean isCoinGuideShown() {
        return CoinTaskManager.getInstance().isCoinGuideShown();
    }

    @Override
    public boolean isReadTaskDone() {
        return CoinTaskManager.getInstance().isReadTaskDone();
    }

    @Override
    public boolean isWatchTaskDone() {
        return CoinTaskManager.getInstance().isWatchTaskDone();
    }

    @Override
    public boolean isCoinTaskDialogShown() {
        return CoinTaskManager.getInstance().isCoinTaskDialogShown();
    }

    @Override
    public boolean isDrawTaskDone() {
        return CoinTaskManager.getInstance().isDrawTaskDone();
    }

    @Override
    public boolean isHourTaskRunning() {
        // When CoinTaskManager has no HourTaskManager, the hour task counts as not running.
        HourTaskManager manager = CoinTaskManager.getInstance().getHourTaskManager();
        if (manager != null) {
            return manager.isRunning();
        }
        return false;
    }

    @Override
    public boolean isHourTaskEnabled() {
        // The static enabled check is reached only when an HourTaskManager instance exists;
        // without one the answer is false, whatever the static check would say.
        if (CoinTaskManager.getInstance().getHourTaskManager() != null) {
            return HourTaskManager.isHourTaskEnabled();
        }
        return false;
    }

    @Override
    public boolean isCoinTaskLoaded() {
        return CoinTaskManager.getInstance().isCoinTaskLoaded();
    }

    @Override
    public long getHourTaskRemainingTime() {
        // A missing manager yields 0, so callers cannot tell "no hour task" apart from "no time
        // left".
        HourTaskManager manager = CoinTaskManager.getInstance().getHourTaskManager();
        if (manager != null) {
            return manager.getRemainingTime();
        }
        return 0;
    }

    @Override
    public void reportTaskClick(String id, String eventName, String eventParam, int successExpose) {
        CoinTaskManager.getInstance().reportTaskClick(id, eventName, eventParam, successExpose);
    }

    @Override
    public void reportTaskShow(String id, String eventName, String eventParam, int successExpose) {
        CoinTaskManager.getInstance().reportTaskShow(id, eventName, eventParam, successExpose);
    }

    @Override
    public void setTaskState(String taskState) {
        CoinTaskManager.getInstance().setTaskState(taskState);
    }

    @Override
    public void finishTask(String taskId) {
        CoinTaskManager.getInstance().finishTask(taskId);
    }

    @Override
    public CoinTask getCoinTaskByActivity(String activityName) {
        return CoinTaskManager.getInstance().getCoinTaskByActivity(activityName);
    }

    @Override
    public boolean isTaskFinished(String taskId) {
        return CoinTaskManager.getInstance().isTaskFinished(taskId);
    }

    @Override
    public boolean canWriteCalendar(Context context) {
        return OperationWriteCalendarManager.canWriteCalendar(context);
    }

    @Override
    public void setReceived(boolean isReceive) {
        CoinTaskManager.getInstance().setReceived(isReceive);
    }

    @Override
    public void setTaskSuccess(boolean isSuccess) {
        CoinTaskManager.getInstance().setTaskSuccess(isSuccess);
    }

    @Override
    public boolean isShareTaskDone() {
        return CoinTaskManager.getInstance().isShareTaskDone();
    }

    @Override
    public CoinCompensate getCoinCompensate() {
        return CoinTaskManager.getInstance().getCoinCompensate();
    }

    @Override
    public SparseIntArray getChargeTaskConfig(String taskType) {
        // This static parser needs no manager instance, so it works even when CoinTaskManager
        // holds no ChargeTaskManager.
        return ChargeTaskManager.parseTaskConfig(taskType);
    }

    @Override
    public int getChargeLevel() {
        ChargeTaskManager manager = CoinTaskManager.getInstance().getChargeTaskManager();
        if (manager != null) {
            return manager.getLevel();
        }
        return 0;
    }

    @Override
    public int getChargeCoin() {
        ChargeTaskManager manager = CoinTaskManager.getInstance().getChargeTaskManager();
        if (manager != null) {
            return manager.getCoin();
        }
        return 0;
    }

    @Override
    public int getChargeTarget() {
        ChargeTaskManager manager = CoinTaskManager.getInstance().getChargeTaskManager();
        if (manager != null) {
            return manager.getTarget();
        }
        return 0;
    }

    @Override
    public long getChargeTime() {
        ChargeTaskManager manager = CoinTaskManager.getInstance().getChargeTaskManager();
        if (manager != null) {
            return manager.getTime();
        }
        return 0;
    }

    @Override
    public void addChargeListener(ChargeListener listener) {
        // A listener passed while no charge manager exists is dropped rather than queued, so it
        // must be added again once the manager is present.
        ChargeTaskManager manager = CoinTaskManager.getInstance().getChargeTaskManager();
        if (manager != null) {
            manager.addChargeListener(listener);
        }
    }

    @Override
    public void removeChargeListener(ChargeListener listener) {
        ChargeTaskManager manager = CoinTaskManager.getInstance().getChargeTaskManager();
        if (manager != null) {
            manager.removeChargeListener(listener);
        }
    }

    @Override
    public void removeHourTaskListener(HourTaskCountDownListener listener) {
        // Removal is skipped when there is no hour manager, the same as the add below, where a
        // listener passed then is silently lost.
        HourTaskManager manager = CoinTaskManager.getInstance().getHourTaskManager();
        if (manager == null) {
            return;
        }
        manager.removeHourCountDownListener(listener);
    }

    @Override
    public void addHourTaskListener(HourTaskCountDownListener listener) {
        HourTaskManager manager = CoinTaskManager.getInstance().getHourTaskManager();
        if (manager == null) {
            return;
        }
        manager.addHourCountDownListener(listener);
    }

    @Override
    public boolean isChargeTaskFinished() {
        ChargeTaskManager manager = CoinTaskManager.getInstance().getChargeTaskManager();
        if (manager != null) {
            return manager.isFinished();
        }
        return false;
    }

    @Override
    public void reportTrackUrl(String trackUrl) {
        QkdApi.getInstance().reportTrackUrl(trackUrl);
    }

    @Override
    public void onCoinTasksLoaded(CoinTasksModel coinTasksModel, boolean currentLogin, boolean lastLogin) {
        // The current and previous login flags are passed along with the model so CoinTaskManager
        // can compare the two login states.
        CoinTaskManager.getInstance().onCoinTasksLoaded(coinTasksModel, currentLogin, lastLogin);
    }

    @Override
    public CoinTasksModel getCoinTasksModel() {
        return CoinTaskManager.getInstance().getCoinTasksModel();
    }

    @Override
    public boolean hasHourTask(CoinTasksModel coinTasksModel) {
        // These three static helpers read only the model passed in, not the one CoinTaskManager
        // holds; pass getCoinTasksModel() to check the loaded tasks.
        return HourTaskManager.hasHourTask(coinTasksModel);
    }

    @Override
    public HourTask getHourTask(CoinTasksModel coinTasksModel) {
        return HourTaskManager.getHourTask(coinTasksModel);
    }

    @Override
    public boolean isHourTaskFinished(CoinTasksModel coinTasksModel) {
        return HourTaskManager.isHourTaskFinished(coinTasksModel);
    }

    @Override
    public ICoinTaskAdapter createCoinTaskAdapter(View header, View[] firstView, View[] itemView, View[] footerView, ICardsTaskView[] cardView, CoinTaskSpecialItemNewListener listener, int videoSeenDuration) {
        // A new adapter is built on each call, with the view arrays and listener handed over as
        // they are.
        return new CoinTaskAdapter(header, firstView, itemView, footerView, cardView, listener, videoSeenDuration);
    }

    @Override
    public ITaskListPresenter createTaskListPresenter(Fragment fragment, ITaskListView view, ICoinTaskPresenter presenter) {
        // The fragment must be a BaseFragment; any other Fragment subclass makes this cast throw
        // ClassCastException.
        return new TaskListPresenter((BaseFragment) fragment, view, presenter);
    }

    @Override
    public void updateCoinTask(CoinTask task) {
        CoinTaskManager.getInstance().updateCoinTask(task);
    }

    /**
     * Returns at once, and the outcome arrives later through the listener. For status 1 or 2 a
     * non-null listener gets exactly one onSuccess or onFail; for any other status nothing is sent
     * and the listener is never called. A null listener still lets the requests run and only skips
     * the reporting.
     */
    @Override
    public void getTaskCoin(CoinTask task, GetTaskCoinListener listener) {
        // Status 1: start the task, complete it with the returned key, then draw the coins; status 2: draw directly
        switch (task.getStatus()) {
            case 1:
                // The task id goes to the server as its decimal string. The callbacks capture task
                // and listener, which must therefore stay effectively final.
                UserService.startCoinTask(String.valueOf(task.getTaskId())).enqueue(new Callback<StartCoinTaskResponse>() {
                    @Override
                    public void onResponse(Call<StartCoinTaskResponse> call, Response<StartCoinTaskResponse> response) {
                        if (response.isSuccessful() && response.body().success()) {
                            // The key comes only from a successful start response, and the
                            // completion request cannot be made without it.
                            String key = response.body().getData().getKey();
                            UserService.completeCoinTask(String.valueOf(task.getTaskId()), key).enqueue(new Callback<CoinAddResponse>() {
                                @Override
                                public void onResponse(Call<CoinAddResponse> call, Response<CoinAddResponse> response) {
                                    if (response.isSuccessful() && response.body().success()) {
                                        // The draw request is sent only after completion succeeds,
                                        // so a rejected completion never reaches this step.
                                        UserService.drawTaskCoin(String.valueOf(task.getTaskId())).enqueue(new Callback<CoinAddResponse>() {
                                            @Override
                                            public void onResponse(Call<CoinAddResponse> call, Response<CoinAddResponse> response) {
                                                // The listener is checked before the response so
                                                // that a null listener ends the chain without
                                                // reading the response.
                                                if (listener == null) {
                                                    return;
                                                }
                                                if (response.isSuccessful() && response.body().success()) {
                                                    // The coin amount reported is the one from the draw
                                                    // response, not from the completion response.
                                                    listener.onSuccess(response.body().getData().getCoinAdd());
                                                } else {
                                                    // This is reached when either the HTTP status is not
                                                    // successful or the body reports failure.
                                                    listener.onFail();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<CoinAddResponse> call, Throwable t) {
                                                // A transport failure, such as no network, is
                                                // reported the same way as a rejected response.
                                                if (listener != null) {
                                                    listener.onFail();
                                                }
                                            }
                                        });
                                    } else {
                                        // The completion was rejected, so the chain stops here and
                                        // no draw is attempted.
                                        if (listener != null) {
                                            listener.onFail();
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<CoinAddResponse> call, Throwable t) {
                                    if (listener != null) {
                                        listener.onFail();
                                    }
                                }
                            });
                        } else {
                            // The start was rejected, so neither completion nor draw is requested.
                            if (listener != null) {
                                listener.onFail();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StartCoinTaskResponse> call, Throwable t) {
                        if (listener != null) {
                            listener.onFail();
                        }
                    }
                });
                break;
            case 2:
                // Status 2 skips the start and complete steps and handles the draw exactly like
                // the final step of status 1.
                UserService.drawTaskCoin(String.valueOf(task.getTaskId())).enqueue(new Callback<CoinAddResponse>() {
                    @Override
                    public void onResponse(Call<CoinAddResponse> call, Response<CoinAddResponse> response) {
                        if (listener == null) {
                            return;
                        }
                        if (response.isSuccessful() && response.body().success()) {
                            listener.onSuccess(response.body().getData().getCoinAdd());
                        } else {
                            listener.onFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<CoinAddResponse> call, Throwable t) {
                        if (listener != null) {
                            listener.onFail();
                        }
                    }
                });
                break;
            // Any other status sends no request and never calls the listener, so callers waiting
            // on it get no answer.
            default:
                break;
        }
    }

    @Override
    public void setSuperCoinTaskActionListener(SuperCoinTaskActionListener listener) {
        SuperCoinTaskManager.getInstance().setActionListener(listener);
    }

    @Override
    public void setSuperCoinTaskId(String taskId) {
        SuperCoinTaskManager.getInstance().setTaskId(taskId);
    }

    @Override
    public void setStartSecond(boolean startSecond) {
        CoinTaskManager.getInstance().setStartSecond(startSecond);
    }

    @Override
    public void openTimerExtTask(Context context) {
        // A null context makes this return quietly instead of throwing.
        if (context == null) {
            return;
        }
        // The activity opens only while the A/B flag for timer-extension tasks is on; otherwise
        // the call does nothing.
        if (AbTestManager.getInstance().isTimerExtTask()) {
            context.startActivity(new Intent(context, TimerExtTaskActivity.class));
        }
    }

    @Override
    public boolean isTimerExtTaskAvailable() {
        // The && short-circuits, so TimerExtTaskManager is not consulted at all while the A/B flag
        // is off.
        return AbTestManager.getInstance().isTimerExtTask() && TimerExtTaskManager.getInstance().isAvailable();
    }

    @Override
    public boolean isTimerExtTaskFinished() {
        return AbTestManager.getInstance().isTimerExtTask() && TimerExtTaskManager.getInstance().isFinished();
    }

    @Override
    public void pauseTimerExtTask() {
        // Pause and resume are gated on the same flag, so with the flag off they do nothing, which
        // matches openTimerExtTask never starting the activity.
        if (AbTestManager.getInstance().isTimerExtTask()) {
            TimerExtTaskManager.getInstance().pause();
        }
    }

    @Override
    public void resumeTimerExtTask() {
        if (AbTestManager.getInstance().isTimerExtTask()) {
            TimerExtTaskManager.getInstance().resume();
        }
    }

    @Override
    public boolean isChangeSizeEnabled() {
        return ChangeSizeManager.getInstance().isEnabled();
    }

    @Override
    public boolean isPersonPageShowing() {
        // This reads PersonFragment's static flag directly, so the answer is only as current as
        // the last time PersonFragment set it.
        return PersonFragment.sIsShowing;
    }

    @Override
    public void refreshCoinTasks() {
        CoinTaskManager.getInstance().refreshCoinTasks();
    }

    @Override
    public void resumeCoinTasks() {
        CoinTaskManager.getInstance().resumeCoinTasks();
    }

    @Override
    public void stopCoinTasks() {
        CoinTaskManager.getInstance().stopCoinTasks();
    }

    @Override
    public boolean isTaskFeatureEnabled() {
        // The task feature switch comes from AbTestManager, not from CoinTaskManager's loaded
        // state, so it can be true before any tasks have loaded.
        return AbTestManager.getInstance().isCoinTaskAvailable();
    }
}
