package com.selvirel.video.music.presenter;

/**
 * Presenter of the music actions.
 */
public class MusicActionPresenter implements MusicActionContact.Presenter {
}
