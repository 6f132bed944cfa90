/*
 * Shares one instance that owns a TextBubble at the bottom start of a page. updateBubble stores
 * the latest PetInfo and redraws the bubble, and showBubble reuses that stored pet on any page.
 */
package com.selvirel.video.qkdbase.util;

import android.app.Activity;
import android.view.Gravity;

import com.selvirel.api.account.model.PetInfo;
import com.zs.pengpengjsb.video.R;

/**
 * The pet bubble at the bottom left of a page: the user's pet and the coins it has collected.
 */
public class PetBubbleManager {
    private static volatile PetBubbleManager sInstance;
    private final TextBubble bubble = new TextBubble(R.id.timer_pet_bubble, Gravity.START | Gravity.BOTTOM);
    private PetInfo petInfo;

    public static PetBubbleManager getInstance() {
        if (sInstance == null) {
            synchronized (PetBubbleManager.class) {
                if (sInstance == null) {
                    sInstance = new PetBubbleManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Shows the bubble with the pet last given, or an invitation when there is none yet.
     */
    public void showBubble(Activity activity) {
        // The pet is kept only in memory, so in a new process the invitation shows until
        // updateBubble runs. The pet's name and coin fill the two values of timer_pet_info.
        String text = petInfo == null ? activity.getString(R.string.timer_pet_empty)
                : activity.getString(R.string.timer_pet_info, petInfo.getName(), petInfo.getCoin());
        // No click listener is set here, so the bubble stays until another page takes it over.
        bubble.show(activity, text);
    }

    /**
     * Keeps the given pet and shows it in the bubble.
     */
    public void updateBubble(Activity activity, PetInfo info) {
        petInfo = info;
        showBubble(activity);
    }
}
