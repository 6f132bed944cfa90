/*
 * Keeps every red rain entry on screen in step with the server's red rain state. loadRedRain
 * fetches that state, hides or shows all registered listeners, stores the model and cover, then
 * either starts a countdown or shows the ready label. The countdown drives onTick and onFinish,
 * and onFinish reloads the state so the entry becomes claimable. All listeners share one model and
 * one timer through the singleton. addListener wires a view's clicks and triggers a load, and
 * removeListener drops the timer once no listener is left.
 */
package com.selvirel.video.common.manager;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import com.norvarel.framework.router.RouterUtil;
import com.selvirel.api.account.IAccountApi;
import com.selvirel.sdk.user.model.RedRainModel;
import com.selvirel.sdk.user.model.RedRainResponse;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.sdk.util.HandleActionManager;
import com.selvirel.share.util.ToastUtil;
import com.selvirel.util.ActivityTaskManager;
import com.selvirel.util.DateAndTimeUtils;
import com.selvirel.util.StringUtils;
import com.selvirel.video.common.widget.RedRainActionListener;
import com.selvirel.video.comp.base.ComponentManager;
import com.zs.pengpengjsb.video.R;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import statistic.report.ReportUtil;

public class RedRainManager implements RedRainBubbleCountdown.CountDownListener {

    /**
     * Created lazily by addListener or by a countdown response, and set to null by removeListener
     * once the map empties, so code that uses it re-creates it first.
     */
    private RedRainBubbleCountdown countDownTimer;
    /**
     * Keyed by each listener's toString(), so removeListener needs that same string, and a second
     * listener with an equal string replaces the first.
     */
    private Map<String, RedRainActionListener> listeners = new ArrayMap<>();
    /**
     * Latest model that said to show the rain; it stays null until such a response arrives, so
     * clicks before then do nothing.
     */
    private RedRainModel redRainModel;

    @Override
    public void onTick(long millisUntilFinished) {
        for (RedRainActionListener listener : listeners.values()) {
            // Every registered view receives the same formatted text for the remaining time.
            listener.setTips(DateAndTimeUtils.getInstance().formatCountdown(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {
        for (RedRainActionListener listener : listeners.values()) {
            listener.setTips("红包雨");
        }
        // Reload the red rain state one second after the countdown ends
        HandleActionManager.getInstance().postDelayed(this::loadRedRain, 1000L);
    }

    public void loadRedRain() {
        UserService.getRedRain().enqueue(new Callback<RedRainResponse>() {
            @Override
            public void onResponse(Call<RedRainResponse> call, Response<RedRainResponse> response) {
                RedRainResponse remoteResult = response.body();
                // A missing body or missing data is handled like an explicit "don't show" and
                // hides every entry.
                if (remoteResult != null && remoteResult.getData() != null) {
                    RedRainModel data = remoteResult.getData();
                    if (!data.isShowRain()) {
                        setRedRainVisibility(false);
                    } else {
                        ReportUtil.create(11013).put("action", "0").report();
                        setRedRainVisibility(true);
                        // Stored before the steps below so the click handler reads the current
                        // countdown flag and jump URL.
                        redRainModel = data;
                        boolean isCountDown = data.isCountDown();
                        for (RedRainActionListener listener : listeners.values()) {
                            listener.setCover(data.getCoverUrl());
                        }
                        if (isCountDown) {
                            // The timer may have been dropped by removeListener, so it is
                            // re-created and this manager is attached again before starting.
                            if (countDownTimer == null) {
                                countDownTimer = new RedRainBubbleCountdown();
                                countDownTimer.addCountDownListener(RedRainManager.this);
                            }
                            // getLastTime is in seconds and is converted to milliseconds with a
                            // one-second tick; a value of 90 starts a 90000 ms countdown ticking
                            // every 1000 ms.
                            countDownTimer.start(data.getLastTime() * 1000, 1000L);
                        } else {
                            for (RedRainActionListener listener : listeners.values()) {
                                listener.setTips("红包雨");
                            }
                        }
                    }
                } else {
                    setRedRainVisibility(false);
                }
            }

            @Override
            public void onFailure(Call<RedRainResponse> call, Throwable t) {
                setRedRainVisibility(false);
            }
        });
    }

    private static final class Holder {
        /**
         * The instance is built when Holder is first loaded, on the first getInstance call, and
         * JVM class initialization makes that happen once.
         */
        private static final RedRainManager instance = new RedRainManager();
    }

    public static RedRainManager getInstance() {
        return Holder.instance;
    }

    public void addListener(RedRainActionListener listener) {
        listeners.put(listener.toString(), listener);
        if (countDownTimer == null) {
            countDownTimer = new RedRainBubbleCountdown();
            countDownTimer.addCountDownListener(this);
        }
        listener.setViewOnClickListener(v -> {
            if (redRainModel == null) {
                return;
            }
            boolean isCountDown = redRainModel.isCountDown();
            // Signed-out users are sent to login with source "113" and a resource title, and the
            // click is not reported.
            if (!ComponentManager.getInstance().getApi(IAccountApi.class).isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("from", "113");
                bundle.putString("extra_login_dialog_fragment_title", StringUtils.getString(R.string.fk));
                ComponentManager.getInstance().getApi(IAccountApi.class).openLogin(bundle);
                return;
            }
            // Status is "0" when the reward can be claimed now and "1" while the countdown is
            // still running.
            ReportUtil.create(11013).put("action", "1").put("status", !isCountDown ? "0" : "1").report();
            if (isCountDown) {
                ToastUtil.show("还没到领取时间");
            } else {
                RouterUtil.openSpecifiedPage(ActivityTaskManager.getTopActivity(), Uri.parse(redRainModel.getJumpUrl()));
            }
        });
        // Each added listener triggers its own request, so the new view gets visibility, cover and
        // tips even if earlier loads already ran.
        loadRedRain();
    }


    private void setRedRainVisibility(boolean visible) {
        // Applies only to the listeners registered at that moment.
        for (RedRainActionListener listener : listeners.values()) {
            listener.setViewVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void removeListener(String key) {
        // An empty or null key removes nothing but still runs the empty-map check below.
        if (!TextUtils.isEmpty(key)) {
            listeners.remove(key);
        }
        if (listeners.isEmpty()) {
            if (countDownTimer != null) {
                // With no views left the manager stops listening to the timer and drops it; the
                // next addListener creates a fresh one.
                countDownTimer.removeCountDownListener(this);
                countDownTimer = null;
            }
        }
    }

}
