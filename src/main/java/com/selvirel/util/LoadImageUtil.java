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
}
