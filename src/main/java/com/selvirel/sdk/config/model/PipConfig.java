/*
 * Gson sets each of the four flags from its own snake_case key, and a key absent from the JSON
 * leaves that flag false. Each getter returns its flag alone, so the share, home and tab entries
 * are not masked by pipOpen, and callers must combine them with it themselves.
 */
package com.selvirel.sdk.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Picture-in-picture section of the A/B config: the main switch and the share, home and tab
 * entries.
 */
public class PipConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("pip_open")
    private boolean pipOpen;
    @SerializedName("share_pip")
    private boolean sharePip;
    @SerializedName("home_pip")
    private boolean homePip;
    @SerializedName("tab_pip")
    private boolean tabPip;

    public boolean isPipOpen() {
        return pipOpen;
    }

    public boolean isSharePip() {
        return sharePip;
    }

    public boolean isHomePip() {
        return homePip;
    }

    public boolean isTabPip() {
        return tabPip;
    }
}
