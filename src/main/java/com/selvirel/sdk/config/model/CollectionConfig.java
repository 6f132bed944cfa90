/*
 * Four separate booleans that Gson fills from their snake_case keys, each read through its own
 * getter. Any key left out of the JSON leaves its flag false. Nothing here ties the coin, feed or
 * tab flags to the main enable switch, so a caller that needs both must check isEnable as well.
 */
package com.selvirel.sdk.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Collection (favourites) section of the A/B config: the main switch and the coin, feed and tab
 * entries.
 */
public class CollectionConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("enable")
    private boolean enable;
    @SerializedName("coin_enable")
    private boolean coinEnable;
    @SerializedName("feed_enable")
    private boolean feedEnable;
    @SerializedName("tab_enable")
    private boolean tabEnable;

    public boolean isEnable() {
        return enable;
    }

    public boolean isCoinEnable() {
        return coinEnable;
    }

    public boolean isFeedEnable() {
        return feedEnable;
    }

    public boolean isTabEnable() {
        return tabEnable;
    }
}
