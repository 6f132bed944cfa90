/*
 * Converts dp lengths to whole pixels using the system display density, so no Context is needed.
 */
package com.norvarel.framework.core.utils;

import android.content.res.Resources;

/**
 * Screen size conversions.
 */
public class ScreenUtil {

    /**
     * Pixels of a length in dp at the screen's density, rounded.
     */
    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 is 27.5, plus 0.5 is
        // 28.0, cast to 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
