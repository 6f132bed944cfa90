/*
 * Keeps one shared copy of the coin task list. loadCoinTasks fetches it asynchronously,
 * onCoinTasksLoaded stores it and rebuilds the hour and charge task managers, and every query
 * walks that stored list through getTasks, so each query answers null, false or zero until a load
 * succeeds. Task status reads as 1 to do, 2 done and 3 drawn. Progress fields sit beside the list,
 * and resetProgress wipes them when a fresh list's login flag differs from the previous one or
 * when the list is cleared. Only the guide flag outlives the process, in shared preferences.
 */
package com.selvirel.video.comp.task.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.norvarel.framework.router.RouterUtil;
import com.selvirel.sdk.user.model.CoinAddResponse;
import com.selvirel.sdk.user.model.CoinCompensate;
import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.sdk.user.model.CoinTasksResponse;
import com.selvirel.sdk.user.model.ExtraCoinResponse;
import com.selvirel.sdk.user.model.QappTokenModel;
import com.selvirel.sdk.user.model.StartCoinTaskResponse;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.util.ContextUtil;
import com.selvirel.video.api.task.coindialog.CoinDialogFrom;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogManager;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogUtil;
import com.selvirel.video.qkdbase.manager.coin.ChargeTaskManager;
import com.selvirel.video.qkdbase.manager.coin.HourTaskManager;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import statistic.report.ReportUtil;

/**
 * Holds the user's coin task list loaded from the server and answers the task queries from it;
 * keeps the progress and page state of the tasks, and the hour and charge task managers built
 * from the list.
 */
public class CoinTaskManager {
    /**
     * Matched against CoinTask.getType() by getCoinTaskByType; when several tasks share a type,
     * the first in list order wins.
     */
    public static final String TYPE_NEWBIE = "newbie";
    public static final String TYPE_SIGN_IN = "sign_in";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_READ = "read";
    public static final String TYPE_WATCH = "watch";
    public static final String TYPE_DRAW = "draw";
    public static final String TYPE_SHARE = "share";
    public static final String TYPE_CHARGE = "charge";

    /**
     * Analytics event of the task list items.
     */
    private static final int EVENT_TASK = 11010;
    private static final String PREFS = "coin_task";
    private static final String KEY_GUIDE_SHOWN = "key_coin_task_guide_shown";

    /**
     * Volatile so the double-checked lazy creation in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile CoinTaskManager sInstance;

    /**
     * Null until the first successful load and again after releaseCoinTasks; checkCoinTasks,
     * isCoinTaskLoaded and updateCoinTasks all test whether it is null.
     */
    private CoinTasksModel coinTasksModel;
    private HourTaskManager hourTaskManager;
    private ChargeTaskManager chargeTaskManager;
    /**
     * True from the start of loadCoinTasks until its callback runs; checkCoinTasks reads it so it
     * does not start a second load while one is pending.
     */
    private boolean loading;
    /**
     * Login flag of the previous successful load, starting false; comparing the new flag with it
     * decides whether progress is reset.
     */
    private boolean lastLogin;
    /**
     * Grows through addVideoSeenDuration and is zeroed only by resetProgress.
     */
    private int videoSeenDuration;
    private int clickCount;
    private boolean inTaskPage;
    private boolean coinTaskDialogShown;
    private boolean received;
    private boolean taskSuccess;
    private boolean startSecond;
    private String taskState;
    /**
     * Kept as text, in the same String.valueOf(getTaskId()) form that getCoinTaskById compares
     * against.
     */
    private String currentTaskId;

    /**
     * Told when a load of the task list ends.
     */
    public interface OnLoadListener {
        void onLoaded(CoinTasksModel model);

        void onFail();
    }

    private CoinTaskManager() {
    }

