/*
 * Run this check before drawing or reusing a bitmap, since drawing a recycled bitmap throws.
 */
package com.selvirel.util;

import android.graphics.Bitmap;

/**
 * Bitmap helpers.
 */
public class BitmapUtil {

    /**
     * Whether the bitmap cannot be drawn: missing or already recycled.
     */
    public static boolean isInvalid(Bitmap bitmap) {
        return bitmap == null || bitmap.isRecycled();
    }
}
