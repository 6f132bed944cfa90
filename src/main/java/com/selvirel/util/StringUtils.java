/*
 * Resolves string resources through the context ContextUtil supplies. An unknown id throws from
 * getString.
 */
package com.selvirel.util;

/**
 * String helpers for code that has no context of its own.
 */
public class StringUtils {

    /**
     * The app's string resource with the given id.
     */
    public static String getString(int resId) {
        return ContextUtil.getContext().getString(resId);
    }
}
