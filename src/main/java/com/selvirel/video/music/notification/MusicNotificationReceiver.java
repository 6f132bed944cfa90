/*
 * Turns taps on the music notification's buttons into player commands: each button's broadcast
 * carries one of the action strings declared here, and onReceive matches it and calls
 * MusicPlayerManager. Previous and next first set the switch source to "2", play toggles between
 * pause and resume from the player's current state, and close shuts the player down. A null
 * context or intent, an empty action and unknown actions are ignored. Most branches end with a
 * ReportUtil call carrying their own action code.
 */
package com.selvirel.video.music.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.selvirel.sdk.video.model.ReportInfo;
import com.selvirel.video.music.manager.player.MusicPlayerManager;
import com.selvirel.video.music.presenter.MusicActionPresenter;
import com.selvirel.video.music.view.IMusicActionView;

import statistic.report.ReportUtil;

public class MusicNotificationReceiver extends BroadcastReceiver implements IMusicActionView {

    public static final String TAG = MusicNotificationReceiver.class.getSimpleName();

    private MusicActionPresenter presenter;

    public static final String keyAction = "key_action";
    /**
     * These strings must equal the actions createActionIntent sets on the notification buttons; a
     * mismatch makes a button fall through every branch and do nothing.
     */
    public static final String actionLike = "com.qkd.video.music.action.MUSIC_LIKE";
    public static final String actionPrevious = "com.qkd.video.music.action.MUSIC_PRE";
    public static final String actionPlay = "com.qkd.video.music.action.MUSIC_PLAY";
    public static final String actionNext = "com.qkd.video.music.action.MUSIC_NEXT";
    public static final String actionClose = "com.qkd.video.music.action.MUSIC_CLOSE";


    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null || intent == null) {
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Log.d(TAG, "onReceive: " + action);
        if (actionClose.equals(action)) {
            //关闭
            MusicPlayerManager.getInstance().close();
            ReportUtil.Eb(ReportInfo.newInstance().setAction("4"));
        } else if (actionPrevious.equals(action)) {
            //上一首
            MusicPlayerManager.getInstance().setSwitchSource("2");
            MusicPlayerManager.getInstance().playPrevious();
            ReportUtil.Eb(ReportInfo.newInstance().setAction("2"));
        } else if (actionPlay.equals(action)) {
            //播放或暂停
            togglePlayback();
        } else if (actionNext.equals(action)) {
            //下一首
            MusicPlayerManager.getInstance().setSwitchSource("2");
            MusicPlayerManager.getInstance().playNext();
            ReportUtil.Eb(ReportInfo.newInstance().setAction("3"));
        } else if (actionLike.equals(action)) {
            //喜欢
            handleLike();
        }
    }

    private void handleLike() {
    }

    private void togglePlayback() {
        // The choice follows the player's live state rather than the icon shown, so an outdated
        // notification still toggles; pausing reports code "6", resuming code "7".
        if (MusicPlayerManager.getInstance().isPlaying()) {
            MusicPlayerManager.getInstance().pause();
            ReportUtil.Eb(ReportInfo.newInstance().setAction("6"));
        } else {
            MusicPlayerManager.getInstance().resume();
            ReportUtil.Eb(ReportInfo.newInstance().setAction("7"));
        }
    }
}
