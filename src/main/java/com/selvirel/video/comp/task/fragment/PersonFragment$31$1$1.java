/*
 * Handles the reply to the hour-task claim for task id "21". On success it shows the reward dialog
 * built from the task's coin amount and coupon flag, and stores true under
 * BaseSPKey.timerTaskExtraRemind through SpUtil. It then stops both badge animators, marks the
 * hour task inactive and shows the status and badge as completed. On failure it shows a retry
 * dialog, and its button, through PersonFragment$31$1$1$2, claims the same task again.
 */
package com.selvirel.video.comp.task.fragment;

import android.graphics.Color;
import android.text.SpannableString;

import com.selvirel.sdk.config.BaseSPKey;
import com.selvirel.sdk.user.model.StartCoinTaskResponse;
import com.selvirel.util.SpUtil;
import com.selvirel.video.api.task.coindialog.CoinDialogFrom;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogManager;
import com.selvirel.video.qkdbase.ad.coin.CoinDialogUtil;
import com.zs.pengpengjsb.video.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PersonFragment$31$1 calls onResponse only for a reply the server accepted, and onFailure for a
 * refused or failed one. The body is not read.
 */
class PersonFragment$31$1$1 implements Callback<StartCoinTaskResponse> {
    final PersonFragment$31$1 this$1;

    PersonFragment$31$1$1(PersonFragment$31$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResponse(Call<StartCoinTaskResponse> call, Response<StartCoinTaskResponse> response) {
        CoinDialogManager manager = new CoinDialogManager.Builder().setActivity(this.this$1.this$1.this$0.getActivity()).setType(CoinDialogManager.Type.COIN).setFrom(CoinDialogFrom.TASK_DEFAULT).setTaskId("21").setCoupon(this.this$1.this$1.val$hourTask.isCoupon()).setContent(CoinDialogUtil.getRewardContent(this.this$1.this$1.val$hourTask.getCoin(), this.this$1.this$1.val$hourTask.isCoupon())).build();
        manager.setOnCoinListener(new PersonFragment$31$1$1$1(this));
        manager.show();
        SpUtil.putBoolean(BaseSPKey.timerTaskExtraRemind, true);
        if (this.this$1.this$1.this$0.hourTaskAnimator != null) {
            this.this$1.this$1.this$0.hourTaskAnimator.cancel();
        }
        if (this.this$1.this$1.this$0.loopAnimator != null) {
            this.this$1.this$1.this$0.loopAnimator.cancel();
        }
        // Clearing hourTaskActive makes the pending shimmer, rotation and loop-restart steps in
        // PersonFragment$30 and PersonFragment$30$1 skip their work.
        this.this$1.this$1.this$0.hourTaskActive = false;
        // The dialog, preference and animator steps above run even when these views are null; only
        // this visual update is skipped.
        if (this.this$1.this$1.this$0.hourTaskStatus != null && this.this$1.this$1.this$0.hourTaskBadge != null) {
            this.this$1.this$1.this$0.hourTaskStatus.setTextColor(Color.WHITE);
            this.this$1.this$1.this$0.hourTaskStatus.setText("已完成");
            this.this$1.this$1.this$0.hourTaskStatus.setBackgroundResource(R.drawable.cd);
            this.this$1.this$1.this$0.hourTaskBadge.setText("");
            this.this$1.this$1.this$0.hourTaskBadge.setBackgroundResource(R.drawable.uo);
        }
    }

    @Override
    public void onFailure(Call<StartCoinTaskResponse> call, Throwable t) {
        // Unlike the success dialog, this one has no coin content or coupon flag. It shows a
        // button labelled 重试 (retry), and a click on that button starts the new claim.
        CoinDialogManager manager = new CoinDialogManager.Builder().setActivity(this.this$1.this$1.this$0.getActivity()).setType(CoinDialogManager.Type.COIN).setFrom(CoinDialogFrom.TASK_DEFAULT).setTaskId("21").setButtonText("重试").setShowButton(true).setContent(new SpannableString("领取奖励失败了~\n请重新尝试")).build();
        manager.setOnCoinListener(new PersonFragment$31$1$1$2(this));
        manager.show();
    }
}
