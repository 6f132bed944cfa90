package com.selvirel.sdk.video.model;

/**
 * Album banner named by IVideoView; nothing reads it here.
 */
public class AlbumBannerModel {
}
