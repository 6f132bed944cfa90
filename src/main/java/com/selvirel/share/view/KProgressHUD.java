/*
 * Wraps one Dialog built in the constructor, and create returns a new instance on each call. show
 * and dismiss check isShowing first, so repeated calls do nothing extra.
 */
package com.selvirel.share.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import com.selvirel.video.api.share.IKProgressHUD;

/**
 * A plain loading dialog: a spinner on a dark square, which the user cannot cancel.
 */
public class KProgressHUD implements IKProgressHUD {
    private final Dialog dialog;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog is not cancelable, the back key and outside taps leave it up; only
        // dismiss closes it.
        dialog.setCancelable(false);
        ProgressBar spinner = new ProgressBar(context);
        // This converts 24 dp to pixels: on a screen of density 3 the padding is 72 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        spinner.setPadding(padding, padding, padding, padding);
        spinner.setBackgroundColor(0xCC000000);
        dialog.setContentView(spinner);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background leaves only the spinner's own background colour
            // showing, so the dialog looks like the padded square.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    @Override
    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    @Override
    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
