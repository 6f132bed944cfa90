/*
 * Serialises the server's share config to JSON with Gson and stores it in the default preferences,
 * so it outlives the process. The scenes are written and read back under one key. The guest info
 * and its channel list are written together in a single edit. ShareEnableManager reads the scenes
 * to set its switch, so setShareScenes should run before that update.
 */
package com.selvirel.share;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selvirel.sdk.config.BaseSPKey;
import com.selvirel.sdk.share.model.ShareGuestInfoBody;
import com.selvirel.sdk.share.model.ShareSceneBody;
import com.selvirel.util.ContextUtil;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Keeps the share configuration the server gives, in preferences: the share scenes, and the
 * guest share information with its share channels.
 */
public class ShareConfigManager {
    private static volatile ShareConfigManager sInstance;
    /**
     * The TypeTokens keep the generic element type, which List.class would lose, so fromJson
     * builds ShareSceneBody objects rather than maps.
     */
    private static final Type SCENES_TYPE = new TypeToken<List<ShareSceneBody>>() {
    }.getType();
    private static final Type CHANNELS_TYPE = new TypeToken<List<String>>() {
    }.getType();
    private final Gson gson = new Gson();

    public static ShareConfigManager getInstance() {
        if (sInstance == null) {
            synchronized (ShareConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new ShareConfigManager();
                }
            }
        }
        return sInstance;
    }

    public void setShareScenes(List<ShareSceneBody> scenes) {
        // A null list is written as the JSON text null, which getShareScenes then reads back as
        // null.
        preferences().edit().putString(BaseSPKey.shareConfig, gson.toJson(scenes, SCENES_TYPE)).apply();
    }

    /**
     * The kept share scenes, or null when none were given.
     */
    public List<ShareSceneBody> getShareScenes() {
        String json = preferences().getString(BaseSPKey.shareConfig, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, SCENES_TYPE);
    }

    public void setShareGuestInfo(ShareGuestInfoBody shareGuestInfo, List<String> configShareChannel) {
        // Both strings go in one apply, so a reader never sees one without the other.
        preferences().edit()
                .putString(BaseSPKey.configShareGuest, gson.toJson(shareGuestInfo))
                .putString(BaseSPKey.configSharePlatfrom, gson.toJson(configShareChannel, CHANNELS_TYPE))
                .apply();
    }

    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ContextUtil.getContext());
    }
}
