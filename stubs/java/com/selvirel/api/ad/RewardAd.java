package com.selvirel.api.ad;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selvirel.api.ad.listener.OnRewardAdListener;

/**
 * Stands in for the reward-ad SDK, which cannot be had: a plain full-screen ad with a clickable ad
 * area and a close button. Showing it tells onAdShow; a tap on the ad area, onAdClick; the close
 * button, onAdClose(true); closing it otherwise (back), onAdClose(false). With no live activity
 * it tells onAdLoadError. It plays no video and loads nothing.
 */
public class RewardAd {

    /** Tag of the ad area view. */
    public static final String TAG_AD_AREA = "reward_ad_area";
    /** Tag of the close button. */
    public static final String TAG_CLOSE = "reward_ad_close";

    public static void show(Activity activity, final OnRewardAdListener listener) {
        if (activity == null || activity.isFinishing()) {
            listener.onAdLoadError();
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final boolean[] closedByButton = {false};
        FrameLayout root = new FrameLayout(activity);

        TextView adArea = new TextView(activity);
        adArea.setTag(TAG_AD_AREA);
        adArea.setText("广告");
        adArea.setTextSize(24);
        adArea.setTextColor(Color.WHITE);
        adArea.setGravity(Gravity.CENTER);
        adArea.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        adArea.setOnClickListener(v -> listener.onAdClick());
        root.addView(adArea, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView close = new TextView(activity);
        close.setTag(TAG_CLOSE);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.rgb(0x21, 0x21, 0x21));
        close.setGravity(Gravity.CENTER);
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        close.setOnClickListener(v -> {
            closedByButton[0] = true;
            dialog.dismiss();
        });
        root.addView(close, new FrameLayout.LayoutParams(size * 2, size, Gravity.TOP | Gravity.END));

        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> listener.onAdClose(closedByButton[0]));
        dialog.show();
        listener.onAdShow();
    }
}
