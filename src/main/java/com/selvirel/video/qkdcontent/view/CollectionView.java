/*
 * Implements ICarefullyVideoListView with an empty body for each of its seven callbacks. A caller
 * can hand it list, loading, error and paging updates, and every call returns without any effect.
 */
package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.video.model.CarefullyVideoItemModel;

import java.util.List;

public class CollectionView implements ICarefullyVideoListView {
    @Override
    public void showVideoList(List<CarefullyVideoItemModel> videos) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(int code, String message) {

    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {

    }

    @Override
    public void showLoadMoreError(int code, String message) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoMore() {

    }
}
