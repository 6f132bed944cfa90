/*
 * Shows the shared TimerExtTaskManager's progress for the timer-extension task and lets the user
 * claim its coins. The activity is the manager's listener and resumes counting only while in the
 * foreground, so time is counted only while this page is showing. Every tick or finish redraws the
 * text and the button through showProgress. A claim goes through the task component API; on
 * success the task is marked drawn locally and the coin dialog is shown.
 */
package com.selvirel.video.comp.task.timerext;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.video.api.task.ITaskApi;
import com.selvirel.video.api.task.coindialog.CoinDialogFrom;
import com.selvirel.video.api.task.hour.HourTaskCountDownListener;
import com.selvirel.video.api.task.task.GetTaskCoinListener;
import com.selvirel.video.comp.base.ComponentManager;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogManager;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogUtil;
import com.zs.pengpengjsb.video.R;

/**
 * Page of the timer-extension task: counts the time spent on it towards the task's target; once
 * reached, its button claims the task's coins and shows them in the coin dialog.
 */
public class TimerExtTaskActivity extends Activity implements HourTaskCountDownListener {
    private TextView progressView;
    private TextView claimButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_timer_ext);
        progressView = findViewById(R.id.timer_ext_progress);
        claimButton = findViewById(R.id.timer_ext_claim);
        // Captured once at creation, so the click handler claims this object even if the list is
        // reloaded later; a null task leaves the title as laid out.
        final CoinTask task = TimerExtTaskManager.getInstance().getTask();
        if (task != null) {
            ((TextView) findViewById(R.id.timer_ext_title)).setText(task.getTitle());
        }
        claimButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claim(task);
            }
        });
        showProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause, which pauses and unregisters, so the manager never calls back into
        // a page that is not in the foreground.
        TimerExtTaskManager.getInstance().setListener(this);
        TimerExtTaskManager.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TimerExtTaskManager.getInstance().pause();
        TimerExtTaskManager.getInstance().setListener(null);
    }

    @Override
    public void onCountDown(long remainingTime) {
        showProgress();
    }

    @Override
    public void onFinish() {
        showProgress();
    }

    private void showProgress() {
        TimerExtTaskManager manager = TimerExtTaskManager.getInstance();
        CoinTask task = manager.getTask();
        if (task == null) {
            progressView.setText(R.string.task_timer_ext_none);
        } else if (manager.isFinished()) {
            progressView.setText(R.string.task_timer_ext_done);
        } else {
            // e.g. 12 counted seconds against a target of 60 fills 12 and 60 into the progress
            // string.
            progressView.setText(getString(R.string.task_timer_ext_progress, manager.getSeconds(), task.getTarget()));
        }
        // Enabled only when a task exists, its coins are not drawn yet (status below 3), and its
        // target is reached or it is done on the server.
        claimButton.setEnabled(task != null && task.getStatus() < 3 && manager.isFinished());
    }

    private void claim(final CoinTask task) {
        // Disabled first so repeated taps cannot send a second claim while one is pending;
        // showProgress enables it again after a failure.
        claimButton.setEnabled(false);
        ComponentManager.getInstance().getApi(ITaskApi.class).getTaskCoin(task, new GetTaskCoinListener() {
            @Override
            public void onSuccess(int coinAdd) {
                // Status 3 is set locally before the redraw, so the button stays disabled and
                // isAvailable reports false without a list reload.
                task.setStatus(3);
                showProgress();
                new CoinDialogManager.Builder().setActivity(TimerExtTaskActivity.this).setType(CoinDialogManager.Type.COIN)
                        .setFrom(CoinDialogFrom.TASK_DEFAULT).setTaskId(String.valueOf(task.getTaskId()))
                        .setContent(CoinDialogUtil.getRewardContent(coinAdd, false)).build().show();
            }

            @Override
            public void onFail() {
                showProgress();
                Toast.makeText(TimerExtTaskActivity.this, R.string.task_timer_ext_claim_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
