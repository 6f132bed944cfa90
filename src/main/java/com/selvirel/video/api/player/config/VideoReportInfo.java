package com.selvirel.video.api.player.config;

/**
 * Playback report named by the small-video presenter contracts; nothing reads it here.
 */
public class VideoReportInfo {
}
