/*
 * Reports whether the app holds the write-calendar permission; a null context counts as not
 * granted, so callers need no null check of their own.
 */
package com.selvirel.video.qkdbase.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * Calendar reminders of the operation activities.
 */
public class OperationWriteCalendarManager {

    public static boolean canWriteCalendar(Context context) {
        return context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }
}
