/*
 * Declares the player module's contract, which other components call through the component API
 * that it extends. Its methods fall into groups: a playlist that is changed by insertion, removal
 * by id and clearing; selection and playback control; playback flags and state queries; access to
 * the player view, its manager and full-screen layout; saving and paging watch history; offline
 * video records; and factories for an end-of-video share panel and for players bound to a given
 * player view. The interface itself fixes no order of calls.
 */
package com.selvirel.video.api.player;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.qukan.media.player.QkmPlayerView;
import com.selvirel.sdk.video.model.HistoryVideoModel;
import com.selvirel.sdk.video.model.VideoItemModel;
import com.selvirel.sdk.video.model.db.OfflineVideoEntity;
import com.selvirel.sdk.video.model.db.VideoHistoryEntity;
import com.selvirel.video.api.player.manager.IQkdPlayer;
import com.selvirel.video.api.player.manager.IVideoPlayerManager;
import com.selvirel.video.api.player.widget.IVideoEndSharePanel;
import com.selvirel.video.comp.api.IComponentApi;

import java.util.List;

public interface IPlayerModuleApi extends IComponentApi {
    /**
     * The index gives where in the playlist the batch goes.
     */
    void insertVideos(int index, List<VideoItemModel> videoList);
    /**
     * Removal works by video id, not by model object, so callers need only the ids.
     */
    void removeVideos(List<String> videoIds);
    void clearPlaylist();

    void selectVideo(String videoId);
    void clearVideo(String videoId);

    void startPlayback();
    void pausePlayback();
    void stopPlayback();

    void setAutoPlay(boolean autoPlay);
    void setLooping(boolean looping);
    void setMuted(boolean muted);

    int getPlaybackPosition();

    void refreshPlayer();
    void releasePlayer();

    List<VideoItemModel> getPlaylist();

    boolean isAutoPlayEnabled();
    boolean isPlaybackPaused();
    boolean isVideoEnded();
    boolean isPlayerReady();

    View getPlayerView();

    IVideoPlayerManager getPlayerManager();

    boolean isLandscape();

    void setControlsVisible(boolean visible);

    void showControls();

    void hideControls();

    void enterFullScreen(Activity activity);

    boolean isFullScreen();

    void saveHistory(List<VideoHistoryEntity> videoHistoryEntities);
    /**
     * Both history lookups take a keyword and a page index, so results come back one page at a
     * time.
     */
    List<HistoryVideoModel> loadHistory(String keyword, int pageIndex);
    List<HistoryVideoModel> searchHistory(String keyword, int pageIndex);

    /**
     * Both offline-video writes return an int count or status, not a boolean.
     */
    int saveOfflineVideo(OfflineVideoEntity offlineVideoEntity);
    int deleteOfflineVideos(List<OfflineVideoEntity> offlineVideoEntities);
    List<OfflineVideoEntity> getOfflineVideos();

    IVideoEndSharePanel createEndSharePanel(Context context);

    /**
     * Builds a player around a view the caller supplies, with three boolean switches passed in at
     * creation.
     */
    IQkdPlayer createPlayer(QkmPlayerView playerView, boolean playerReused, boolean watchLocationEnabled, boolean skipConfigEnabled);

    void onPictureInPictureModeChanged(boolean isInPictureInPictureMode);

    boolean isLoading();

    void onAppExit();

    void init();
}
