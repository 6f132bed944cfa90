package com.selvirel.video.qkdcontent.manager;

/**
 * Small-video player manager; only its Action type is named, by the small-video presenter contracts.
 */
public class SmallVideoPlayerManager {

    /**
     * Player action named by the small-video presenter contracts.
     */
    public enum Action {
    }
}