    public static CoinTaskManager getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (CoinTaskManager.class) {
                if (sInstance == null) {
                    sInstance = new CoinTaskManager();
                }
            }
        }
        return sInstance;
    }

    // Task list lifecycle

    public void loadCoinTasks() {
        loadCoinTasks(null);
    }

    /**
     * Fetches the task list from the server and keeps it; the listener, if any, is told the
     * outcome.
     */
    public void loadCoinTasks(final OnLoadListener listener) {
        // Set before the request is queued so a checkCoinTasks call made while it is in flight
        // sees it.
        loading = true;
        UserService.getCoinTasks().enqueue(new Callback<CoinTasksResponse>() {
            @Override
            public void onResponse(Call<CoinTasksResponse> call, Response<CoinTasksResponse> response) {
                loading = false;
                // Only a 2xx response whose body reports success counts; anything else goes to
                // onFail and leaves the held list and lastLogin as they were.
                if (response.isSuccessful() && response.body() != null && response.body().success()) {
                    CoinTasksModel model = response.body().getData();
                    // A null model counts as logged out, so a load that returns no data after a
                    // logged-in one still resets progress.
                    boolean currentLogin = model != null && model.isLogin();
                    // Runs before lastLogin is updated so the comparison uses the previous load's
                    // flag; e.g. previous false, now true: progress is reset once, and a following
                    // load with true keeps it.
                    onCoinTasksLoaded(model, currentLogin, lastLogin);
                    lastLogin = currentLogin;
                    if (listener != null) {
                        // Passes the field, which onCoinTasksLoaded has just set to model.
                        listener.onLoaded(coinTasksModel);
                    }
                } else if (listener != null) {
                    listener.onFail();
                }
            }

            @Override
            public void onFailure(Call<CoinTasksResponse> call, Throwable t) {
                // Cleared on network failure too; otherwise loading would stay true and
                // checkCoinTasks would never start another load while no list is held.
                loading = false;
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
    }

    /**
     * Reloads the list when one is held.
     */
    public void updateCoinTasks() {
        // Unlike refreshCoinTasks, this does nothing before a first list exists, so it never
        // starts the first load.
        if (coinTasksModel != null) {
            loadCoinTasks();
        }
    }

    public void refreshCoinTasks() {
        loadCoinTasks();
    }

    /**
     * Keeps the loaded list and updates the hour and charge task managers from it. A change of
     * login drops the progress kept for the last user.
     */
    public void onCoinTasksLoaded(CoinTasksModel coinTasksModel, boolean currentLogin, boolean lastLogin) {
        // Compared before the new list is stored, so the progress wiped is the previous user's.
        if (currentLogin != lastLogin) {
            resetProgress();
        }
        this.coinTasksModel = coinTasksModel;
        // An existing hour manager is kept and given the new hour task, not rebuilt, so the same
        // instance stays in use across loads; it is released only when the new list has no hour
        // task.
        if (HourTaskManager.hasHourTask(coinTasksModel)) {
            if (hourTaskManager == null) {
                hourTaskManager = new HourTaskManager(coinTasksModel.getHourTask());
            } else {
                hourTaskManager.setHourTask(coinTasksModel.getHourTask());
            }
        } else if (hourTaskManager != null) {
            hourTaskManager.release();
            hourTaskManager = null;
        }
        // The charge manager, by contrast, is always released and built again; getCoinTaskByType
        // below already reads the new list because the field was set above.
        if (chargeTaskManager != null) {
            chargeTaskManager.release();
            chargeTaskManager = null;
        }
        CoinTask chargeTask = getCoinTaskByType(TYPE_CHARGE);
        if (chargeTask != null) {
            chargeTaskManager = new ChargeTaskManager(chargeTask);
        }
    }

    /**
     * Drops the list and stops the task timers (on logout).
     */
    public void releaseCoinTasks() {
        // stopCoinTasks releases both managers before their references are dropped here.
        stopCoinTasks();
        coinTasksModel = null;
        hourTaskManager = null;
        chargeTaskManager = null;
    }

    /**
     * Drops the list and the progress kept for it.
     */
    public void clearCoinTasks() {
        releaseCoinTasks();
        // Beyond releaseCoinTasks, this also wipes the counters, the current task id and the
        // dialog flag.
        resetProgress();
    }

    /**
     * Loads the list when none is held, else lets the task timers run.
     */
    public void checkCoinTasks() {
        // With no list held, a load starts unless one is already in flight; the timers are resumed
        // only when a list exists.
        if (coinTasksModel == null) {
            if (!loading) {
                loadCoinTasks();
            }
        } else {
            resumeCoinTasks();
        }
    }

    public void pauseCoinTasks() {
        if (hourTaskManager != null) {
            hourTaskManager.pause();
        }
    }

    public void resumeCoinTasks() {
        if (hourTaskManager != null) {
            hourTaskManager.resume();
        }
    }

    public void stopCoinTasks() {
        if (hourTaskManager != null) {
            hourTaskManager.release();
        }
        if (chargeTaskManager != null) {
            chargeTaskManager.release();
        }
    }

    public void onAppExit() {
        stopCoinTasks();
    }

    public CoinTasksModel getCoinTasksModel() {
        return coinTasksModel;
    }

    public boolean isCoinTaskLoaded() {
        return coinTasksModel != null;
    }

    /**
     * A list is held and no load is running.
     */
    public boolean isCoinTaskReady() {
        return coinTasksModel != null && !loading;
    }

    /**
     * Puts the given task in place of the held task with the same id.
     */
    public void updateCoinTask(CoinTask task) {
        // With no list held, the empty list makes the loop run zero times, so set is never
        // reached. A null task or an id that is not found changes nothing.
        List<CoinTask> tasks = getTasks();
        for (int i = 0; task != null && i < tasks.size(); i++) {
            // Only the first task with the same id is replaced.
            if (tasks.get(i).getTaskId() == task.getTaskId()) {
                tasks.set(i, task);
                return;
            }
        }
    }

    public HourTaskManager getHourTaskManager() {
        return hourTaskManager;
    }

    public ChargeTaskManager getChargeTaskManager() {
        return chargeTaskManager;
    }

    // Task queries

    public CoinTask getCoinTaskByType(String taskType) {
        for (CoinTask task : getTasks()) {
            // TextUtils.equals treats two nulls as equal, so a null type matches the first task
            // whose type is null.
            if (TextUtils.equals(taskType, task.getType())) {
                return task;
            }
        }
        return null;
    }

    public CoinTask getCoinTaskById(String taskId) {
        for (CoinTask task : getTasks()) {
            // The numeric id is turned into text for the comparison, so a null taskId matches
            // nothing; e.g. id 42 matches only "42".
            if (String.valueOf(task.getTaskId()).equals(taskId)) {
                return task;
            }
        }
        return null;
    }

    public CoinTask getVideoCoinTask() {
        return getCoinTaskByType(TYPE_VIDEO);
    }

    public CoinTask getSignInTask() {
        return getCoinTaskByType(TYPE_SIGN_IN);
    }

    /**
     * The task last opened through jumpToTask.
     */
    public CoinTask getCurrentCoinTask() {
        // Null before any jumpToTask and after resetProgress, since currentTaskId is then null and
        // no task's id text equals null.
        return getCoinTaskById(currentTaskId);
    }

    /**
     * The task of the given operation activity whose coins are still to be drawn.
     */
    public CoinTask getActivityTask(String activityName) {
        for (CoinTask task : getTasks()) {
            // Status below 3 keeps tasks still to do (1) or done but not drawn (2); a drawn task
            // is skipped, so a later task of the same activity can be returned.
            if (TextUtils.equals(activityName, task.getActivity()) && task.getStatus() < 3) {
                return task;
            }
        }
        return null;
    }

    /**
     * Same match as getActivityTask but with no status filter, so drawn tasks are returned too.
     */
    public CoinTask getCoinTaskByActivity(String activityName) {
        for (CoinTask task : getTasks()) {
            if (TextUtils.equals(activityName, task.getActivity())) {
                return task;
            }
        }
        return null;
    }

    public int getCoinTaskCount() {
        return getTasks().size();
    }

    /**
     * Done, whether or not its coins have been drawn.
     */
    public boolean isTaskFinished(String taskId) {
        CoinTask task = getCoinTaskById(taskId);
        // Status 2 or 3 counts as finished.
        return task != null && task.getStatus() >= 2;
    }

    public boolean isNewbieTaskDone() {
        return isDone(TYPE_NEWBIE);
    }

    public boolean isSignInDone() {
        return isDone(TYPE_SIGN_IN);
    }

    public boolean isVideoTaskDone() {
        return isDone(TYPE_VIDEO);
    }

    public boolean isReadTaskDone() {
        return isDone(TYPE_READ);
    }

    public boolean isWatchTaskDone() {
        return isDone(TYPE_WATCH);
    }

    public boolean isDrawTaskDone() {
        return isDone(TYPE_DRAW);
    }

    public boolean isShareTaskDone() {
        return isDone(TYPE_SHARE);
    }

    public ExtraCoinResponse.ExtraCoinModel getExtraCoinModel() {
        // These model-backed getters return null, 0 or 0f until a list is held.
        return coinTasksModel == null ? null : coinTasksModel.getExtraCoin();
    }

    public QappTokenModel getQappToken() {
        return coinTasksModel == null ? null : coinTasksModel.getQappToken();
    }

    public CoinCompensate getCoinCompensate() {
        return coinTasksModel == null ? null : coinTasksModel.getCompensate();
    }

    public int getCoinTaskStyle() {
        return coinTasksModel == null ? 0 : coinTasksModel.getStyle();
    }

    public int getCoinTaskMode() {
        return coinTasksModel == null ? 0 : coinTasksModel.getMode();
    }

    public float getCoinRate() {
        return coinTasksModel == null ? 0 : coinTasksModel.getCoinRate();
    }

    // Progress and state

    /**
     * Adds seconds of watched video.
     */
    public void addVideoSeenDuration(int videoSeenDuration) {
        // Adds to the running total instead of replacing it, so a negative argument lowers it.
        this.videoSeenDuration += videoSeenDuration;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setInTaskPage(boolean isIn) {
        inTaskPage = isIn;
    }

    public boolean isCoinTaskPageShown() {
        return inTaskPage;
    }

    public void setTaskState(String taskState) {
        this.taskState = taskState;
    }

    /**
     * Reports a task to do as done to the server (its key, then done); on success it reads as
     * done here, with its coins left to draw.
     */
    public void finishTask(final String taskId) {
        final CoinTask task = getCoinTaskById(taskId);
        // Only a task with status 1 is reported, so a task that is already done, drawn or missing
        // from the list makes no request.
        if (task == null || task.getStatus() != 1) {
            return;
        }
        // Two requests in sequence: the start call returns a key that the complete call must
        // carry. A failure at either step leaves the status at 1 and nothing here retries it.
        UserService.startCoinTask(taskId).enqueue(new Callback<StartCoinTaskResponse>() {
            @Override
            public void onResponse(Call<StartCoinTaskResponse> call, Response<StartCoinTaskResponse> response) {
                if (!response.isSuccessful() || response.body() == null || !response.body().success()) {
                    return;
                }
                UserService.completeCoinTask(taskId, response.body().getData().getKey()).enqueue(new Callback<CoinAddResponse>() {
                    @Override
                    public void onResponse(Call<CoinAddResponse> call, Response<CoinAddResponse> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().success()) {
                            // Sets status 2 on the object found before the requests, without
                            // reloading the list.
                            task.setStatus(2);
                        }
                    }

                    @Override
                    public void onFailure(Call<CoinAddResponse> call, Throwable t) {
                    }
                });
            }

            @Override
            public void onFailure(Call<StartCoinTaskResponse> call, Throwable t) {
            }
        });
    }

    public void setReceived(boolean isReceive) {
        received = isReceive;
    }

    public void setTaskSuccess(boolean isSuccess) {
        taskSuccess = isSuccess;
    }

    public void setStartSecond(boolean startSecond) {
        this.startSecond = startSecond;
    }

    // Navigation and guide

    /**
     * Opens the page of the task of the given type, with extendId as its "extend_id" extra; the
     * task becomes the current one when its page was opened.
     */
    public void jumpToTask(Activity activity, String taskType, String extendId) {
        CoinTask task = getCoinTaskByType(taskType);
        // No task of that type, or no jump URL, means nothing opens and the current task stays as
        // it was.
        if (task == null || TextUtils.isEmpty(task.getJumpUrl())) {
            return;
        }
        Uri uri = Uri.parse(task.getJumpUrl());
        if (!TextUtils.isEmpty(extendId)) {
            // e.g. extendId "7" turns a jump URL into one ending in extend_id=7, added after "?"
            // or "&" depending on whether it already has a query.
            uri = uri.buildUpon().appendQueryParameter("extend_id", extendId).build();
        }
        // currentTaskId is set only when the router reports that the page opened, so a failed open
        // keeps the previous current task.
        if (RouterUtil.openSpecifiedPage(activity, uri)) {
            currentTaskId = String.valueOf(task.getTaskId());
        }
    }

    /**
     * Shows the current task and its coins in the coin dialog.
     */
    public void showTaskDialog(Activity activity) {
        CoinTask task = getCurrentCoinTask();
        if (task == null) {
            return;
        }
        // Title, a newline, then the reward text for the task's coin count.
        SpannableStringBuilder content = new SpannableStringBuilder(task.getTitle()).append('\n')
                .append(CoinDialogUtil.getRewardContent(task.getCoin(), false));
        new CoinDialogManager.Builder().setActivity(activity).setType(CoinDialogManager.Type.COIN)
                .setFrom(CoinDialogFrom.TASK_DEFAULT).setTaskId(currentTaskId).setContent(content).build().show();
        // Set after show() and cleared only by resetProgress.
        coinTaskDialogShown = true;
    }

    /**
     * The coin task guide is due once, while the newbie task is still to do; it then counts as
     * shown.
     */
    public void checkCoinTaskGuide() {
        CoinTask newbie = getCoinTaskByType(TYPE_NEWBIE);
        // The flag is written only while a newbie task has status 1; once written it stays true
        // across restarts, since nothing here clears it.
        if (newbie != null && newbie.getStatus() == 1 && !isCoinGuideShown()) {
            prefs().edit().putBoolean(KEY_GUIDE_SHOWN, true).apply();
        }
    }

    public boolean isCoinGuideShown() {
        return prefs().getBoolean(KEY_GUIDE_SHOWN, false);
    }

    public boolean isCoinTaskDialogShown() {
        return coinTaskDialogShown;
    }

    // Reporting

    public void reportTaskClick(String id, String eventName, String eventParam, int successExpose) {
        report("1", id, eventName, eventParam, successExpose);
    }

    public void reportTaskShow(String id, String eventName, String eventParam, int successExpose) {
        report("0", id, eventName, eventParam, successExpose);
    }

    /**
     * action is "1" for a click and "0" for a show; successExpose is sent as text.
     */
    private void report(String action, String id, String eventName, String eventParam, int successExpose) {
        ReportUtil.create(EVENT_TASK).put("action", action).put("id", id).put("event_name", eventName)
                .put("event_param", eventParam).put("success_expose", String.valueOf(successExpose)).report();
    }

    private List<CoinTask> getTasks() {
        // A missing model and a model with no list both give an empty list, so the loops above
        // need no null checks.
        if (coinTasksModel == null || coinTasksModel.getTasks() == null) {
            return Collections.emptyList();
        }
        return coinTasksModel.getTasks();
    }

    private boolean isDone(String taskType) {
        CoinTask task = getCoinTaskByType(taskType);
        return task != null && task.getStatus() >= 2;
    }

    /**
     * Leaves startSecond, inTaskPage, lastLogin and the guide preference untouched.
     */
    private void resetProgress() {
        videoSeenDuration = 0;
        clickCount = 0;
        currentTaskId = null;
        taskState = null;
        received = false;
        taskSuccess = false;
        coinTaskDialogShown = false;
    }

    private SharedPreferences prefs() {
        // Private-mode preferences file named by PREFS, opened again on each call.
        return ContextUtil.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
