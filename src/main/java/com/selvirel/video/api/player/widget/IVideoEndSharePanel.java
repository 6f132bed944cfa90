package com.selvirel.video.api.player.widget;

/**
 * Share panel shown at the end of a video, created by IPlayerModuleApi; the empty component creates none.
 */
public interface IVideoEndSharePanel {
}
