/*
 * Refreshes the fragment's tasks through taskRefresher when the dialog shown after a successful
 * claim reports FRONT_DIALOG_CLOSE; other results, or a null refresher, do nothing.
 */
package com.selvirel.video.comp.task.fragment;

import com.selvirel.video.qkdbase.ad.coin.CoinDialogManager;
import com.selvirel.video.qkdbase.ad.coin.OnCoinListener;

class PersonFragment$31$1$1$1 extends OnCoinListener {
    final PersonFragment$31$1$1 this$1;

    PersonFragment$31$1$1$1(PersonFragment$31$1$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResult(CoinDialogManager.Result result) {
        if (result == CoinDialogManager.Result.FRONT_DIALOG_CLOSE && this.this$1.this$1.this$1.this$0.taskRefresher != null) {
            this.this$1.this$1.this$1.this$0.taskRefresher.refresh();
        }
    }
}
