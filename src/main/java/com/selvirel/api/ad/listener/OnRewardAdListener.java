/*
 * Callback set for one reward ad; an implementer must supply all seven methods.
 */
package com.selvirel.api.ad.listener;

/**
 * Told what happens to a reward ad: shown, failed to load, clicked, video failed, reward earned,
 * video played to the end, and closed (isClickFromBtn: by its close button).
 */
public interface OnRewardAdListener {

    void onAdShow();

    void onAdLoadError();

    void onAdClick();

    void onAdVideoError();

    void onReward();

    void onVideoComplete();

    /**
     * isClickFromBtn is false when the ad was closed some way other than by its close button.
     */
    void onAdClose(boolean isClickFromBtn);
}
