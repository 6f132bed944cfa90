/*
 * Only TASK_DEFAULT exists, so every dialog reports the same source.
 */
package com.selvirel.video.api.task.coindialog;

/**
 * Where a coin dialog is opened from; it goes into the dialog's reports.
 */
public enum CoinDialogFrom {
    TASK_DEFAULT
}
