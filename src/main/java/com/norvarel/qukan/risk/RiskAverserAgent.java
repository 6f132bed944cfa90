/*
 * Offers static replacements for Android calls that expose accounts, phone identifiers, location,
 * network and settings data, each taking the platform receiver and arguments of the call it
 * replaces. Some forward straight to the platform, and some return null without any lookup. The
 * device id, subscriber id, phone number and ANDROID_ID paths go to RiskAverserUtils, which caches
 * those values in memory and in preferences. isPrivacyRestrictEnable chooses between re-reading
 * and cache-only lookups. Overloads that take a slot or subscription id either return null or
 * delegate to a single-argument method with a null manager.
 */
package com.norvarel.qukan.risk;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.RequiresApi;
import android.telephony.CellInfo;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;

import com.selvirel.util.ContextUtil;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.List;

public class RiskAverserAgent {
    private static final String Tag = RiskAverserAgent.class.getCanonicalName();

    /**
     * 在首次获取用户隐私内容，对内容进行缓存的的前提下 调用一次此函数来强制获取用户隐私。
     */
    public static void forceGetPrivacyInfos(boolean enable) {
        // With enable true, each of the four identifiers is requested with reGet set, but
        // RiskAverserUtils still reads from the platform only when both its memory copy and its
        // saved preference are empty, so an identifier that is already cached keeps its value.
        if (enable) {
            // 重新获取deviceId 和ANDROID_ID
            RiskAverserUtils.getDeviceCode(ContextUtil.getContext(), true);
            RiskAverserUtils.getAndroidId(ContextUtil.getContext(), true);

            RiskAverserUtils.getSubscriberId(ContextUtil.getContext(), true);
            RiskAverserUtils.getPhoneNumber(true);
        }
    }

    /**
     * 判断是否开启隐私保护
     */
    private static boolean isPrivacyRestrictEnable() {
        // Returns false, so callers take their unrestricted branch: identifiers are requested with
        // reGet true, and the real cell location and host address are returned.
        return false;
    }

    @SuppressLint("MissingPermission")
    public static Account[] getAccounts(AccountManager accountManager) {
        return accountManager.getAccounts();
    }

    @SuppressLint("MissingPermission")
    public static Account[] getAccountsByType(AccountManager accountManager, String type) {
        return accountManager.getAccountsByType(type);
    }

    @SuppressLint("MissingPermission")
    public static List<CellInfo> getAllCellInfo(TelephonyManager manager) {
        // Returns null without consulting the manager, as do the hardware address, MAC address,
        // network operator, SIM country and SIM serial methods below, so callers must handle null.
        return null;
    }

    @SuppressLint("MissingPermission")
    public static CellLocation getCellLocation(TelephonyManager manager) {
        if (!isPrivacyRestrictEnable()) {
            return manager.getCellLocation();
        }

        return null;
    }

