/*
 * Holds one page of items plus a Pager. Either field may be null when the reply omits it, since
 * neither has a default.
 */
package com.selvirel.sdk.video.model;

import com.selvirel.sdk.user.model.Pager;

import java.util.List;

/**
 * One page of a video list with its pager.
 */
public class VideoListModel {
    private List<VideoItemModel> items;
    private Pager pager;

    public List<VideoItemModel> getItems() {
        return items;
    }

    public Pager getPager() {
        return pager;
    }
}
