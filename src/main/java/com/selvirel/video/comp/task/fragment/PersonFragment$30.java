/*
 * Drives the hour-task badge: on start it sets the badge's look from the coupon flag and cancels
 * hourTaskAnimator; on end, while the task is active, it plays one shimmer and 3 s later rotates
 * the badge, with PersonFragment$30$1 handling the rotation's end.
 */
package com.selvirel.video.comp.task.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

import com.selvirel.sdk.user.model.HourTask;
import com.zs.pengpengjsb.video.R;

class PersonFragment$30 extends AnimatorListenerAdapter {
    final PersonFragment this$0;
    final HourTask val$hourTask;

    PersonFragment$30(PersonFragment this$0, HourTask hourTask) {
        this.this$0 = this$0;
        this.val$hourTask = hourTask;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        super.onAnimationRepeat(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // The same checks are made again after the 3000 ms wait, since a claim or cleared views
        // may come in between.
        if (this.this$0.shimmerView != null && this.this$0.hourTaskActive) {
            this.this$0.shimmerView.showShimmer(false);
            this.this$0.shimmerView.startShimmer(1, null);
            // After the shimmer, flip the badge once around the Y axis
            this.this$0.shimmerView.postDelayed(() -> {
                if (this.this$0.hourTaskBadge != null && this.this$0.hourTaskActive) {
                    ObjectAnimator animatorRotate = ObjectAnimator.ofFloat(this.this$0.hourTaskBadge, "rotationY", new float[]{0.0f, 360.0f});
                    // A repeat count of 1 plays the 0 to 360 degree turn twice, so the rotation
                    // takes about 2000 ms in all.
                    animatorRotate.setRepeatCount(1);
                    animatorRotate.setDuration(1000);
                    animatorRotate.addListener(new PersonFragment$30$1(this));
                    animatorRotate.start();
                }
            }, 3000);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The coupon flag sets both the background and the label, and a non-coupon task gets an
        // empty label.
        this.this$0.hourTaskBadge.setBackgroundResource(this.val$hourTask.isCoupon() ? R.drawable.a8d : R.drawable.us);
        this.this$0.hourTaskBadge.setText(this.val$hourTask.isCoupon() ? "提现券" : "");
        if (this.this$0.hourTaskAnimator != null) {
            this.this$0.hourTaskAnimator.cancel();
        }
    }
}
