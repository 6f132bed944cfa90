/*
 * Read-only red rain state from the server; lastTime is in seconds, so a value of 90 puts the next
 * rain a minute and a half away, and countDown tells whether such a rain is still ahead.
 */
package com.selvirel.sdk.user.model;

/**
 * The red rain state the server hands out: whether the entry shows, whether a rain is still ahead
 * and how many seconds until it starts, the entry's cover and the page the entry opens.
 */
public class RedRainModel {
    private boolean showRain;
    private boolean countDown;
    private long lastTime;
    private String coverUrl;
    private String jumpUrl;

    public boolean isShowRain() {
        return showRain;
    }

    public boolean isCountDown() {
        return countDown;
    }

    /**
     * Seconds until the next rain starts.
     */
    public long getLastTime() {
        return lastTime;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
