package com.selvirel.util;

import java.util.Locale;

/**
 * Date and time texts.
 */
public class DateAndTimeUtils {

    private static final DateAndTimeUtils INSTANCE = new DateAndTimeUtils();

    public static DateAndTimeUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A countdown of the given milliseconds as "mm:ss", or "HH:mm:ss" from one hour on; a started
     * second counts as a whole one, so the text reads 00:00 only at the end.
     */
    public String formatCountdown(long millis) {
        // Rounds up to whole seconds. For example, 1 ms gives 00:01, 60000 ms gives 01:00 and
        // 3661000 ms gives 01:01:01. Negative input clamps to 0, and Locale.US keeps the digits
        // ASCII.
        long seconds = Math.max(0, (millis + 999) / 1000);
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        seconds %= 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
