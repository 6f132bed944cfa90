/*
 * Declares a paged video list contract: setting up with a Context and three ints, refreshing,
 * clearing, inserting and removing items by position, loading the next or a given page, and
 * reading the pager, current page, items and the VideoListModel for an index.
 */
package com.selvirel.video.qkdcontent.presenter;

import android.content.Context;

import com.selvirel.sdk.user.model.Pager;
import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.sdk.video.model.VideoListModel;

import java.util.List;

public interface ISmallVideoPresenter {

    void clearList();

    void refreshList();

    Pager getPager();

    List<VideoItemModel> getVideoList();

    void initList(Context context, int channel, int page, int from);

    boolean insertVideo(int position, VideoItemModel videoItemModel);

    void removeItemAt(int position);

    void loadNextPage();

    void onPageSelected(int position);

    VideoItemModel getVideoAt(int position);

    void onItemChanged(int position);

    int getCurrentPage();

    void loadPage(int index);

    VideoListModel getListResponse(int index);
}
