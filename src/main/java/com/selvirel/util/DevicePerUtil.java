/*
 * Sorts the device into three tiers from total memory and core count. A tier needs both its memory
 * and its core threshold.
 */
package com.selvirel.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Rates the device's performance from its memory and CPU cores.
 */
public class DevicePerUtil {

    private static final long GB = 1024L * 1024L * 1024L;

    /**
     * Performance tier; its name ("LOW", "MIDDLE", "HIGH") is what config lists name.
     */
    public enum DeviceLevel {
        LOW, MIDDLE, HIGH
    }

    /**
     * HIGH from 6 GB of memory and 8 cores, MIDDLE from 3 GB and 4 cores, else LOW.
     */
    public static DeviceLevel getDeviceLevel(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Without the service, totalMem stays 0, which can only give LOW.
        if (activityManager != null) {
            activityManager.getMemoryInfo(memoryInfo);
        }
        long totalMem = memoryInfo.totalMem;
        int cores = Runtime.getRuntime().availableProcessors();
        if (totalMem >= 6 * GB && cores >= 8) {
            return DeviceLevel.HIGH;
        }
        // For example, 4 GB with 8 cores is MIDDLE, and 8 GB with 4 cores is also MIDDLE, since
        // HIGH needs both thresholds.
        if (totalMem >= 3 * GB && cores >= 4) {
            return DeviceLevel.MIDDLE;
        }
        return DeviceLevel.LOW;
    }
}
