/*
 * Supplies the app ids for the share SDK setup; each getter returns its constant unchanged.
 */
package com.selvirel;

/**
 * App ids of the third-party share SDKs. This app has no QQ or WeChat app id, so both are empty.
 */
public class ThirdKeyUtil {
    private static final String QQ_APP_ID = "";
    private static final String WX_APP_ID = "";

    public static String getQqAppId() {
        return QQ_APP_ID;
    }

    public static String getWxAppId() {
        return WX_APP_ID;
    }
}
