/*
 * When an animation ends, switches the check-in adapter to its expanded state holding only the
 * check-in and no list, redraws it, and posts PersonFragment$28$1 to add the list rows in a later
 * message.
 */
package com.selvirel.video.comp.task.fragment;

import android.animation.Animator;
import android.os.Handler;

import com.selvirel.sdk.user.model.Checkin;
import com.selvirel.util.anim.SimpleAnimatorListener;

import java.util.List;

class PersonFragment$28 extends SimpleAnimatorListener {
    final PersonFragment this$0;
    final Checkin val$checkin;
    final List val$list;

    PersonFragment$28(PersonFragment this$0, Checkin checkin, List list) {
        this.this$0 = this$0;
        this.val$checkin = checkin;
        this.val$list = list;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (this.this$0.checkinListView != null) {
            this.this$0.checkinAdapter.setExpanded(true);
            this.this$0.checkinAdapter.setAnimating(true);
            this.this$0.checkinAdapter.setData(this.val$checkin, null);
            this.this$0.checkinAdapter.notifyDataSetChanged();
            // new Handler() binds to the calling thread's looper, and the posted runnable clears
            // the animating flag set above.
            new Handler().post(new PersonFragment$28$1(this));
        }
    }
}
