/*
 * Reads facts about this package from the PackageManager. Both methods catch
 * NameNotFoundException, print it and return a default instead of throwing.
 */
package com.selvirel.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Facts about the installed app: its distribution channel (dtu) and version code.
 */
public class AppUtil {

    /**
     * The channel the build was made for, from the manifest meta-data "dtu"; "" when the build
     * names none.
     */
    public static String getDtu(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The value is read as an Object and turned to text, since a numeric meta-data value
            // comes back as an Integer. For example, 123 gives "123".
            if (info.metaData != null && info.metaData.get("dtu") != null) {
                return String.valueOf(info.metaData.get("dtu"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The app's versionCode from its manifest; 0 if the package cannot be read.
     */
    public static int getVersionCode() {
        // The context comes from ContextUtil, so it must already be set.
        Context context = ContextUtil.getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
