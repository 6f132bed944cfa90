/*
 * Gson fills one switch and three ints from their keys; a missing key leaves the switch false and
 * each number 0. The getters return the values unchecked, so a negative or out-of-range percent
 * reaches the caller as sent. Nothing links the three numbers to insertOpen, so callers decide
 * whether to read them when the switch is off.
 */
package com.selvirel.sdk.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Hot insert section of the A/B config: whether inserts are on, their percent, size and loop
 * count.
 */
public class HotInsertConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("insert_open")
    private boolean insertOpen;
    @SerializedName("insert_percent")
    private int insertPercent;
    @SerializedName("insert_size")
    private int insertSize;
    @SerializedName("insert_loop_num")
    private int insertLoopNum;

    public boolean isInsertOpen() {
        return insertOpen;
    }

    public int getInsertPercent() {
        return insertPercent;
    }

    public int getInsertSize() {
        return insertSize;
    }

    public int getInsertLoopNum() {
        return insertLoopNum;
    }
}
