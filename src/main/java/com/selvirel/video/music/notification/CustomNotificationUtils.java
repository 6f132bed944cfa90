/*
 * Keeps one ongoing music-player notification in step with playback. Once start registers this
 * object as a MusicPlayerManager listener, each play, pause, track change, completion or error
 * callback rebuilds the whole notification through showNotification. That method recreates both
 * RemoteViews layouts and fills in title, author, icons and cover in updateViews. It also binds
 * each button to a broadcast for MusicNotificationReceiver, then posts the result under the fixed
 * NOTIFICATION_ID so each post replaces the last. The album cover and the id of the track it
 * belongs to are kept between callbacks, so a cover is downloaded once per track change.
 */
package com.selvirel.video.music.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.norvarel.framework.core.utils.ScreenUtil;
import com.selvirel.sdk.music.model.MusicItemModel;
import com.selvirel.sdk.video.model.ReportInfo;
import com.selvirel.util.BitmapUtil;
import com.selvirel.util.ContextUtil;
import com.selvirel.util.LoadImageUtil;
import com.selvirel.video.qkdbase.activity.push.PushJumpTransitionActivity;
import com.selvirel.video.music.manager.player.MusicPlayerListener;
import com.selvirel.video.music.manager.player.MusicPlayerManager;
import com.zs.pengpengjsb.video.R;

import statistic.report.ReportUtil;

public class CustomNotificationUtils implements MusicPlayerListener {

    private static final String channelId = "chanel_play_music";
    private static final String channelName = "\u8da3\u94c3\u58f0";
    /**
     * Fixed id: notify with the same id replaces the shown notification instead of adding another,
     * and cancelNotification removes it by this same value.
     */
    public static final int NOTIFICATION_ID = 23;

    /**
     * Read once when the object is built and may be null, which onChangeToNew and showNotification
     * check before doing any work.
     */
    private Context context = ContextUtil.getContext();

    private NotificationManager notificationManager;
    private RemoteViews contentView;
    private RemoteViews bigContentView;
    /**
     * Cover reused by every callback; it holds either a scaled download or the bundled default,
     * and stop recycles it.
     */
    private Bitmap albumCover;
    /**
     * Id of the track albumCover was fetched for; a different id in onChangeToNew forces a new
     * download.
     */
    private String currentMusicId;

    private Context getContext() {
        return context;
    }

    private void registerListener() {
        // Clearing the cover makes the first onChangeToNew after start fetch a fresh one.
        albumCover = null;
        MusicPlayerManager.getInstance().addPlayerListener(this);
    }

    private void releaseResources() {
        MusicPlayerManager.getInstance().removePlayerListener(this);
        // A recycled cover counts as missing in onChangeToNew and is skipped by updateViews, so it
        // is never drawn after this.
        if (albumCover != null && !albumCover.isRecycled()) {
            albumCover.recycle();
        }
    }

    @Override
    public void onPrepared(MusicItemModel musicItemModel, long duration) {

    }

    @Override
    public void onUpdateDuration(MusicItemModel model, long currentDuration, long totalDuration) {

    }

    @Override
    public void onChangeToNew(final MusicItemModel model) {
        if (getContext() == null)
            return;
        // A download starts only when there is no usable cover or the track id changed; a track
        // change back to the same id keeps the scaled cover.
        if (albumCover == null || albumCover.isRecycled() || !TextUtils.equals(currentMusicId, model.getId())) {
            // The bundled default cover stands until the download reports.
            albumCover = BitmapFactory.decodeResource(context.getResources(), R.drawable.a5w);
            LoadImageUtil.downloadImage(getContext(), LoadImageUtil.toImageUrl(model.getCover()), null, new LoadImageUtil.ImageDownloadStatusListener() {
                @Override
                public void downloadFailed() {
                    // Failure decodes the default again rather than keeping the current value,
                    // then reposts with it.
                    albumCover = BitmapFactory.decodeResource(context.getResources(), R.drawable.a5w);
                    showNotification(getContext(), true, true, model.getTitle(), model.getAuthor(), albumCover);
                }

                @Override
                public void downloadSuccess(Bitmap bitmap) {
                    if (!BitmapUtil.isInvalid(bitmap)) {
                        // Scales to 48dp wide and keeps the aspect ratio. At 3x density that is
                        // 144px, so a 600x400 source becomes 144x96 (144*400/600). When
                        // BitmapUtil.isInvalid returns true, albumCover is not replaced and is
                        // redrawn as it was.
                        int expectWidth = ScreenUtil.dp2px(48.0F);
                        int expectHeight = bitmap.getHeight() * expectWidth / bitmap.getWidth();
                        albumCover = Bitmap.createScaledBitmap(bitmap, expectWidth, expectHeight, false);
                    }
                    showNotification(getContext(), true, true, model.getTitle(), model.getAuthor(), albumCover);
                }
            });
            // Stored once the request is started, so a later onChangeToNew for the same track
            // skips the download.
            currentMusicId = model.getId();
        }
        // Posts at once with whatever cover is current; the download callbacks post again when the
        // image arrives or fails, so a new track can build the notification twice.
        showNotification(getContext(), true, true, model.getTitle(), model.getAuthor(), albumCover);
    }

