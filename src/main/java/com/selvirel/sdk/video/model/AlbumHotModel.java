package com.selvirel.sdk.video.model;

/**
 * Hot album entry named by IVideoView; nothing reads it here.
 */
public class AlbumHotModel {
}
