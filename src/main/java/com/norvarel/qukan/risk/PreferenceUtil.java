/*
 * Reads and writes single string values in a private SharedPreferences file chosen by name; writes
 * are saved asynchronously with apply.
 */
package com.norvarel.qukan.risk;

import android.content.Context;

/**
 * String entries in a named preferences file.
 */
public class PreferenceUtil {

    public static String getString(Context context, String name, String key, String defValue) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue);
    }

    public static void putString(Context context, String name, String key, String value) {
        // apply updates the in-memory value at once, so a getString right after sees the new value
        // before the disk write ends.
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
