/*
 * A mutable static, so the web base address can be reassigned at run time.
 */
package com.selvirel.sdk;

/**
 * Base addresses of the app's web pages.
 */
public class UrlConstants {
    public static String webBaseUrl = "http://127.0.0.1:8080";
}
