package com.selvirel.video.qkdbase.common.utils;

/**
 * The permissions a page asks the user for.
 */
public class PermissionManager {
}
