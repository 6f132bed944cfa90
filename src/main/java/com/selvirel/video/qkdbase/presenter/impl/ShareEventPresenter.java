/*
 * Holds the share type and the ISocialShareView given at construction, both final, for the
 * presenter's whole lifetime.
 */
package com.selvirel.video.qkdbase.presenter.impl;

import com.selvirel.video.qkdbase.presenter.IShareEventPresenter;
import com.selvirel.video.qkdbase.view.ISocialShareView;

/**
 * Share event presenter built for one share type and the view it reports to.
 */
public class ShareEventPresenter implements IShareEventPresenter {
    private final String type;
    private final ISocialShareView view;

    /**
     * Stores both arguments as given; a null argument is not rejected.
     */
    public ShareEventPresenter(String type, ISocialShareView view) {
        this.type = type;
        this.view = view;
    }
}
