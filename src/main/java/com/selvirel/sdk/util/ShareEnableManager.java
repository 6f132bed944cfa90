/*
 * Derives the share switch from the scenes that ShareConfigManager keeps and stores it under its
 * own key in the default preferences. Call updateShareEnable after the scenes are saved.
 * isShareEnabled reads the stored flag, which defaults to true until the first update.
 */
package com.selvirel.sdk.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selvirel.sdk.share.model.ShareSceneBody;
import com.selvirel.share.ShareConfigManager;
import com.selvirel.share.SocialUtils;
import com.selvirel.util.ContextUtil;

import java.util.List;

/**
 * The share switch, kept in preferences. It is on until the server's share scenes arrive; then
 * it is on while some scene's share panel lists a channel.
 */
public class ShareEnableManager {
    private static final String KEY_SHARE_ENABLE = "key_share_enable";
    /**
     * The field is volatile so that the double-checked lock in getInstance publishes a fully built
     * object.
     */
    private static volatile ShareEnableManager sInstance;

    public static ShareEnableManager getInstance() {
        if (sInstance == null) {
            synchronized (ShareEnableManager.class) {
                if (sInstance == null) {
                    sInstance = new ShareEnableManager();
                }
            }
        }
        return sInstance;
    }

    public boolean isShareEnabled() {
        return preferences().getBoolean(KEY_SHARE_ENABLE, true);
    }

    /**
     * Sets the switch from the kept share scenes; with no scenes kept it stays as it is.
     */
    public void updateShareEnable() {
        List<ShareSceneBody> scenes = ShareConfigManager.getInstance().getShareScenes();
        // Null means no scenes were ever saved, so the flag keeps its value. An empty saved list
        // instead turns the switch off.
        if (scenes == null) {
            return;
        }
        boolean enabled = false;
        for (ShareSceneBody scene : scenes) {
            // A null scene is skipped, and the first scene whose panel names a known channel is
            // enough. For example, panel "9,3" gives [3] and turns sharing on.
            if (scene != null && !SocialUtils.getPanelShareChannels(scene.getSharePanel()).isEmpty()) {
                enabled = true;
                break;
            }
        }
        preferences().edit().putBoolean(KEY_SHARE_ENABLE, enabled).apply();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ContextUtil.getContext());
    }
}
