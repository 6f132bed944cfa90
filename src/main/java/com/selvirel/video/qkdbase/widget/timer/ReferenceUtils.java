/*
 * Both checks fold into one expression, and the short-circuit keeps get from being called on a
 * null reference.
 */
package com.selvirel.video.qkdbase.widget.timer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Null checks for references that may be missing or hold nothing.
 */
public class ReferenceUtils {

    /**
     * True when the reference itself is null or holds null.
     */
    public static boolean checkNull(AtomicReference<?> reference) {
        return reference == null || reference.get() == null;
    }
}
