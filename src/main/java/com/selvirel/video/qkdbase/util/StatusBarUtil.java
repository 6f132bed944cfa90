/*
 * Reads the platform's own status bar dimension by resource name at run time, so the value follows
 * the device instead of a fixed constant.
 */
package com.selvirel.video.qkdbase.util;

import android.content.Context;

/**
 * Status bar measures.
 */
public class StatusBarUtil {

    /**
     * Height of the system status bar in pixels, 0 when the system does not say.
     */
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 for a name it does not know, hence the check before reading the
        // size.
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
