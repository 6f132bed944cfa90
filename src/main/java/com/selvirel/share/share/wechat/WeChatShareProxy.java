/*
 * Stores the WeChat share-panel flag as an int in the default preferences. Only the stored value 1
 * reads as configured, so an unset key (0) or any other number counts as off.
 */
package com.selvirel.share.share.wechat;

import android.preference.PreferenceManager;

import com.selvirel.util.ContextUtil;

/**
 * Keeps the server's WeChat share-panel config in preferences: 1 means the share panel is used.
 */
public class WeChatShareProxy {
    private static final String KEY_SHARE_PANEL_CONFIG = "key_config_share_panel";

    public static boolean isSharePanelConfigured() {
        return PreferenceManager.getDefaultSharedPreferences(ContextUtil.getContext())
                .getInt(KEY_SHARE_PANEL_CONFIG, 0) == 1;
    }

    public static void setSharePanelConfig(int configSharePanel) {
        PreferenceManager.getDefaultSharedPreferences(ContextUtil.getContext()).edit()
                .putInt(KEY_SHARE_PANEL_CONFIG, configSharePanel).apply();
    }
}
