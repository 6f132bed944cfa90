/*
 * Decides whether to show the write-settings guide from two facts: the platform's canWrite answer
 * and a flag kept in a private preferences file.
 */
package com.selvirel.video.qkdbase.util;

import android.content.Context;
import android.provider.Settings;

import com.selvirel.util.ContextUtil;

/**
 * The permission to change system settings.
 */
public class AppSettingPermissionHelper {
    private static final String PREFS = "app_setting_permission";
    private static final String KEY_REQUESTED = "key_setting_permission_requested";

    public static boolean isSettingPermissionGranted() {
        // Settings.System.canWrite is a platform call available from API level 23.
        return Settings.System.canWrite(ContextUtil.getContext());
    }

    /**
     * Whether the user has been asked for the permission before.
     */
    public static boolean isSettingPermissionRequested() {
        // Reads false when the flag has never been written.
        return ContextUtil.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_REQUESTED, false);
    }

    /**
     * The guide is due while the permission is missing and has not been asked for.
     */
    public static boolean shouldShowSettingGuide() {
        return !isSettingPermissionGranted() && !isSettingPermissionRequested();
    }
}