    @Override
    public void onCompletionOrBreak(MusicItemModel musicItemModel, boolean isPlayCompletion) {
        // isPlaying is the inverse of isPlayCompletion: a finished track gets the paused button
        // image w6, an interrupted one keeps the playing image w5.
        showNotification(getContext(), true, !isPlayCompletion, musicItemModel.getTitle(), musicItemModel.getAuthor(), albumCover);
    }

    @Override
    public void onError(MusicItemModel musicItemModel) {
        // A null cover makes updateViews skip the image, so the freshly built layouts show the
        // image they declare instead of the last cover.
        showNotification(getContext(), true, false, musicItemModel.getTitle(), musicItemModel.getAuthor(), null);
    }

    @Override
    public void onPause(MusicItemModel musicItemModel) {
        showNotification(getContext(), true, false, musicItemModel.getTitle(), musicItemModel.getAuthor(), albumCover);
    }

    @Override
    public void onPlay(MusicItemModel musicItemModel) {
        showNotification(getContext(), true, true, musicItemModel.getTitle(), musicItemModel.getAuthor(), albumCover);
    }

    /**
     * Player callbacks, and so notification refreshes, only arrive after this registration; stop
     * undoes it without removing a posted notification.
     */
    public void start() {
        registerListener();
    }

    public void stop() {
        releaseResources();
    }

    /**
     * 显示通知栏
     */
    public void showNotification(Context context, boolean isLike, boolean isPlaying, String title, String desc, Bitmap cover) {
        // Does nothing without a context; the system NotificationManager is looked up once and
        // cached in the field.
        if (context == null) {
            return;
        }

        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        NotificationCompat.Builder builder;
        // From Android O a notification needs a channel; createChannel runs on every post, and
        // creating a channel with an id that already exists does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(notificationManager);
            builder = new NotificationCompat.Builder(context, channelId);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // New RemoteViews on every call, so nothing set by an earlier post carries over; views
        // left unset by updateViews show what the layout defines.
        contentView = new RemoteViews(ContextUtil.getPackageName(), R.layout.ds);
        bigContentView = new RemoteViews(ContextUtil.getPackageName(), R.layout.dt);

        updateViews(isLike, isPlaying, title, desc, cover);
        PendingIntent contentIntent = createContentIntent();

        // setOngoing keeps the notification from being swiped away and setAutoCancel(false) keeps
        // a tap from dismissing it; removal goes through the close button or cancelNotification.
        builder.setAutoCancel(false)
                .setContentText(desc)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOngoing(true)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.a73)
                .setContent(bigContentView)
                .setContentIntent(contentIntent)
                .setChannelId(channelId)
                .setCustomBigContentView(contentView);

        Notification notification = builder.build();
        if (contentIntent != null) {
            notification.contentIntent = contentIntent;
        }

        if (notificationManager != null) {
            notificationManager.notify(NOTIFICATION_ID, notification);
        }
        // Reached on every call that passes the null-context check, with action code "1", even
        // when no NotificationManager was obtained.
        ReportUtil.Eb(ReportInfo.newInstance().setAction("1"));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createChannel(NotificationManager manager) {
        // Sound is cleared so repeated rebuilds stay silent; badge and lockscreen settings apply
        // to the whole channel.
        NotificationChannel noticeChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        noticeChannel.setShowBadge(false);
        noticeChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        noticeChannel.setSound(null, null);
        manager.createNotificationChannel(noticeChannel);
    }

