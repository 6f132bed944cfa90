/*
 * Maps app route strings to Activity class names and launches them through a one-off builder.
 * build creates a Router, with and requestCode set its state, and go turns it into an Intent
 * through createIntent, which checks the route with getPage. getPage both looks the route up in
 * the static table and confirms the class can be loaded, so a listed route whose page is not
 * compiled in resolves to null instead of failing at launch. RouterUtil also calls getPage on its
 * own, without building a Router.
 */
package com.norvarel.framework.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the app's pages by route, e.g.
 * {@code Router.build("qkan://app/account_login").with(bundle).requestCode(1).go(activity)}.
 * The page gets the extras and the route as its Intent data. From an Activity or Fragment with a
 * request code the page is started for a result; from a context that is not an Activity it is
 * started in a new task and the request code is dropped.
 */
public class Router {

    private static final String TAG = "Router";

    /**
     * The route table: each qkan://app/... route the code opens, mapped to the class name of its
     * page. Each area adds its routes under its own comment; a page not in this build is skipped.
     */
    private static final Map<String, String> ROUTES = new HashMap<>();

    static {
        // app
        ROUTES.put("qkan://app/main", "com.zs.pengpengjsb.video.MainActivity");
        // task
        ROUTES.put("qkan://app/timer_ext_task", "com.selvirel.video.comp.task.timerext.TimerExtTaskActivity");
        // account
        ROUTES.put("qkan://app/account_login", "com.selvirel.video.comp.account.page.LoginActivity");
        ROUTES.put("qkan://app/bind_wechat", "com.selvirel.video.comp.account.page.BindWechatActivity");
        ROUTES.put("qkan://app/bind_account", "com.selvirel.video.comp.account.page.BindAccountActivity");
        // Two routes share BindAccountActivity; the page can tell them apart by the route, which
        // createIntent sets as the Intent data.
        ROUTES.put("qkan://app/bind_tel_by_member", "com.selvirel.video.comp.account.page.BindAccountActivity");
        // withdraw
        ROUTES.put("qkan://app/withdraw_laotie", "com.selvirel.video.comp.withdraw.page.WithdrawActivity");
        // content
        ROUTES.put("qkan://app/author_home", "com.selvirel.video.qkdcontent.activity.AuthorHomePageActivity");
    }

    private final String uri;
    private Bundle extras;
    /**
     * -1 means no result is wanted; go starts for a result whenever this is 0 or more, so
     * requestCode(0) still asks for one.
     */
    private int requestCode = -1;

    private Router(String uri) {
        this.uri = uri;
    }

    public static Router build(String uri) {
        return new Router(uri);
    }

    /**
     * Extras for the page; null adds none.
     */
    public Router with(Bundle bundle) {
        // Replaces any bundle given earlier rather than merging with it; the bundle is only read
        // when go runs.
        extras = bundle;
        return this;
    }

    public Router requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Starts the page from the context; false when the route has no page in this build.
     */
    public boolean go(Context context) {
        // A null Intent means an unknown route, a page class not in this build, or a null context;
        // nothing is started then.
        Intent intent = createIntent(context);
        if (intent == null) {
            return false;
        }
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an Activity and
        // cannot receive results, so requestCode is ignored on this branch.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (requestCode >= 0) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
        return true;
    }

    /**
     * Starts the page from the fragment, for a result when a request code is set.
     */
    public boolean go(Fragment fragment) {
        // getContext is null when the fragment is not attached, and createIntent then returns
        // null, so go reports false.
        Intent intent = createIntent(fragment.getContext());
        if (intent == null) {
            return false;
        }
        if (requestCode >= 0) {
            // Starting through the fragment delivers the result to the fragment's
            // onActivityResult.
            fragment.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivity(intent);
        }
        return true;
    }

    /**
     * The class name of the route's page; null when the route has no page in this build.
     */
    public static String getPage(String route) {
        String page = ROUTES.get(route);
        if (page == null) {
            Log.w(TAG, "no page for " + route);
            return null;
        }
        try {
            // Loading the class by name proves the page is compiled into this build; it is only
            // loaded, never instantiated here.
            Class.forName(page);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "page not in this build: " + page);
            return null;
        }
        return page;
    }

    /**
     * Shared by both go methods, so the route check and the Intent's shape are the same whichever
     * one is used.
     */
    private Intent createIntent(Context context) {
        String page = getPage(uri);
        if (page == null || context == null) {
            return null;
        }
        Intent intent = new Intent().setClassName(context, page).setData(Uri.parse(uri));
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }
}
