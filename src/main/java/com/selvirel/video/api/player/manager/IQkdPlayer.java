package com.selvirel.video.api.player.manager;

/**
 * Player handed out by IPlayerModuleApi.createPlayer; the empty component hands out none.
 */
public interface IQkdPlayer {
}