    private void updateViews(boolean isLike, boolean isPlaying, String title, String desc, Bitmap cover) {
        // Null or empty texts are skipped, leaving those views as the layout defines them; others
        // are trimmed before going into both layouts.
        if (!TextUtils.isEmpty(title)) {
            title = title.trim();
            contentView.setTextViewText(R.id.ar5, title);
            bigContentView.setTextViewText(R.id.ar5, title);
        }

        if (!TextUtils.isEmpty(desc)) {
            desc = desc.trim();
            contentView.setTextViewText(R.id.ar4, desc);
            bigContentView.setTextViewText(R.id.ar4, desc);
        }

        //喜欢
        contentView.setImageViewResource(R.id.rk, isLike ? R.drawable.w3 : R.drawable.w8);
        bigContentView.setImageViewResource(R.id.rk, isLike ? R.drawable.w3 : R.drawable.w8);

        //播放暂停
        contentView.setImageViewResource(R.id.sb, isPlaying ? R.drawable.w5 : R.drawable.w6);
        bigContentView.setImageViewResource(R.id.sb, isPlaying ? R.drawable.w5 : R.drawable.w6);

        //封面
        if (cover != null && !cover.isRecycled()) {
            contentView.setImageViewBitmap(R.id.qs, cover);
            bigContentView.setImageViewBitmap(R.id.qs, cover);
        }

        //注册事件广播
        contentView.setOnClickPendingIntent(R.id.rk, createActionIntent(context, MusicNotificationReceiver.actionLike));
        contentView.setOnClickPendingIntent(R.id.sc, createActionIntent(context, MusicNotificationReceiver.actionPrevious));
        contentView.setOnClickPendingIntent(R.id.sb, createActionIntent(context, MusicNotificationReceiver.actionPlay));
        contentView.setOnClickPendingIntent(R.id.sa, createActionIntent(context, MusicNotificationReceiver.actionNext));
        contentView.setOnClickPendingIntent(R.id.aj3, createActionIntent(context, MusicNotificationReceiver.actionClose));

        // The second layout gets the same five bindings, since either layout may be the one
        // displayed depending on whether the notification is expanded.
        bigContentView.setOnClickPendingIntent(R.id.rk, createActionIntent(context, MusicNotificationReceiver.actionLike));
        bigContentView.setOnClickPendingIntent(R.id.sc, createActionIntent(context, MusicNotificationReceiver.actionPrevious));
        bigContentView.setOnClickPendingIntent(R.id.sb, createActionIntent(context, MusicNotificationReceiver.actionPlay));
        bigContentView.setOnClickPendingIntent(R.id.sa, createActionIntent(context, MusicNotificationReceiver.actionNext));
        bigContentView.setOnClickPendingIntent(R.id.aj3, createActionIntent(context, MusicNotificationReceiver.actionClose));
    }

    public PendingIntent createActionIntent(Context context, String action) {
        Intent intent = new Intent(context, MusicNotificationReceiver.class);
        intent.setAction(action);
        // All five actions share request code 0, yet each gets its own PendingIntent because
        // intents that differ in action are not equal; FLAG_UPDATE_CURRENT reuses the existing one
        // per action and FLAG_IMMUTABLE stops its intent from being filled in by others.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public PendingIntent createContentIntent() {
        Intent intent = new Intent();
        // Targets the transition activity by its class-name string within the app's own package
        // and flags the launch with EXTRA_IS_FROM_MUSIC.
        ComponentName componentName = new ComponentName(ContextUtil.getContext().getPackageName(), "com.selvirel.video.qkdbase.activity.push.PushJumpTransitionActivity");
        intent.setComponent(componentName);
        intent.putExtra(PushJumpTransitionActivity.EXTRA_IS_FROM_MUSIC, true);
        // Request code 7 with FLAG_UPDATE_CURRENT means repeated posts reuse one PendingIntent and
        // refresh its extras.
        return PendingIntent.getActivity(ContextUtil.getContext(), 7, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * 取消通知栏显示
     */
    public void cancelNotification(Context context) {
        // Uses the context passed in rather than the cached manager, so it works even if
        // showNotification never ran; the report with action code "8" is sent whether or not a
        // manager was found.
        NotificationManager notificationManager= (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null){
            notificationManager.cancel(NOTIFICATION_ID);
        }
        ReportUtil.Eb(ReportInfo.newInstance().setAction("8"));
    }
}
