/*
 * Thin wrappers over android.util.Log at info and debug levels. String.valueOf turns a null
 * message into "null", so Log always gets text.
 */
package com.selvirel.util;

import android.util.Log;

/**
 * Log lines of the app under a tag: log for what happened, debug for detail.
 */
public class DLog {

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
