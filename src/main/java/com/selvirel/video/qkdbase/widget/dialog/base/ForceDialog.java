/*
 * Only hands the context and theme resource to Dialog and adds no behaviour of its own.
 */
package com.selvirel.video.qkdbase.widget.dialog.base;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog shown at once when asked, ahead of any queued dialogs.
 */
public class ForceDialog extends Dialog {

    public ForceDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
