package com.selvirel.sdk.video.model.db;

/**
 * Downloaded video named by IPlayerModuleApi and the video presenter contracts; nothing reads it here.
 */
public class OfflineVideoEntity {
}
