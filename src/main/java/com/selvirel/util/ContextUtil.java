/*
 * Static holder for one Context. setContext keeps the application context when there is one, so an
 * Activity passed in is not held past its life. getContext returns null until setContext runs.
 */
package com.selvirel.util;

import android.content.Context;

/**
 * Holds the application context that App sets at start, for code that has no context of its own.
 */
public class ContextUtil {
    private static Context sContext;

    public static void setContext(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * The app's package name, as the manifest gives it.
     */
    public static String getPackageName() {
        return sContext.getPackageName();
    }
}
