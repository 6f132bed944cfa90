/*
 * Both overloads show a short Toast. The one-argument form uses ContextUtil's context, so
 * ContextUtil must be set first.
 */
package com.selvirel.share.util;

import android.content.Context;
import android.widget.Toast;

import com.selvirel.util.ContextUtil;

/**
 * Short toasts.
 */
public class ToastUtil {

    /**
     * Shows the message over the app's context.
     */
    public static void show(String msg) {
        show(ContextUtil.getContext(), msg);
    }

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
