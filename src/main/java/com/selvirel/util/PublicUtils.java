/*
 * Percent helpers: getPercentText truncates the clamped getPercent, so 2 of 3 gives 66.67 and then
 * "66%".
 */
package com.selvirel.util;

/**
 * Number helpers for the pages.
 */
public class PublicUtils {

    /**
     * Progress as a percent of the total, 0..100; a task with no total counts as done (100), as
     * the task rows draw it.
     */
    public static Double getPercent(int progress, int total) {
        if (total <= 0) {
            return 100d;
        }
        // Clamps overshoot and negatives, so 7 of 5 gives 140, which is returned as 100.
        return Math.max(0d, Math.min(100d, progress * 100d / total));
    }

    /**
     * The whole percent with its sign, e.g. 3 of 5 gives "60%".
     */
    public static String getPercentText(int progress, int total) {
        return getPercent(progress, total).intValue() + "%";
    }
}
