package com.selvirel.sdk.video.model;

/**
 * Video collection named by IVideoView; nothing reads it here.
 */
public class CollectionModel {
}
