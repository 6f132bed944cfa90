/*
 * One eagerly created instance that asks AbTestManager on every call, so a changed A/B config
 * takes effect at the next isEnabled.
 */
package com.selvirel.video.qkdbase.util;

import com.selvirel.sdk.config.AbTestManager;

/**
 * The font-size setting of the app.
 */
public class ChangeSizeManager {
    private static final ChangeSizeManager sInstance = new ChangeSizeManager();

    public static ChangeSizeManager getInstance() {
        return sInstance;
    }

    /**
     * Whether the font size can be changed, by the A/B config.
     */
    public boolean isEnabled() {
        return AbTestManager.getInstance().isChangeSizeEnable();
    }
}
