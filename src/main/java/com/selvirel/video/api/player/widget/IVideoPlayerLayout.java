package com.selvirel.video.api.player.widget;

/**
 * Player layout named by IVideoDetailView; nothing calls it here.
 */
public interface IVideoPlayerLayout {
}
