/*
 * Declares the callbacks for a channel menu: the channel list with a selected position and an
 * animation flag, the end of loading, and menu visibility.
 */
package com.selvirel.video.qkdcontent.view;

import com.selvirel.sdk.video.model.ChannelModel;

import java.util.List;

public interface IVideoMenuView {
    void showChannels(List<ChannelModel> models, int position, boolean animation);

    void hideLoading();

    void setMenuVisible(boolean isVisible);
}
