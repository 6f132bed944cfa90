/*
 * Declares page loading, channel selection and keyword search calls, each taking a single
 * argument.
 */
package com.selvirel.video.qkdcontent.presenter;

public interface ICarefullyVideoListPresenter {

    void loadPage(int page);

    void selectChannel(String channel);

    void onChannelChanged(String channel);

    void searchVideos(String keyword);

    void onKeywordChanged(String keyword);

}
