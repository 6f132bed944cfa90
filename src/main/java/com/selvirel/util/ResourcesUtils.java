/*
 * Looks up the placeholder drawable on the context ContextUtil supplies. ContextCompat handles the
 * drawable lookup across platform versions.
 */
package com.selvirel.util;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.zs.pengpengjsb.video.R;

/**
 * Shared app resources for code that has no context of its own.
 */
public class ResourcesUtils {

    /**
     * The image shown while a picture loads or when it has none.
     */
    public static Drawable getDefaultPlaceholder() {
        return ContextCompat.getDrawable(ContextUtil.getContext(), R.drawable.placeholder_default);
    }
}
