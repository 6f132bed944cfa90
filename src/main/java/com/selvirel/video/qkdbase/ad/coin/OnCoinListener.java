/*
 * Its onResult is empty, so ignored results need no code.
 */
package com.selvirel.video.qkdbase.ad.coin;

/**
 * Told how a coin dialog ended; override onResult for the results of interest.
 */
public class OnCoinListener {

    public void onResult(CoinDialogManager.Result result) {
    }
}
