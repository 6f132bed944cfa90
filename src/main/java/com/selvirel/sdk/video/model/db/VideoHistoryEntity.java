package com.selvirel.sdk.video.model.db;

/**
 * Watched-video row named by IPlayerModuleApi; the empty component reads nothing from it.
 */
public class VideoHistoryEntity {
}
