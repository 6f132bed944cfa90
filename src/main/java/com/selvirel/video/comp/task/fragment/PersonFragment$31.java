/*
 * Reward-ad listener for the hour task. A claim is made only when the ad is closed from its button
 * after the user has clicked the ad, which is tracked in the shared hasClicked flag. Closing from
 * the button without a click shows a reward-failed dialog, and a close not made from the button
 * does nothing.
 */
package com.selvirel.video.comp.task.fragment;

import android.text.SpannableString;

import com.selvirel.api.ad.listener.OnRewardAdListener;
import com.selvirel.sdk.user.model.HourTask;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.video.api.task.coindialog.CoinDialogFrom;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogManager;

import java.util.concurrent.atomic.AtomicBoolean;

class PersonFragment$31 implements OnRewardAdListener {
    final PersonFragment this$0;
    final AtomicBoolean val$hasClicked;
    final HourTask val$hourTask;

    PersonFragment$31(PersonFragment this$0, AtomicBoolean hasClicked, HourTask hourTask) {
        this.this$0 = this$0;
        this.val$hasClicked = hasClicked;
        this.val$hourTask = hourTask;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdLoadError() {
    }

    @Override
    public void onAdClick() {
        // Nothing in this class resets the flag, so one click at any point while the ad is shown
        // counts for the later close.
        this.val$hasClicked.set(true);
    }

    @Override
    public void onAdVideoError() {
    }

    @Override
    public void onReward() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onAdClose(boolean isClickFromBtn) {
        if (isClickFromBtn) {
            if (this.val$hasClicked.get()) {
                claimReward();
            } else {
                showAdNotWatchedDialog();
            }
        }
    }

    private void showAdNotWatchedDialog() {
        new CoinDialogManager.Builder().setActivity(this.this$0.getActivity()).setType(CoinDialogManager.Type.COIN).setFrom(CoinDialogFrom.TASK_DEFAULT).setTaskId("99001").setButtonText("知道了").setShowButton(true).setContent(new SpannableString("您未点击视频广告\n奖励失败")).build().show();
    }

    private void claimReward() {
        // Task id "21" matches the id in the dialogs built by PersonFragment$31$1$1; enqueue sends
        // the request asynchronously.
        UserService.startCoinTask("21").enqueue(new PersonFragment$31$1(this));
    }
}
