/*
 * Callers learn from the returned boolean whether the dialog was shown; only the passed activity
 * is checked, not the dialog's own context.
 */
package com.selvirel.video.qkdbase.widget.dialog.base;

import android.app.Activity;
import android.app.Dialog;

/**
 * Shows dialogs over a page, only while the page is still alive.
 */
public class DialogManager {

    /**
     * Shows the dialog; false when the activity is gone or finishing, so nothing is shown.
     */
    public static boolean showDialog(Activity activity, Dialog dialog) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        dialog.show();
        return true;
    }
}
