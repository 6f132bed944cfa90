package com.selvirel.video.qkdbase.presenter;

/**
 * Presenter of the share events of one share type.
 */
public interface IShareEventPresenter {
}
