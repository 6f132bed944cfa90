/*
 * Drives the task page from lifecycle and server callbacks. onResume asks the task component's
 * presenter for the coin tasks, and onTasksLoaded rebuilds the list, then redraws the hour-task
 * entry and the cards-task pop from the same model. The hour-task entry has three states;
 * hourTaskActive marks the claimable one so a running badge loop is not restarted. While it counts
 * down, the page listens to the task component until onPause. Check-in loads once per created
 * view. Drawing coins reloads the tasks, and callbacks arriving after onDestroyView find null view
 * fields and stop.
 */
package com.selvirel.video.comp.task.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvirel.api.account.IAccountApi;
import com.selvirel.api.ad.RewardAd;
import com.selvirel.sdk.user.model.Checkin;
import com.selvirel.sdk.user.model.CheckinResponse;
import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.sdk.user.model.CoinTasksModel;
import com.selvirel.sdk.user.model.HourTask;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.share.util.ToastUtil;
import com.selvirel.util.DateAndTimeUtils;
import com.selvirel.video.api.task.ITaskApi;
import com.selvirel.video.api.task.coindialog.CoinDialogFrom;
import com.selvirel.video.api.task.hour.HourTaskCountDownListener;
import com.selvirel.video.api.task.task.GetTaskCoinListener;
import com.selvirel.video.api.task.tasklist.ITaskListPresenter;
import com.selvirel.video.api.task.tasklist.ITaskListView;
import com.selvirel.video.common.manager.RedRainManager;
import com.selvirel.video.common.widget.RedRainView;
import com.selvirel.video.comp.base.ComponentManager;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogManager;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogUtil;
import com.selvirel.video.qkdbase.base.BaseFragment;
import com.selvirel.video.qkdbase.widget.TreasureBoxCountdownTextView;
import com.selvirel.video.qkdbase.widget.custom.MillionRewardEnterView;
import com.selvirel.video.qkdbase.widget.custom.ShimmerLayout;
import com.zs.pengpengjsb.video.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The task center page: the hour task (badge loop, claimed after a reward ad), the daily check-in
 * list, the coin task list, the cards-task pop, the million-reward entry and the red rain entry.
 * Each time the page shows, the coin tasks are reloaded through the task component.
 */
public class PersonFragment extends BaseFragment implements ITaskListView, HourTaskCountDownListener {

    /**
     * True while the page is shown.
     */
    public static boolean sIsShowing;

    RecyclerView mLayoutPersonContent;
    View cardsTaskPopLayout;
    View cardsTaskPopCoinLayout;
    TextView cardsTaskPopCoin;
    TreasureBoxCountdownTextView cardsTaskPopCountdown;
    MillionRewardEnterView millionRewardEnterView;

    RecyclerView checkinListView;
    CheckinAdapter checkinAdapter;
    TextView hourTaskBadge;
    TextView hourTaskStatus;
    ShimmerLayout shimmerView;
    RedRainView redRainView;
    /**
     * True while the hour task can be claimed; its badge loop runs only then.
     */
    boolean hourTaskActive;
    Animator loopAnimator;
    Animator hourTaskAnimator;
    ITaskListPresenter taskRefresher;

    private Unbinder unbinder;
    private String redRainKey;
    /**
     * The task the cards-task pop offers: the first task to do that asks for a time.
     */
    private CoinTask cardsTask;

    private ITaskApi taskApi() {
        // Looked up on every call, so it returns whatever component, real or fallback, is
        // registered at that moment.
        return ComponentManager.getInstance().getApi(ITaskApi.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.person_fragment, container, false);
        // The Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        checkinListView = root.findViewById(R.id.person_checkin_list);
        hourTaskBadge = root.findViewById(R.id.person_hour_badge);
        hourTaskStatus = root.findViewById(R.id.person_hour_status);
        shimmerView = root.findViewById(R.id.person_hour_shimmer);
        redRainView = root.findViewById(R.id.person_red_rain);
        mLayoutPersonContent.setLayoutManager(new LinearLayoutManager(getContext()));
        checkinListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        checkinAdapter = new CheckinAdapter();
        checkinListView.setAdapter(checkinAdapter);
        // The presenter is made once per view, with this page passed as its ITaskListView.
        taskRefresher = taskApi().createTaskListPresenter(this, this, null);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Check-in loads once per created view, not on each resume.
        loadCheckin();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Static, so it is shared by every instance of the page.
        sIsShowing = true;
        taskApi().setInTaskPage(true);
        // Reloads the coin tasks on every show; the result arrives in onTasksLoaded.
        taskRefresher.refresh();
        // The manager keys the entry by its toString, which changes with the view's layout, so the
        // key is kept for the removal.
        redRainKey = redRainView.toString();
        RedRainManager.getInstance().addListener(redRainView);
    }

