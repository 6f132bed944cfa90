/*
 * A trampoline activity: it starts the app's launch intent with the music flag passed along, then
 * finishes without showing anything.
 */
package com.selvirel.video.qkdbase.activity.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opened from a notification: opens the launcher page, telling it whether the tap came from the
 * music notification, and closes itself.
 */
public class PushJumpTransitionActivity extends Activity {

    public static final String EXTRA_IS_FROM_MUSIC = "extra_is_from_music";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The package manager may return null when there is no launch activity. The page then only
        // finishes.
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            // The flag defaults to false when the opening intent lacks it.
            launch.putExtra(EXTRA_IS_FROM_MUSIC, getIntent().getBooleanExtra(EXTRA_IS_FROM_MUSIC, false));
            // With CLEAR_TOP and SINGLE_TOP, a running instance of the launch activity has the
            // pages above it cleared and receives this intent instead of being created again.
            launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(launch);
        }
        finish();
    }
}
