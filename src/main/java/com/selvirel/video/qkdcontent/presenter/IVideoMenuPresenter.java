/*
 * Declares a channel menu contract: the channel list, the selected index, per-position channel, id
 * and visibility lookups, and an edit-mode switch.
 */
package com.selvirel.video.qkdcontent.presenter;

import com.selvirel.sdk.video.model.ChannelModel;

import java.util.List;

public interface IVideoMenuPresenter {

    int getSelectedIndex();

    List<ChannelModel> getChannels();

    void setEditMode(boolean editMode);

    int getChannelId(int position);

    ChannelModel getChannelAt(int position);

    boolean isChannelVisible(int position);

}
