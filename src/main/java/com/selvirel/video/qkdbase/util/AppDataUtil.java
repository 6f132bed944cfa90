/*
 * Static helpers over one private preferences file, fetched through ContextUtil on every call.
 * Writes use apply, so they are saved to disk in the background, while reads in the same process
 * see them at once.
 */
package com.selvirel.video.qkdbase.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvirel.sdk.config.BaseSPKey;
import com.selvirel.util.ContextUtil;

/**
 * Launch bookkeeping in the app-data preferences: how many times the app was launched, whether it
 * has started before, and the last time stamp saved.
 */
public class AppDataUtil {

    private static final String PREFS = "app_data";
    private static final String KEY_LAUNCH_COUNT = "key_launch_count";
    private static final String KEY_APP_STARTED = "key_app_started";

    private static SharedPreferences prefs() {
        return ContextUtil.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static int getLaunchCount() {
        return prefs().getInt(KEY_LAUNCH_COUNT, 0);
    }

    public static void increaseLaunchCount() {
        // Example: a count of 0 becomes 1 on the first launch, so isFirstLaunch stays true until
        // this runs a second time.
        prefs().edit().putInt(KEY_LAUNCH_COUNT, getLaunchCount() + 1).apply();
    }

    /**
     * True until a second launch has been counted.
     */
    public static boolean isFirstLaunch() {
        return getLaunchCount() <= 1;
    }

    public static boolean isAppStarted() {
        return prefs().getBoolean(KEY_APP_STARTED, false);
    }

    public static void markAppStarted() {
        prefs().edit().putBoolean(KEY_APP_STARTED, true).apply();
    }

    public static void clearAppData() {
        // Clears every key in this file, including the launch count, the started flag and the
        // saved time stamp.
        prefs().edit().clear().apply();
    }

    /**
     * The time stamp saveTimeStamp stored (seconds), 0 when none.
     */
    public static long getLastTime() {
        // The stamp is stored as an int, so the long returned always lies within int range.
        return prefs().getInt(BaseSPKey.lastOpenTime, 0);
    }

    public static void saveTimeStamp(int timeStamp) {
        prefs().edit().putInt(BaseSPKey.lastOpenTime, timeStamp).apply();
    }
}
