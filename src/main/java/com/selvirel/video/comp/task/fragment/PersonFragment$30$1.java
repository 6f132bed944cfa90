/*
 * Runs when the badge's Y-axis rotation ends: it stops the shimmer, resets the badge to its idle
 * background with no text and, while the hour task is still active, starts loopAnimator again
 * after a 3 s delay.
 */
package com.selvirel.video.comp.task.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.zs.pengpengjsb.video.R;

class PersonFragment$30$1 extends AnimatorListenerAdapter {
    final PersonFragment$30 this$0;

    PersonFragment$30$1(PersonFragment$30 this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onAnimationEnd(Animator animation, boolean isReverse) {
        if (this.this$0.this$0.hourTaskBadge != null) {
            this.this$0.this$0.shimmerView.hideShimmer();
            this.this$0.this$0.shimmerView.clearAnimation();
            this.this$0.this$0.hourTaskBadge.clearAnimation();
            this.this$0.this$0.hourTaskBadge.setBackgroundResource(R.drawable.un);
            this.this$0.this$0.hourTaskBadge.setText("");
            // Once a claim succeeds, PersonFragment$31$1$1 clears hourTaskActive, so this restart
            // no longer happens.
            if (this.this$0.this$0.hourTaskActive && this.this$0.this$0.loopAnimator != null) {
                this.this$0.this$0.loopAnimator.cancel();
                this.this$0.this$0.loopAnimator.setStartDelay(3000);
                this.this$0.this$0.loopAnimator.start();
            }
        }
    }
}
