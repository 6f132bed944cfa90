package com.selvirel.video.api.player.manager;

/**
 * Player manager handed out by IPlayerModuleApi; the empty component hands out none.
 */
public interface IVideoPlayerManager {
}