    @Override
    public void onPause() {
        super.onPause();
        sIsShowing = false;
        taskApi().setInTaskPage(false);
        // Stops the countdown ticks that showHourTask may have subscribed to, so none reach the
        // page while it is paused.
        taskApi().removeHourTaskListener(this);
        RedRainManager.getInstance().removeListener(redRainKey);
    }

    @Override
    public void onDestroyView() {
        // Runs while shimmerView is still set, so the shimmer is hidden and both animators are
        // cancelled before the views are dropped.
        stopHourTaskAnimations();
        super.onDestroyView();
        unbinder.unbind();
        // Nulled so that late server and countdown callbacks, which check these fields, do
        // nothing.
        checkinListView = null;
        hourTaskBadge = null;
        hourTaskStatus = null;
        shimmerView = null;
        redRainView = null;
        // Cleared so the next view treats its first cards task as new and starts the countdown
        // again.
        cardsTask = null;
    }

    // Coin task list

    @Override
    public void onTasksLoaded(CoinTasksModel model) {
        // A reply that arrives after the view is gone is dropped.
        if (mLayoutPersonContent == null) {
            return;
        }
        List<View> rows = new ArrayList<>();
        if (model.getTasks() != null) {
            for (CoinTask task : model.getTasks()) {
                rows.add(createTaskRow(task));
            }
        }
        // A new adapter holding the freshly inflated rows replaces the old one on every load.
        mLayoutPersonContent.setAdapter((RecyclerView.Adapter) taskApi().createCoinTaskAdapter(null, null,
                rows.toArray(new View[0]), null, null, null, 0));
        // Both entries are redrawn from the same model on every load.
        showHourTask(taskApi().getHourTask(model));
        showCardsTask(model.getTasks());
    }

    @Override
    public void onTasksLoadFailed() {
    }

    private View createTaskRow(CoinTask task) {
        View row = LayoutInflater.from(getContext()).inflate(R.layout.person_task_item, mLayoutPersonContent, false);
        ((TextView) row.findViewById(R.id.person_task_title)).setText(task.getTitle());
        ((TextView) row.findViewById(R.id.person_task_coin)).setText(getString(R.string.person_task_coin, task.getCoin()));
        TextView status = row.findViewById(R.id.person_task_status);
        // Status 1 shows as to do, 2 as ready to draw, and any other value as done; only statuses
        // below 3 leave the button enabled.
        status.setText(task.getStatus() == 1 ? R.string.person_task_todo
                : task.getStatus() == 2 ? R.string.person_task_draw : R.string.person_task_done);
        status.setEnabled(task.getStatus() < 3);
        // The lambda holds this row's task, so a click acts on it even after a reload.
        status.setOnClickListener(v -> onTaskClick(task));
        return row;
    }

    /**
     * A task to do opens its page; a done task's coins are drawn.
     */
    private void onTaskClick(CoinTask task) {
        if (task.getStatus() == 1) {
            // Other statuses do nothing on click.
            taskApi().jumpToTask(getActivity(), task.getType(), null);
        } else if (task.getStatus() == 2) {
            drawCoins(task);
        }
    }

    // Hour task

