package com.selvirel.video.music.view;

/**
 * A view that music actions are taken from.
 */
public interface IMusicActionView {
}
