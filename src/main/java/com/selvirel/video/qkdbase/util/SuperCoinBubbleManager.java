/*
 * Creates one instance on first use and hands it out as ISuperCoinApi. volatile together with the
 * locked second null check makes every thread receive the same, fully built object.
 */
package com.selvirel.video.qkdbase.util;

import com.selvirel.api.timer.ISuperCoinApi;

/**
 * The super coin bubble, handed out as ISuperCoinApi.
 */
public class SuperCoinBubbleManager implements ISuperCoinApi {
    private static volatile SuperCoinBubbleManager sInstance;

    public static SuperCoinBubbleManager getInstance() {
        if (sInstance == null) {
            synchronized (SuperCoinBubbleManager.class) {
                if (sInstance == null) {
                    sInstance = new SuperCoinBubbleManager();
                }
            }
        }
        return sInstance;
    }
}
