package com.selvirel.util;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads images into Fresco views.
 */
public class LoadImageUtil {

    /**
     * Loads the picture at url into the view; an empty url leaves the view as it is.
     */
    public static void loadImage(SimpleDraweeView view, String url) {
        if (view == null || TextUtils.isEmpty(url)) {
            return;
        }
        view.setImageURI(Uri.parse(url));
    }

    /**
     * Makes an image address loadable: null becomes "", and an address without a scheme
     * ("//host/a.png") gets "http:" in front.
     */
    public static String getFullUrl(String url) {
        if (url == null) {
            return "";
        }
        return url.startsWith("//") ? "http:" + url : url;
    }
}
