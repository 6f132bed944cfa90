package com.selvirel.sdk.video.model;

/**
 * Video channel named by the video menu and video page contracts; nothing reads it here.
 */
public class ChannelModel {
}
