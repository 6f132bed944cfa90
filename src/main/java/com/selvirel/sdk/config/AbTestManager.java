/*
 * Holds one manager for the whole process. Both getters read the config field inherited from
 * BaseAbTestManager and check it for null before use. They turn a missing config, map or entry
 * into 0.
 */
package com.selvirel.sdk.config;

import java.util.HashMap;

/**
 * The app's A/B test manager: one instance, created at app start, so the config is loaded
 * (cache, then built-in default, then empty) before anything reads it. Adds the task component's
 * values to the flags of BaseAbTestManager.
 */
public class AbTestManager extends BaseAbTestManager {

    /**
     * volatile, so a thread that sees it non-null also sees a fully built manager.
     */
    private static volatile AbTestManager sInstance;

    private AbTestManager() {
        super();
    }

    public static AbTestManager getInstance() {
        if (sInstance == null) {
            // The lock is taken only while the instance is still null; the second check stops two
            // racing threads from both constructing it.
            synchronized (AbTestManager.class) {
                if (sInstance == null) {
                    sInstance = new AbTestManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Position of the task tab in the bottom tabs; 0 when not configured.
     */
    public int getTaskTabPosition() {
        if (config == null) {
            return 0;
        }
        return config.getTaskTabPosition();
    }

    /**
     * The A/B value configured for the given experiment type; 0 when that type is not configured.
     */
    public int getAbTestValue(int type) {
        if (config == null) {
            return 0;
        }
        HashMap<Integer, Integer> values = config.getAbTestValues();
        if (values == null) {
            return 0;
        }
        Integer value = values.get(type);
        // Example: values {3: 2} give 2 for type 3 and 0 for type 5; the null check avoids
        // unboxing null.
        return value == null ? 0 : value;
    }
}
