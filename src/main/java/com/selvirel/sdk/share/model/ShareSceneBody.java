/*
 * Gson fills sharePanel from the JSON key share_panel; the class only exposes it, and it stays
 * null when that key is absent.
 */
package com.selvirel.sdk.share.model;

import com.google.gson.annotations.SerializedName;

/**
 * One share scene of the server's share configuration: its share panel, a config string of
 * channel ids (see SocialUtils.getPanelShareChannels).
 */
public class ShareSceneBody {
    @SerializedName("share_panel")
    private String sharePanel;

    public String getSharePanel() {
        return sharePanel;
    }
}
