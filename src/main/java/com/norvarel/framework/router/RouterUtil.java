/*
 * Takes a parsed Uri rather than a route string: it checks scheme, host and path, rebuilds the
 * bare route without the query for Router.getPage, and launches the page with the query parameters
 * as extras. Unlike Router.go, it never sets the Uri as Intent data and never starts for a result.
 */
package com.norvarel.framework.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.norvarel.qukan.web.api.model.ApiRequest;

/**
 * Resolves the app's page URLs ("qkan://app/<page>?<extras>") to their pages, through Router's
 * route table, and opens them.
 */
public class RouterUtil {
    private static final String SCHEME = "qkan";
    private static final String HOST = "app";

    /**
     * The page the URL leads to, or null when it is not one of the app's page URLs.
     */
    public static ApiRequest.PageSegue getSpecifiedPage(Uri uri) {
        if (uri == null || !SCHEME.equals(uri.getScheme()) || !HOST.equals(uri.getHost())
                || TextUtils.isEmpty(uri.getPath())) {
            return null;
        }
        String destClass = Router.getPage(SCHEME + "://" + HOST + uri.getPath());
        if (destClass == null) {
            return null;
        }
        ApiRequest.PageSegue pageSegue = new ApiRequest.PageSegue();
        pageSegue.destClass = destClass;
        return pageSegue;
    }

    /**
     * Starts the page the URL leads to, with the URL's query parameters as string extras. An
     * unknown URL opens nothing; returns whether a page was started.
     */
    public static boolean openSpecifiedPage(Context context, Uri uri) {
        ApiRequest.PageSegue pageSegue = getSpecifiedPage(uri);
        if (context == null || pageSegue == null) {
            return false;
        }
        Intent intent = new Intent().setClassName(context, pageSegue.destClass);
        // Every value goes in as a String: for the example above the page gets extra "id" with the
        // value "7", not an int.
        for (String name : uri.getQueryParameterNames()) {
            intent.putExtra(name, uri.getQueryParameter(name));
        }
        // Same rule as Router.go: a context that is not an Activity must start the page in a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
