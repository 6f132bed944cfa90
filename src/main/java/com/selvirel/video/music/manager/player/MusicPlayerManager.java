/*
 * Keeps one MediaPlayer per track. playAt breaks off the old player, builds a new one and prepares
 * it asynchronously, and the player's prepared, completion and error callbacks are passed on to
 * the listeners. The player field together with the prepared and playWhenPrepared flags is the
 * whole playback state: no player means stopped, a player that is not prepared means preparing,
 * and a prepared player means ready. The list and index survive a completion, an error or close,
 * so resume can replay the current track from the start. Nothing here advances to the next track
 * by itself.
 */
package com.selvirel.video.music.manager.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selvirel.sdk.music.model.MusicItemModel;
import com.selvirel.util.ContextUtil;
import com.selvirel.video.music.notification.CustomNotificationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's music player: plays a track list on the platform's MediaPlayer and tells its
 * listeners each change. The playback notification is started with the first track and stopped
 * on close. A player exists from a track's start until it completes, breaks off or fails.
 */
public class MusicPlayerManager implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String TAG = "MusicPlayerManager";
    /**
     * Milliseconds between two progress reports.
     */
    private static final long PROGRESS_INTERVAL = 1000;

    private static volatile MusicPlayerManager instance;

    /**
     * Copy-on-write, so a listener may add or remove listeners during a callback without breaking
     * the loop that is calling it.
     */
    private final List<MusicPlayerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Progress reports are posted to the main thread's looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<MusicItemModel> musicList = new ArrayList<>();
    /**
     * -1 until the first play. getCurrentMusic then returns null.
     */
    private int currentIndex = -1;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    /**
     * Whether the track should play once prepared; while preparing it stands for the playing
     * state.
     */
    private boolean playWhenPrepared;
    /**
     * Who asked for the next track change ("2": the notification), logged with the change.
     */
    private String switchSource;
    private CustomNotificationUtils notification;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            MusicItemModel model = getCurrentMusic();
            // Stops rescheduling itself once the player is gone or not prepared. pause and
            // releasePlayer also remove it from the queue.
            if (mediaPlayer == null || !prepared || model == null) {
                return;
            }
            for (MusicPlayerListener listener : listeners) {
                listener.onUpdateDuration(model, mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
            }
            handler.postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public static MusicPlayerManager getInstance() {
        if (instance == null) {
            synchronized (MusicPlayerManager.class) {
                if (instance == null) {
                    instance = new MusicPlayerManager();
                }
            }
        }
        return instance;
    }

    public void addPlayerListener(MusicPlayerListener listener) {
        // A null listener or one already added is skipped, so no listener hears an event twice.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayerListener(MusicPlayerListener listener) {
        listeners.remove(listener);
    }

    public void setSwitchSource(String source) {
        switchSource = source;
    }

    /**
     * Plays the track at index of the list, which replaces the current list.
     */
    public void play(List<MusicItemModel> list, int index) {
        // An out-of-range index is ignored and leaves the current playback running.
        if (list == null || index < 0 || index >= list.size()) {
            return;
        }
        // Breaks off before the list is replaced, so listeners hear which track of the old list
        // ended.
        breakOff();
        // Copied, so later changes to the caller's list do not shift the indexes used here.
        musicList = new ArrayList<>(list);
        playAt(index);
    }

    /**
     * The next track; after the last comes the first.
     */
    public void playNext() {
        if (!musicList.isEmpty()) {
            // With 5 tracks and currentIndex 4, this gives (4 + 1) % 5 = 0, the first track.
            playAt((currentIndex + 1) % musicList.size());
        }
    }

    /**
     * The previous track; before the first comes the last.
     */
    public void playPrevious() {
        if (!musicList.isEmpty()) {
            // Adding the size keeps the value positive: with currentIndex 0 and 5 tracks, (0 - 1 +
            // 5) % 5 = 4.
            playAt((currentIndex - 1 + musicList.size()) % musicList.size());
        }
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        // While preparing, the player cannot be asked, so the intent to play stands in for the
        // state.
        return prepared ? mediaPlayer.isPlaying() : playWhenPrepared;
    }

    public void pause() {
        if (!isPlaying()) {
            return;
        }
        // Cleared even before preparing ends, so onPrepared will not start the track.
        playWhenPrepared = false;
        if (prepared) {
            mediaPlayer.pause();
        }
        handler.removeCallbacks(progressTask);
        for (MusicPlayerListener listener : listeners) {
            listener.onPause(getCurrentMusic());
        }
    }

    /**
     * Goes on with the current track, or plays it again from the start when it has ended.
     */
    public void resume() {
        MusicItemModel model = getCurrentMusic();
        if (model == null || isPlaying()) {
            return;
        }
        // The player is gone after a completion, an error or close, so the current track starts
        // over on a fresh player.
        if (mediaPlayer == null) {
            playAt(currentIndex);
            return;
        }
        playWhenPrepared = true;
        // When not yet prepared, only the flag is set, and onPrepared starts playback when the
        // track is ready.
        if (prepared) {
            mediaPlayer.start();
            handler.post(progressTask);
        }
        for (MusicPlayerListener listener : listeners) {
            listener.onPlay(model);
        }
    }

    /**
     * Stops playback and takes the notification away.
     */
    public void close() {
        // The notification's stop runs before the player is broken off, and the cancel after it.
        // Clearing the field makes the next playAt create and start a new notification.
        if (notification != null) {
            notification.stop();
        }
        breakOff();
        if (notification != null) {
            notification.cancelNotification(ContextUtil.getContext());
            notification = null;
        }
    }

    private MusicItemModel getCurrentMusic() {
        // Null before the first play or when the index is outside the list.
        return currentIndex >= 0 && currentIndex < musicList.size() ? musicList.get(currentIndex) : null;
    }

    private void playAt(int index) {
        // Breaks off before currentIndex changes, so the break is reported with the track that was
        // playing.
        breakOff();
        currentIndex = index;
        MusicItemModel model = musicList.get(index);
        Log.d(TAG, "play " + model.getId() + ", source " + switchSource);
        // The source is used for one change only.
        switchSource = null;
        if (notification == null) {
            notification = new CustomNotificationUtils();
            notification.start();
        }
        // Listeners hear of the new track before it is prepared, and onPrepared follows later.
        for (MusicPlayerListener listener : listeners) {
            listener.onChangeToNew(model);
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        // A new track plays as soon as it is prepared.
        playWhenPrepared = true;
        try {
            mediaPlayer.setDataSource(model.getUrl());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.e(TAG, "play " + model.getUrl(), e);
            // A bad URL or a state error takes the same path as a player error. The player is
            // released and listeners get onError.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    /**
     * Ends the current track before its end, telling the listeners.
     */
    private void breakOff() {
        // Nothing to break off when no player exists, and then no event is sent.
        if (mediaPlayer == null) {
            return;
        }
        releasePlayer();
        for (MusicPlayerListener listener : listeners) {
            listener.onCompletionOrBreak(getCurrentMusic(), false);
        }
    }

    /**
     * Expects mediaPlayer to be non-null. Every caller checks that first.
     */
    private void releasePlayer() {
        handler.removeCallbacks(progressTask);
        mediaPlayer.release();
        mediaPlayer = null;
        prepared = false;
        playWhenPrepared = false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Callbacks from any player other than the current one are ignored, so a track replaced
        // mid-prepare cannot start.
        if (mp != mediaPlayer) {
            return;
        }
        // Listeners always get onPrepared. onPlay follows only if nothing paused the track while
        // it was preparing.
        prepared = true;
        MusicItemModel model = getCurrentMusic();
        for (MusicPlayerListener listener : listeners) {
            listener.onPrepared(model, mp.getDuration());
        }
        if (playWhenPrepared) {
            mp.start();
            handler.post(progressTask);
            for (MusicPlayerListener listener : listeners) {
                listener.onPlay(model);
            }
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer) {
            return;
        }
        // The player is released at the end, and the list and index stay, so resume replays this
        // track.
        releasePlayer();
        for (MusicPlayerListener listener : listeners) {
            listener.onCompletionOrBreak(getCurrentMusic(), true);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != mediaPlayer) {
            return true;
        }
        Log.e(TAG, "error " + what + "/" + extra);
        releasePlayer();
        for (MusicPlayerListener listener : listeners) {
            listener.onError(getCurrentMusic());
        }
        // Returning true tells MediaPlayer the error was handled, so it does not also call
        // onCompletion.
        return true;
    }
}
