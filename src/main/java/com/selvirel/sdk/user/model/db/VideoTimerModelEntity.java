/*
 * Mutable timer state with Gson key names: goldType picks which timer task the seconds belong to,
 * and setProgress stores the seconds counted so far as the round goes on.
 */
package com.selvirel.sdk.user.model.db;

import com.google.gson.annotations.SerializedName;

/**
 * The timer state kept for a video: the gold type of its timer task (empty for the plain one) and
 * the seconds already counted in the current round.
 */
public class VideoTimerModelEntity {
    @SerializedName("gold_type")
    private String goldType;
    /**
     * Defaults to 0, the state of a round with no counted seconds.
     */
    @SerializedName("progress")
    private int progress;

    public String getGoldType() {
        return goldType;
    }

    public void setGoldType(String goldType) {
        this.goldType = goldType;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
