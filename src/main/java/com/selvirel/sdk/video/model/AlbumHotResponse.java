package com.selvirel.sdk.video.model;

/**
 * Hot album reply named by IVideoView; nothing reads it here.
 */
public class AlbumHotResponse {
}
