/*
 * Implements the player module contract with no behaviour, for use when the real player module is
 * not present. Every void method does nothing. Every query returns a fixed default: false, 0,
 * null, or a new empty list. Nothing is stored, so the order of calls has no effect and repeated
 * calls always give the same answers.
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
import com.selvirel.video.comp.api.BaseEmptyComp;
import com.selvirel.video.comp.api.annotation.EmptyComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation links this class to the interface it covers, and the base class supplies the
 * shared empty-component behaviour.
 */
@EmptyComponent(IPlayerModuleApi.class)
public class PlayerModuleEmptyComp extends BaseEmptyComp implements IPlayerModuleApi {

    @Override
    public void insertVideos(int index, List<VideoItemModel> videoList) {

    }

    @Override
    public void removeVideos(List<String> videoIds) {

    }

    @Override
    public void clearPlaylist() {

    }

    @Override
    public void selectVideo(String videoId) {

    }

    @Override
    public void clearVideo(String videoId) {

    }

    @Override
    public void startPlayback() {

    }

    @Override
    public void pausePlayback() {

    }

    @Override
    public void stopPlayback() {

    }

    @Override
    public void setAutoPlay(boolean autoPlay) {

    }

    @Override
    public void setLooping(boolean looping) {

    }

    @Override
    public void setMuted(boolean muted) {

    }

    @Override
    public int getPlaybackPosition() {
        // Reports position 0 whatever has been inserted or selected, since no playback ever runs
        // here.
        return 0;
    }

    @Override
    public void refreshPlayer() {

    }

    @Override
    public void releasePlayer() {

    }

    @Override
    public boolean isAutoPlayEnabled() {
        return false;
    }

    @Override
    public boolean isPlaybackPaused() {
        return false;
    }

    @Override
    public boolean isVideoEnded() {
        return false;
    }

    @Override
    public List<VideoItemModel> getPlaylist() {
        // Returns null, not an empty list, so callers must null-check before iterating the
        // playlist.
        return null;
    }

    @Override
    public boolean isPlayerReady() {
        // Always false, so callers that wait for readiness before starting playback never go on.
        return false;
    }

    @Override
    public View getPlayerView() {
        // Null here, and also from the next getter, so code that attaches the view or uses the
        // manager must handle a missing value.
        return null;
    }

    @Override
    public IVideoPlayerManager getPlayerManager() {
        return null;
    }

    @Override
    public boolean isLandscape() {
        return false;
    }

    @Override
    public void setControlsVisible(boolean visible) {

    }

    @Override
    public void showControls() {

    }

    @Override
    public void hideControls() {

    }

    @Override
    public void enterFullScreen(Activity activity) {

    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void saveHistory(List<VideoHistoryEntity> videoHistoryEntities) {

    }

    @Override
    public List<HistoryVideoModel> loadHistory(String keyword, int pageIndex) {
        // Returns a new empty ArrayList on each call, so callers can iterate it or add to it
        // without a null check, whatever the keyword or page.
        return new ArrayList<HistoryVideoModel>();
    }

    @Override
    public List<HistoryVideoModel> searchHistory(String keyword, int pageIndex) {
        return new ArrayList<HistoryVideoModel>();
    }

    @Override
    public int saveOfflineVideo(OfflineVideoEntity offlineVideoEntity) {
        // Returns 0 for saves, and the delete below also returns 0, whatever input is passed.
        return 0;
    }

    @Override
    public int deleteOfflineVideos(List<OfflineVideoEntity> offlineVideoEntities) {
        return 0;
    }

    @Override
    public List<OfflineVideoEntity> getOfflineVideos() {
        // Unlike the history lookups, this returns null rather than an empty list.
        return null;
    }

    @Override
    public IVideoEndSharePanel createEndSharePanel(Context context) {
        return null;
    }

    @Override
    public IQkdPlayer createPlayer(QkmPlayerView playerView, boolean playerReused, boolean watchLocationEnabled, boolean skipConfigEnabled) {
        // No player is built, so the view passed in is left untouched and the caller receives
        // null.
        return null;
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {

    }

    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public void onAppExit() {

    }

    /**
     * Setup does nothing, so calling it any number of times is harmless.
     */
    @Override
    public void init() {

    }
}
