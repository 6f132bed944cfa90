/*
 * Writes three A/B flags into a preferences file of its own, so they are still there at the next
 * cold start. Each setter opens that file through the context held by ContextUtil, so ContextUtil
 * must be set first. Each save uses apply(), which writes to disk asynchronously.
 */
package com.selvirel.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.selvirel.sdk.config.BaseSPKey;
import com.selvirel.util.ContextUtil;

/**
 * Keeps the A/B values that cold start needs before the config is loaded (lk config, preload
 * CPC once, report optimize) in preferences.
 */
public class ColdStartCacheManager {

    /**
     * This is a separate file from the default preferences, so these keys live apart from the
     * app's other settings.
     */
    private static final String SP_NAME = "cold_start_cache";
    private static final ColdStartCacheManager sInstance = new ColdStartCacheManager();

    private ColdStartCacheManager() {
    }

    public static ColdStartCacheManager getInstance() {
        return sInstance;
    }

    public void setLkConfig(int lkConfig) {
        prefs().edit().putInt(BaseSPKey.coldStartLkConfig, lkConfig).apply();
    }

    public void setAdPreloadCpcOnce(boolean adPreloadCpcOnce) {
        prefs().edit().putBoolean(BaseSPKey.coldStartPreloadCpcOnce, adPreloadCpcOnce).apply();
    }

    public void setReportOptimize(boolean reportOptimize) {
        prefs().edit().putBoolean(BaseSPKey.coldStartReportOptimize, reportOptimize).apply();
    }

    private SharedPreferences prefs() {
        return ContextUtil.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
