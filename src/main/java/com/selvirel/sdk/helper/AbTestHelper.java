/*
 * Eager singleton that keeps one IAbTestHelper in a volatile field, so a value set on one thread
 * becomes visible to other threads. Each set replaces the previous value, and null is accepted.
 */
package com.selvirel.sdk.helper;

import com.selvirel.sdk.config.IAbTestHelper;

/**
 * Holds the A/B flag source that the A/B test manager registers once its config is loaded.
 */
public class AbTestHelper {

    private static final AbTestHelper sInstance = new AbTestHelper();

    private volatile IAbTestHelper abTestHelper;

    private AbTestHelper() {
    }

    public static AbTestHelper getInstance() {
        return sInstance;
    }

    public void setAbTestHelper(IAbTestHelper abTestHelper) {
        this.abTestHelper = abTestHelper;
    }
}
