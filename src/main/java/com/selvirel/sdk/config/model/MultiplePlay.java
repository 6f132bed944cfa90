/*
 * Keeps one int taken from the type key; a missing key leaves it 0, and no range check is made on
 * the value.
 */
package com.selvirel.sdk.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Multiple-play section of the A/B config: the play type.
 */
public class MultiplePlay implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("type")
    private int type;

    public int getType() {
        return type;
    }
}
