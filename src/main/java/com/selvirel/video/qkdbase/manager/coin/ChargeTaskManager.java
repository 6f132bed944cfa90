/*
 * Follows charging for one coin task and turns the battery levels reached into a coin amount and a
 * next target. start registers a battery receiver, and release unregisters it. Each broadcast
 * updates the level, the charging state, the charge time and the highest charging level, and only
 * then notifies the listeners. getCoin, getTarget and isFinished parse the config again on every
 * call through parseTaskConfig, which looks the task up by type in CoinTaskManager rather than
 * reading the task held here.
 */
package com.selvirel.video.qkdbase.manager.coin;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.selvirel.sdk.user.model.CoinTask;
import com.selvirel.util.ContextUtil;
import com.selvirel.video.api.task.callback.ChargeListener;
import com.selvirel.video.comp.task.manager.CoinTaskManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The charge task: once started, the battery levels reached while the phone charges earn the
 * coins that the task's config gives for them ("level:coin" pairs). Level and charging state come
 * from the platform's battery broadcast.
 */
public class ChargeTaskManager {
    private final CoinTask task;
    /**
     * The copy-on-write list lets a listener remove itself inside onChargeChanged without
     * upsetting the loop in the receiver.
     */
    private final List<ChargeListener> listeners = new CopyOnWriteArrayList<>();
    private int level;
    private boolean charging;
    private boolean open;
    /**
     * Highest level reached while charging since start.
     */
    private int reachedLevel;
    /**
     * Time in milliseconds added up over finished charging spans; getTime adds the current span
     * live.
     */
    private long chargeTime;
    /**
     * The elapsedRealtime value at which the current charging span began; it is only read while
     * charging is true.
     */
    private long chargeStart;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // State is updated before listeners are told, so a listener that calls getTime or
            // getTarget sees the new values.
            onBatteryChanged(intent);
            for (ChargeListener listener : listeners) {
                listener.onChargeChanged(level, charging);
            }
        }
    };

    public ChargeTaskManager(CoinTask task) {
        this.task = task;
    }

    /**
     * The level-to-coin config of the loaded task of the given type; empty when there is none.
     * Entries that are not "level:coin" numbers are skipped.
     */
    public static SparseIntArray parseTaskConfig(String taskType) {
        // SparseIntArray keeps its keys sorted, so keyAt(0) is the lowest level and keyAt(size -
        // 1) the top one, whatever order the config lists them in. A level given twice keeps its
        // last coin value.
        SparseIntArray config = new SparseIntArray();
        CoinTask task = CoinTaskManager.getInstance().getCoinTaskByType(taskType);
        if (task == null || TextUtils.isEmpty(task.getConfig())) {
            return config;
        }
        for (String entry : task.getConfig().split(",")) {
            // Example: the config "20:5, 50:10,x:3,80" yields {20=5, 50=10}, because "x:3" fails
            // to parse and "80" has no second half.
            String[] pair = entry.trim().split(":");
            if (pair.length != 2) {
                continue;
            }
            try {
                config.put(Integer.parseInt(pair[0].trim()), Integer.parseInt(pair[1].trim()));
            } catch (NumberFormatException e) {
                // not a level:coin pair
            }
        }
        return config;
    }

    /**
     * On until the task's coins have been drawn.
     */
    public boolean isEnabled() {
        return task.getStatus() < 3;
    }

    public boolean isOpen() {
        return open;
    }

    /**
     * Done when the task is done on the server or the top level of its config has been reached.
     */
    public boolean isFinished() {
        SparseIntArray config = parseTaskConfig(task.getType());
        // && binds tighter than ||, so the level check matters only while the status is below 2.
        // Example: with config {20, 50, 80} and reachedLevel 80, the task is finished.
        return task.getStatus() >= 2 || config.size() > 0 && reachedLevel >= config.keyAt(config.size() - 1);
    }

    /**
     * Starts following the battery; the current state arrives at once from the sticky broadcast.
     */
    public void start() {
        // Prevents registering the same receiver twice; release clears open, so start may be
        // called again afterwards.
        if (open) {
            return;
        }
        open = true;
        ContextUtil.getContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /**
     * Battery level in percent.
     */
    public int getLevel() {
        if (!open) {
            // A null receiver only reads the sticky battery intent and registers nothing. When no
            // sticky intent exists, the stored level is returned, which is 0 before any broadcast.
            Intent sticky = ContextUtil.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                return percent(sticky);
            }
        }
        return level;
    }

    /**
     * Coins of the highest config level reached while charging.
     */
    public int getCoin() {
        SparseIntArray config = parseTaskConfig(task.getType());
        int coin = 0;
        // Walks the sorted levels and keeps the coin of the last level not above reachedLevel.
        // Example: with {20=5, 50=10, 80=20}, a reachedLevel of 60 gives 10, and anything below 20
        // gives 0.
        for (int i = 0; i < config.size() && config.keyAt(i) <= reachedLevel; i++) {
            coin = config.valueAt(i);
        }
        return coin;
    }

    /**
     * The next config level to reach; the top one once all are reached.
     */
    public int getTarget() {
        SparseIntArray config = parseTaskConfig(task.getType());
        for (int i = 0; i < config.size(); i++) {
            if (config.keyAt(i) > reachedLevel) {
                return config.keyAt(i);
            }
        }
        // Example: with {20, 50, 80}, a reachedLevel of 85 returns 80, and an empty config returns
        // 0.
        return config.size() > 0 ? config.keyAt(config.size() - 1) : 0;
    }

    /**
     * Milliseconds spent charging since start.
     */
    public long getTime() {
        // Example: 60000 ms already banked plus 5000 ms in the current charging span gives 65000.
        return chargeTime + (charging ? SystemClock.elapsedRealtime() - chargeStart : 0);
    }

    public void addChargeListener(ChargeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeChargeListener(ChargeListener listener) {
        listeners.remove(listener);
    }

    /**
     * Stops following the battery.
     */
    public void release() {
        if (open) {
            open = false;
            ContextUtil.getContext().unregisterReceiver(receiver);
        }
    }

    private void onBatteryChanged(Intent intent) {
        level = percent(intent);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        // A full battery still on the charger counts as charging, so the timer and reachedLevel
        // keep running at 100 percent.
        boolean nowCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        long now = SystemClock.elapsedRealtime();
        // Only a change of state moves the timers; a repeated broadcast with the same state leaves
        // chargeStart and chargeTime as they are.
        if (nowCharging && !charging) {
            chargeStart = now;
        } else if (!nowCharging && charging) {
            chargeTime += now - chargeStart;
        }
        charging = nowCharging;
        if (charging) {
            // Levels seen while not charging never raise reachedLevel, so a battery level reached
            // off the charger earns no coins.
            reachedLevel = Math.max(reachedLevel, level);
        }
    }

    private static int percent(Intent intent) {
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scales the raw level to percent; for example, level 150 on scale 200 gives 75. A scale
        // of zero or less returns 0 instead of dividing by it.
        return scale <= 0 ? 0 : intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / scale;
    }
}
