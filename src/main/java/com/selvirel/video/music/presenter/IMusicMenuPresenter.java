/*
 * Contract for a presenter that serves music channel models by count, position or type index, plus
 * edit mode and refresh.
 */
package com.selvirel.video.music.presenter;

import com.selvirel.sdk.music.model.MusicChannelModel;

import java.util.List;

public interface IMusicMenuPresenter {

    int getChannelCount() ;

    List<MusicChannelModel> getChannels() ;

    MusicChannelModel getChannel(int pos) ;

    void setEditable(boolean editable);

    int findIndex(int type) ;

    void refresh() ;

}
