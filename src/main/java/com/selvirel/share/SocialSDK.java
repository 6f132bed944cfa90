/*
 * Forwards set-up and activity results to QShareApi. init hands over the application context
 * rather than the given one, so an Activity passed in is not held by the SDK.
 */
package com.selvirel.share;

import android.content.Context;
import android.content.Intent;

import com.norvarel.qu.open.share.QShareApi;

/**
 * Entry of the share SDK: hands it the application context at set-up, and the results of the
 * share pages it opened when they come back to an Activity.
 */
public class SocialSDK {

    public static void init(Context context) {
        QShareApi.setContext(context.getApplicationContext());
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        QShareApi.onActivityResult(requestCode, resultCode, data);
    }
}
