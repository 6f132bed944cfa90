/*
 * Reads the model name and the Android release text from the android.os.Build constants, as the
 * device maker set them.
 */
package com.selvirel.util;

import android.os.Build;

/**
 * Facts about the device the app runs on.
 */
public class DeviceUtil {

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * The Android release, for example "14".
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
}
