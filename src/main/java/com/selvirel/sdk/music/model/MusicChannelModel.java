package com.selvirel.sdk.music.model;

/**
 * A music channel of the channel menu.
 */
public class MusicChannelModel {
}
