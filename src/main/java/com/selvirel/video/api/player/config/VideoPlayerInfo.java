package com.selvirel.video.api.player.config;

/**
 * Player settings named by the video presenter and view contracts; nothing reads it here.
 */
public class VideoPlayerInfo {
}
