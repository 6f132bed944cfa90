/*
 * Receives playback events from MusicPlayerManager. All calls come from its methods and its
 * MediaPlayer callbacks.
 */
package com.selvirel.video.music.manager.player;

import com.selvirel.sdk.music.model.MusicItemModel;

/**
 * Told by MusicPlayerManager of each change of the playback.
 */
public interface MusicPlayerListener {

    void onPrepared(MusicItemModel musicItemModel, long duration);

    /**
     * Sent about once a second while a prepared track plays, with the position and length in
     * milliseconds as MediaPlayer reports them.
     */
    void onUpdateDuration(MusicItemModel model, long currentDuration, long totalDuration);

    void onChangeToNew(MusicItemModel model);

    /**
     * isPlayCompletion is true when the track reached its end, and false when a new track, a new
     * list or close cut it off.
     */
    void onCompletionOrBreak(MusicItemModel musicItemModel, boolean isPlayCompletion);

    void onError(MusicItemModel musicItemModel);

    void onPause(MusicItemModel musicItemModel);

    void onPlay(MusicItemModel musicItemModel);
}
