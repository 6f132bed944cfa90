/*
 * Finishes the check-in expand: clears the animating flag, fades the first visible row to full
 * opacity over 200 ms, then gives the adapter the list rows.
 */
package com.selvirel.video.comp.task.fragment;

import android.support.v4.view.ViewCompat;

class PersonFragment$28$1 implements Runnable {
    final PersonFragment$28 this$1;

    PersonFragment$28$1(PersonFragment$28 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        if (this.this$1.this$0.checkinListView != null) {
            this.this$1.this$0.checkinAdapter.setAnimating(false);
            ViewCompat.animate(this.this$1.this$0.checkinListView.getChildAt(0)).alpha(1.0f).setDuration(200).start();
            this.this$1.this$0.checkinAdapter.setData(this.this$1.val$checkin, this.this$1.val$list);
            // Positions start at 1, after row 0, so a list of 7 items notifies positions 1 through
            // 7.
            this.this$1.this$0.checkinAdapter.notifyItemRangeInserted(1, this.this$1.val$list.size());
        }
    }
}