    @SuppressLint("NewApi")
    public static Sensor getDefaultSensor(SensorManager sensorManager, int type, boolean wakeUp) {
        return sensorManager.getDefaultSensor(type, wakeUp);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(TelephonyManager manager) {
        // The manager argument is ignored; the value comes from RiskAverserUtils using the
        // application context, and it is the empty string on Android 10 and later.
        if (!isPrivacyRestrictEnable()) {
            return RiskAverserUtils.getDeviceCode(ContextUtil.getContext(), true);
        } else {
            return RiskAverserUtils.getDeviceCode(ContextUtil.getContext(), false);
        }
    }

    public static String getHostAddress(InetAddress inetAddress) {
        if (!isPrivacyRestrictEnable()) {
            return inetAddress.getHostAddress();
        }
        return "";
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getImei(TelephonyManager manager, int slotId) {
        // Passing null is enough because getDeviceId never touches its manager; the slot id is
        // dropped too, so every slot yields the same cached device id, as do getMeid and the other
        // getImei overload.
        return getDeviceId(null);
    }

    @SuppressLint("MissingPermission")
    public static String getLine1Number(TelephonyManager manager, int subId) {
        // TODO: regard subId domain
        return getLine1Number(null);
    }

    public static byte[] getHardwareAddress(NetworkInterface networkInterface) throws SocketException {
        return null;
    }

    /**
     * Package and application listings, accounts, sensors and recent tasks pass straight to the
     * platform with their arguments unchanged.
     */
    public static List<ApplicationInfo> getInstalledApplications(PackageManager manager, int flags) {
        return manager.getInstalledApplications(flags);
    }

    public static List<PackageInfo> getInstalledPackages(PackageManager manager, int flags) {
        return manager.getInstalledPackages(flags);
    }

    @SuppressLint("MissingPermission")
    public static Location getLastKnownLocation(LocationManager manager, String provider) {
        // Any app whose package name contains "video", for example one ending in ".video", gets
        // null before the location manager is called.
        String packageName = ContextUtil.getPackageName();
        if (packageName.contains("video"))
            return null;

        if (!isPrivacyRestrictEnable()) {
            return manager.getLastKnownLocation(provider);
        } else {
            return manager.getLastKnownLocation(provider);
        }
    }

    @SuppressLint("MissingPermission")
    public static String getLine1Number(TelephonyManager manager) {
        if (!isPrivacyRestrictEnable()) {
            // The number is read through RiskAverserUtils, which uses the application context
            // rather than the given manager and keeps the number cached once a non-empty value has
            // been read.
            return RiskAverserUtils.getPhoneNumber(true);
        } else {
            return RiskAverserUtils.getPhoneNumber(false);
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getMeid(TelephonyManager manager, int slotId) {
        return getDeviceId(null);
    }

    public static String getMacAddress(WifiInfo info) {
        return null;
    }

    public static String getNetworkOperator(TelephonyManager manager) {
        return null;
    }

    /**
     * Passes through unchanged; a SecurityException from the platform propagates to the caller.
     */
    public static List<ActivityManager.RecentTaskInfo> getRecentTasks(ActivityManager am, int maxNum, int flags) throws SecurityException {
        return am.getRecentTasks(maxNum, flags);
    }

    public static String getSimCountryIso(TelephonyManager manager) {
        return null;
    }

    @SuppressLint("MissingPermission")
    public static String getSimSerialNumber(TelephonyManager manager) {
        return null;
    }

    @SuppressLint({"MissingPermission", "NewApi", "HardwareIds"})
    public static String getSubscriberId(TelephonyManager manager) {
        if (!isPrivacyRestrictEnable()) {
            return RiskAverserUtils.getSubscriberId(ContextUtil.getContext(), true);
        } else {
            return RiskAverserUtils.getSubscriberId(ContextUtil.getContext(), false);
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getImei(TelephonyManager manager) {
        return getDeviceId(null);
    }

    @SuppressLint("MissingPermission")
    public static String getDeviceId(TelephonyManager manager, int slotId) {
        // TODO: regard slotId domain
        return getDeviceId(null);
    }

    public static Sensor getDefaultSensor(SensorManager sensorManager, int type) {
        return sensorManager.getDefaultSensor(type);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String getMeid(TelephonyManager manager) {
        return getDeviceId(null);
    }

    public static String getSimCountryIso(TelephonyManager manager, int subId) {
        // TODO: regard subId domain
        return null;
    }

    @SuppressLint("MissingPermission")
    public static String getSimSerialNumber(TelephonyManager manager, int subId) {
        // TODO: regard subId domain
        return null;
    }

    @SuppressLint({"MissingPermission", "NewApi", "HardwareIds"})
    public static String getSubscriberId(TelephonyManager manager, int subId) {
        // TODO: regard subId domain
        return getSubscriberId(null);
    }

    public static String getString_Secure(ContentResolver resolver, String key) {
        try {
            // Only ANDROID_ID is intercepted; any other key is read from Settings.Secure directly,
            // and an exception from that read returns null.
            if (!Settings.Secure.ANDROID_ID.equals(key)) {
                return Settings.Secure.getString(resolver, key);
            }
        } catch (Exception e) {
            return null;
        }
        if (!isPrivacyRestrictEnable()) {
            RiskAverserUtils.getAndroidId(ContextUtil.getContext(), true);
        }
        // ANDROID_ID comes from the two-level cache: memory first, then preferences, then a
        // Settings.Secure read when both are empty; that overload turns a null platform result
        // into the empty string.
        return RiskAverserUtils.getAndroidId(ContextUtil.getContext(), true);
    }

    public static String getString_System(ContentResolver resolver, String key) {
        try {
            // The key is compared against the Secure ANDROID_ID constant; a matching key goes to
            // the context-free getAndroidId overload, which reads through Settings.System and can
            // return null.
            if (!Settings.Secure.ANDROID_ID.equals(key)) {
                return Settings.System.getString(resolver, key);
            }
        } catch (Exception e) {
            return null;
        }
        if (!isPrivacyRestrictEnable()) {
            RiskAverserUtils.getAndroidId(true);
        }
        return RiskAverserUtils.getAndroidId(true);
    }
}
