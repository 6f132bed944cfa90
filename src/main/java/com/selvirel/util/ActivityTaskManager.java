/*
 * Once registered through init, it adds each activity when created and removes it when destroyed.
 * The static list's last element is therefore the newest live activity. The other lifecycle
 * callbacks are required by the interface and do nothing.
 */
package com.selvirel.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the app's live activities in the order they were created, so the top one can be had from
 * anywhere. App registers it at start.
 */
public class ActivityTaskManager implements Application.ActivityLifecycleCallbacks {

    /**
     * The list holds strong references, and an activity leaves it only in onActivityDestroyed.
     */
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new ActivityTaskManager());
    }

    /**
     * The activity created last that is not yet destroyed; null when there is none.
     */
    public static Activity getTopActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ACTIVITIES.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove drops the activity wherever it sits, so finishing a lower activity first keeps
        // the order of the rest.
        ACTIVITIES.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
