package com.norvarel.qu.open.share;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the QShareApi share SDK, which is not to be had here. It keeps the app ids and
 * the context it is given; it opens no share page, so a result handed to it is only logged.
 */
public class QShareApi {
    private static final String TAG = "QShareApi";
    private static ShareAppidConfig sConfig;
    private static Context sContext;

    public static void init(ShareAppidConfig config) {
        sConfig = config;
    }

    public static ShareAppidConfig getConfig() {
        return sConfig;
    }

    public static void setContext(Context context) {
        sContext = context;
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "no share page waits for result " + requestCode + "/" + resultCode);
    }
}