    /**
     * Shows the hour task: claimable (badge loop), counting down to its time, or claimed.
     */
    void showHourTask(HourTask hourTask) {
        // Removed on every call and added back below only in the countdown state.
        taskApi().removeHourTaskListener(this);
        if (hourTaskActive && hourTask != null && hourTask.getStatus() != 3 && !taskApi().isHourTaskRunning()) {
            // Still claimable: the badge loop goes on. Restarting it would leave the old loop's
            // pending flip behind, and both would then restart the loop.
            return;
        }
        // Clears hourTaskActive and cancels the old animations before the new state is drawn.
        stopHourTaskAnimations();
        // The whole entry is the shimmer's parent; it is hidden when there is no hour task.
        View entry = (View) shimmerView.getParent();
        entry.setVisibility(hourTask == null ? View.GONE : View.VISIBLE);
        if (hourTask == null) {
            return;
        }
        hourTaskStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.person_status));
        hourTaskStatus.setBackground(null);
        hourTaskBadge.setText("");
        // Status 3, claimed, is checked first; after that a running countdown wins over the
        // claimable state.
        if (hourTask.getStatus() == 3) {
            hourTaskStatus.setText(R.string.person_task_done);
            hourTaskBadge.setBackgroundResource(R.drawable.uo);
        } else if (taskApi().isHourTaskRunning()) {
            hourTaskBadge.setBackgroundResource(R.drawable.un);
            hourTaskStatus.setText(DateAndTimeUtils.getInstance().formatCountdown(taskApi().getHourTaskRemainingTime()));
            // Removed again in onPause and at the start of the next showHourTask.
            taskApi().addHourTaskListener(this);
        } else {
            hourTaskBadge.setBackgroundResource(R.drawable.un);
            hourTaskStatus.setText(R.string.person_hour_claim);
            // The only branch that sets hourTaskActive.
            startHourTaskLoop(hourTask);
        }
    }

    private void startHourTaskLoop(HourTask hourTask) {
        hourTaskActive = true;
        // Pops the badge from 60% to full size in 300 ms; the pulse below waits out the same 300
        // ms.
        hourTaskAnimator = ObjectAnimator.ofPropertyValuesHolder(hourTaskBadge,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.6f, 1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.6f, 1f));
        hourTaskAnimator.setDuration(300);
        hourTaskAnimator.start();
        // Pulses 1, 1.15, 1 over 600 ms; PersonFragment$30 listens and holds this hourTask.
        loopAnimator = ObjectAnimator.ofPropertyValuesHolder(hourTaskBadge,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f, 1f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f, 1f));
        loopAnimator.setDuration(600);
        loopAnimator.setStartDelay(300);
        loopAnimator.addListener(new PersonFragment$30(this, hourTask));
        loopAnimator.start();
    }

    private void stopHourTaskAnimations() {
        // Cleared first, so onHourTaskClick stops claiming and the next showHourTask redraws
        // instead of returning early.
        hourTaskActive = false;
        if (hourTaskAnimator != null) {
            hourTaskAnimator.cancel();
        }
        if (loopAnimator != null) {
            loopAnimator.cancel();
        }
        if (shimmerView != null) {
            shimmerView.hideShimmer();
        }
    }

    @Override
    public void onCountDown(long remainingTime) {
        // The field is null after onDestroyView, so ticks arriving later are ignored.
        if (hourTaskStatus != null) {
            hourTaskStatus.setText(DateAndTimeUtils.getInstance().formatCountdown(remainingTime));
        }
    }

    @Override
    public void onFinish() {
        if (hourTaskStatus != null) {
            // Redraws from the task component's current model; an unclaimed task with no countdown
            // running then gets the badge loop.
            showHourTask(taskApi().getHourTask(taskApi().getCoinTasksModel()));
        }
    }

    void onHourTaskClick(View view) {
        HourTask hourTask = taskApi().getHourTask(taskApi().getCoinTasksModel());
        // A tap claims only in the claimable state, while the badge loop runs.
        if (hourTask != null && hourTaskActive) {
            claim(hourTask);
        }
    }

    /**
     * Shows the reward ad; the hour task is claimed when the ad was clicked before it was closed
     * by its button.
     */
    private void claim(HourTask hourTask) {
        // Each show gets a fresh AtomicBoolean, so a flag from an earlier ad never carries over.
        RewardAd.show(getActivity(), new PersonFragment$31(this, new AtomicBoolean(false), hourTask));
    }

    /**
     * Static, package-level access to the private claim.
     */
    static void claimHourTask(PersonFragment fragment, HourTask hourTask) {
        fragment.claim(hourTask);
    }

    // Check-in

    private void loadCheckin() {
        // The token comes from the IAccountApi component registered at that moment.
        UserService.doCheckin(ComponentManager.getInstance().getApi(IAccountApi.class).getUserToken()).enqueue(new Callback<CheckinResponse>() {
            @Override
            public void onResponse(Call<CheckinResponse> call, Response<CheckinResponse> response) {
                // Dropped when the view is gone or the reply lacks success or data.
                if (checkinListView != null && response.isSuccessful() && response.body() != null
                        && response.body().success() && response.body().getData() != null) {
                    Checkin checkin = response.body().getData();
                    // Bound collapsed first, showing only the header; expandCheckin then brings in
                    // the days.
                    checkinAdapter.setExpanded(false);
                    checkinAdapter.setData(checkin, checkin.getDays());
                    checkinAdapter.notifyDataSetChanged();
                    expandCheckin(checkin, checkin.getDays());
                }
            }

            @Override
            public void onFailure(Call<CheckinResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Bounces the collapsed check-in header, then shows the days of the week.
     */
    void expandCheckin(Checkin checkin, List list) {
        // Squashes the list to 80% height and back in 300 ms; PersonFragment$28 listens, holding
        // the checkin and days.
        Animator expand = ObjectAnimator.ofFloat(checkinListView, View.SCALE_Y, 1f, 0.8f, 1f);
        expand.setDuration(300);
        expand.addListener(new PersonFragment$28(this, checkin, list));
        expand.start();
    }

    // Cards task

    /**
     * Offers the first task to do that asks for a time: its coins, claimable once its time has
     * been counted down on this page.
     */
    private void showCardsTask(List<CoinTask> tasks) {
        CoinTask task = null;
        // Stops at the first to-do task with a positive target.
        for (int i = 0; tasks != null && i < tasks.size() && task == null; i++) {
            if (tasks.get(i).getStatus() == 1 && tasks.get(i).getTarget() > 0) {
                task = tasks.get(i);
            }
        }
        // Compared by task id, so the same task after a reload keeps its running countdown instead
        // of restarting it.
        boolean sameTask = task != null && cardsTask != null && task.getTaskId() == cardsTask.getTaskId();
        cardsTask = task;
        // The visibility is updated even for the same task.
        cardsTaskPopLayout.setVisibility(task == null ? View.GONE : View.VISIBLE);
        if (task == null || sameTask) {
            return;
        }
        cardsTaskPopCoin.setText(getString(R.string.person_task_coin, task.getCoin()));
        // The target is taken as seconds: a target of 30 becomes a 30000 ms countdown.
        cardsTaskPopCountdown.start(task.getTarget() * 1000L, getString(R.string.person_cards_claim));
    }

    void onCardsTaskPopClick(View view) {
        // Taps before the countdown has finished are ignored.
        if (cardsTask == null || !cardsTaskPopCountdown.isFinished()) {
            return;
        }
        drawCoins(cardsTask);
    }

    /**
     * Draws the task's coins, shows them in the coin dialog and loads the tasks again.
     */
    private void drawCoins(CoinTask task) {
        taskApi().getTaskCoin(task, new GetTaskCoinListener() {
            @Override
            public void onSuccess(int coinAdd) {
                // The reply can arrive after the page is detached; then no dialog is shown and
                // nothing is reloaded.
                if (!isAdded()) {
                    return;
                }
                new CoinDialogManager.Builder().setActivity(getActivity()).setType(CoinDialogManager.Type.COIN)
                        .setFrom(CoinDialogFrom.TASK_DEFAULT).setTaskId(String.valueOf(task.getTaskId()))
                        .setContent(CoinDialogUtil.getRewardContent(coinAdd, false)).build().show();
                // Reloads so the drawn task shows its new status and the cards pop can move on to
                // the next task.
                taskRefresher.refresh();
            }

            @Override
            public void onFail() {
                if (!isAdded()) {
                    return;
                }
                ToastUtil.show(getString(R.string.person_claim_failed));
            }
        });
    }
}
