/*
 * Shows a coin reward dialog through CoinDialogManager's builder on a plain activity and checks
 * the order of the results its listener reports. show() builds and shows a manager, then takes
 * Robolectric's latest dialog, so each call must show exactly one new dialog. The results list
 * collects every callback in arrival order.
 */
package com.selvirel.video.qkdbase.ad.coin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.selvirel.video.api.task.coindialog.CoinDialogFrom;
import com.zs.pengpengjsb.video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoinDialogManagerTest {

    /**
     * Shared by both dialogs shown in the test, so it is cleared between them.
     */
    private final List<CoinDialogManager.Result> results = new ArrayList<>();

    private Dialog show(Activity activity, boolean showButton) {
        CoinDialogManager manager = new CoinDialogManager.Builder().setActivity(activity).setType(CoinDialogManager.Type.COIN)
                .setFrom(CoinDialogFrom.TASK_DEFAULT).setTaskId("21").setButtonText("重试").setShowButton(showButton)
                .setContent(CoinDialogUtil.getRewardContent(60, true)).build();
        manager.setOnCoinListener(new OnCoinListener() {
            @Override
            public void onResult(CoinDialogManager.Result result) {
                results.add(result);
            }
        });
        manager.show();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void buttonAndCloseReportTheirResults() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = show(activity, true);
        assertTrue(dialog.isShowing());
        assertEquals("恭喜获得\n+60提现券", ((TextView) dialog.findViewById(R.id.coin_dialog_content)).getText().toString());
        dialog.findViewById(R.id.coin_dialog_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // The button reports its own result first and the close result after it, in that order.
        assertEquals(Arrays.asList(CoinDialogManager.Result.BTN_CLICK_BY_OTHER_TYPE, CoinDialogManager.Result.FRONT_DIALOG_CLOSE), results);

        results.clear();
        dialog = show(activity, false);
        assertEquals(View.GONE, dialog.findViewById(R.id.coin_dialog_button).getVisibility());
        dialog.findViewById(R.id.coin_dialog_close).performClick();
        ShadowLooper.idleMainLooper();
        // Closing a dialog that has no button reports only the close result.
        assertEquals(Arrays.asList(CoinDialogManager.Result.FRONT_DIALOG_CLOSE), results);
    }
}
