/*
 * show returns the HUD itself, so creating and showing can be chained.
 */
package com.selvirel.video.api.share;

/**
 * A loading indicator shown over the page while a share is being prepared.
 */
public interface IKProgressHUD {

    IKProgressHUD show();

    boolean isShowing();

    void dismiss();
}
