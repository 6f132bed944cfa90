package com.selvirel.util;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Image loading through Fresco.
 */
public class LoadImageUtil {

    /**
     * Shows the picture at url in the view; an empty url clears it.
     */
    public static void loadImage(SimpleDraweeView view, String url) {
        view.setImageURI(url);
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
