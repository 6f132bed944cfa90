/*
 * Shares one instance that owns a TextBubble anchored at the top end of a page's content.
 * showBubble reads the battery level once and shows it; the text changes only when showBubble is
 * called again. The closed flag lasts as long as the process, so a bubble closed on one page stays
 * off on every page until resetBubble.
 */
package com.selvirel.video.qkdbase.util;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.Gravity;
import android.view.View;

import com.zs.pengpengjsb.video.R;

/**
 * The battery bubble at the top right of a page: the battery level from the platform's battery
 * broadcast, inviting to charge for coins. Tapping it closes it until resetBubble.
 */
public class BatteryBubbleManager {
    /**
     * volatile makes the double-checked creation in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile BatteryBubbleManager sInstance;
    private final TextBubble bubble = new TextBubble(R.id.timer_battery_bubble, Gravity.END | Gravity.TOP);
    private boolean closed;

    public static BatteryBubbleManager getInstance() {
        if (sInstance == null) {
            synchronized (BatteryBubbleManager.class) {
                if (sInstance == null) {
                    sInstance = new BatteryBubbleManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Shows the bubble on the page with the current battery level, unless the user closed it.
     */
    public void showBubble(Activity activity) {
        if (closed) {
            return;
        }
        // A null receiver only reads the sticky battery intent; nothing is registered, so nothing
        // needs unregistering.
        Intent battery = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Example: level 45 on scale 100 shows 45. A missing intent or missing extras fall back to
        // the plain invitation to charge.
        String text = level < 0 || scale <= 0 ? activity.getString(R.string.timer_battery_charge)
                : activity.getString(R.string.timer_battery_level, level * 100 / scale);
        // Each show sets a new click listener, which replaces the previous one when the view is
        // reused.
        bubble.show(activity, text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closed = true;
                removeBubble();
            }
        });
    }

    public void hideBubble(Activity activity) {
        bubble.hide(activity);
    }

    public void removeBubble() {
        bubble.remove();
    }

    /**
     * Lets a bubble the user closed show again.
     */
    public void resetBubble() {
        closed = false;
    }
}
