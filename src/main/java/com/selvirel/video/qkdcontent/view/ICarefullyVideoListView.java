/*
 * Declares the callbacks for a paged video list: showing the list and its content, ending loading,
 * and switching load-more on or off. It also signals that no more pages exist and reports list
 * errors separately from load-more errors.
 */
package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.video.model.CarefullyVideoItemModel;

import java.util.List;

public interface ICarefullyVideoListView {

    void showVideoList(List<CarefullyVideoItemModel> videos);

    void hideLoading();

    void showError(int code, String msg);

    void setLoadMoreEnabled(boolean isAllowed);

    void showLoadMoreError(int code, String msg);

    void showContent();

    void showNoMore();
}
