/*
 * Writes boolean flags to the private preference file named by NAME. apply() saves in the
 * background and returns at once.
 */
package com.selvirel.util;

import android.content.Context;

/**
 * The app's shared preferences for small flags.
 */
public class SpUtil {

    private static final String NAME = "sp_util";

    public static void putBoolean(String key, boolean value) {
        ContextUtil.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
