package com.selvirel.video.comp.task.fragment;

import com.selvirel.video.qkdbase.ad.coin.CoinDialogManager;
import com.selvirel.video.qkdbase.ad.coin.OnCoinListener;

class PersonFragment$31$1$1$2 extends OnCoinListener {
    final PersonFragment$31$1$1 this$1;

    PersonFragment$31$1$1$2(PersonFragment$31$1$1 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResult(CoinDialogManager.Result result) {
        // Retry: the button click passes the same hourTask back to the fragment to claim again.
        if (result == CoinDialogManager.Result.BTN_CLICK_BY_OTHER_TYPE) {
            PersonFragment.claimHourTask(this.this$1.this$1.this$1.this$0, this.this$1.this$1.this$1.val$hourTask);
        }
    }
}
