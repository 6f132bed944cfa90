/*
 * Keeps a single int that Gson fills from the screen_pop_ad_enable key; when the key is missing
 * the field stays 0, which is not the on value.
 */
package com.selvirel.sdk.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Part of the A/B config shared by every product: the screen pop-up ad switch (1 is on).
 */
public class BaseAbTestConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("screen_pop_ad_enable")
    private int screenPopAdEnable;

    public int getScreenPopAdEnable() {
        return screenPopAdEnable;
    }
}
