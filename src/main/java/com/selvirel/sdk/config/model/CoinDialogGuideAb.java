/*
 * Keeps one boolean filled from the open key; if the key is absent it stays false, so the guide
 * counts as closed.
 */
package com.selvirel.sdk.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A coin dialog guide section of the A/B config (first or continue guide): whether it is open.
 */
public class CoinDialogGuideAb implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("open")
    private boolean open;

    public boolean isOpen() {
        return open;
    }
}
