/*
 * Built only through Builder, which collects the activity, origin, task id and texts. Each show
 * call makes a fresh Dialog from these. Results go to one OnCoinListener, which is read only when
 * a result happens, so it may be set after show. Because the button also dismisses the dialog, a
 * button tap yields BTN_CLICK_BY_OTHER_TYPE followed by FRONT_DIALOG_CLOSE from the dismiss
 * listener.
 */
package com.selvirel.video.qkdbase.ad.coin;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvirel.video.api.task.coindialog.CoinDialogFrom;
import com.zs.pengpengjsb.video.R;

import statistic.report.ReportUtil;

/**
 * The coin dialog: an icon, a content text, an optional button and a close button. The button
 * reports BTN_CLICK_BY_OTHER_TYPE and closes the dialog; every close reports FRONT_DIALOG_CLOSE.
 * Its showing and button clicks go to analytics with the task id and origin.
 */
public class CoinDialogManager {
    /**
     * Analytics event of the coin dialog.
     */
    private static final int EVENT_COIN_DIALOG = 11011;

    /**
     * Only COIN exists. Its name is sent as the "type" of each report.
     */
    public enum Type {
        COIN
    }

    public enum Result {
        FRONT_DIALOG_CLOSE,
        BTN_CLICK_BY_OTHER_TYPE
    }

    private final Builder builder;
    private OnCoinListener onCoinListener;
    private Dialog dialog;

    /**
     * Private, so instances come only from Builder.build.
     */
    private CoinDialogManager(Builder builder) {
        this.builder = builder;
    }

    public void setOnCoinListener(OnCoinListener onCoinListener) {
        this.onCoinListener = onCoinListener;
    }

    /**
     * Shows the dialog over the builder's activity; nothing when that activity is gone.
     */
    public void show() {
        Activity activity = builder.activity;
        // A missing or finishing activity means no dialog, no report and no result.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.task_coin_dialog);
        ImageView icon = dialog.findViewById(R.id.coin_dialog_icon);
        // The coupon flag picks the icon only. The content text is set separately.
        icon.setImageResource(builder.coupon ? R.drawable.task_coupon : R.drawable.task_coin);
        ((TextView) dialog.findViewById(R.id.coin_dialog_content)).setText(builder.content);
        TextView button = dialog.findViewById(R.id.coin_dialog_button);
        // showButton defaults to false, so the button stays hidden unless the builder asks for it.
        button.setVisibility(builder.showButton ? View.VISIBLE : View.GONE);
        // A null text keeps whatever text the layout gives the button.
        if (builder.buttonText != null) {
            button.setText(builder.buttonText);
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action "1" marks a button tap, and "0" below marks the dialog being shown.
                report("1");
                notifyResult(Result.BTN_CLICK_BY_OTHER_TYPE);
                // Dismissed after the result is sent, so the listener hears the tap before the
                // close.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.coin_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Fires on every dismiss: the close button, the action button, back, or any other dismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                notifyResult(Result.FRONT_DIALOG_CLOSE);
            }
        });
        dialog.show();
        // Reported only after the dialog is on screen.
        report("0");
    }

    private void notifyResult(Result result) {
        if (onCoinListener != null) {
            onCoinListener.onResult(result);
        }
    }

    private void report(String action) {
        // A missing origin is sent as a null "from". The task id is sent as given, null included.
        ReportUtil.create(EVENT_COIN_DIALOG).put("action", action).put("type", builder.type.name()).put("task_id", builder.taskId)
                .put("from", builder.from == null ? null : builder.from.name()).report();
    }

    public static class Builder {
        private Activity activity;
        /**
         * COIN unless setType says otherwise.
         */
        private Type type = Type.COIN;
        private CoinDialogFrom from;
        private String taskId;
        private boolean coupon;
        private CharSequence content;
        private String buttonText;
        private boolean showButton;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setFrom(CoinDialogFrom from) {
            this.from = from;
            return this;
        }

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setCoupon(boolean coupon) {
            this.coupon = coupon;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setButtonText(String buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setShowButton(boolean showButton) {
            this.showButton = showButton;
            return this;
        }

        public CoinDialogManager build() {
            return new CoinDialogManager(this);
        }
    }
}
