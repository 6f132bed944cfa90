/*
 * Keeps four phone and device identifiers in a two-level cache: an AtomicReference in memory per
 * value, backed by Base64-encoded entries in one preferences file. Each public getter first fills
 * memory from preferences when memory is empty. Only when reGet is true and the value is still
 * empty does it ask the platform, store the answer in memory and save it. Device id and subscriber
 * id give the empty string on Android 10 and later, and volatile flags stop further platform reads
 * of them once a read has completed. Empty answers are never saved, so they are not remembered
 * across restarts.
 */
package com.norvarel.qukan.risk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.selvirel.util.ContextUtil;
import com.selvirel.video.qkdbase.widget.timer.ReferenceUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

class RiskAverserUtils {
    /**
     * An empty string in any of these means the value is not known yet and triggers the preference
     * lookup; deviceId and subscriberId are not final because their getters can replace the
     * reference.
     */
    private static AtomicReference<String> deviceId = new AtomicReference<>("");
    private static AtomicReference<String> androidId = new AtomicReference<>("");
    private static AtomicReference<String> number = new AtomicReference<>("");
    private static AtomicReference<String> subscriberId = new AtomicReference<>("");

    private static final String PREFS_NAME = "se_sp_p_name";
    private static final String KEY_DEVICE_ID = "se_sp_key_dc";// 设备id
    private static final String KEY_ANDROID_ID = "se_sp_key_a";// android_id
    private static final String KEY_NUMBER = "se_sp_key_nu";// number
    private static final String KEY_SUBSCRIBER_ID = "se_sp_key_si";// subscriberId

    /**
     * Decodes the stored Base64 with NO_WRAP and builds the string with the default charset,
     * mirroring save; a missing or empty entry gives the empty string.
     */
    private static String get(String key) {
        String cache = PreferenceUtil.getString(ContextUtil.getContext(), PREFS_NAME, key, "");

        if (!TextUtils.isEmpty(cache)) {
            byte[] bytes = Base64.decode(cache, Base64.NO_WRAP);

            return new String(bytes);
        }

        return "";
    }

    public static String getAndroidId(Context context, boolean reGet) {
        try {
            // 尝试缓存获取
            getCachedAndroidId();

            // Example: memory holds "" and preferences hold a saved id; getCachedAndroidId has
            // just copied it into memory, so this test is false and no platform read happens.
            if (reGet && TextUtils.isEmpty(androidId.get())) {
                try {
                    // 二次检测
                    if (TextUtils.isEmpty(androidId.get())) {
                        // The lock is the AtomicReference itself, so concurrent fetches of the
                        // same identifier serialize their read and save.
                        synchronized (androidId) {
                            // A null result is cached as "", so a later call reads it again.
                            androidId.set(Objects.toString(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), ""));
                            // 缓存到本地
                            save(KEY_ANDROID_ID, androidId.get());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return androidId.get();
            } else {
                return androidId.get();
            }
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }

    // ------------------------------getCache------------------

    private static String getCachedAndroidId() {
        // Each getCached method loads from preferences only while memory is empty; callers ignore
        // the return value and read the reference afterwards.
        if (!TextUtils.isEmpty(androidId.get())) {
            return androidId.get();
        } else {
            androidId.set(get(KEY_ANDROID_ID));

            return androidId.get();
        }
    }

    private static String getCachedDeviceId() {
        if (!TextUtils.isEmpty(deviceId.get())) {
            return deviceId.get();
        } else {
            deviceId.set(get(KEY_DEVICE_ID));

            return deviceId.get();
        }
    }

    private static String getCachedNumber() {
        if (!TextUtils.isEmpty(number.get())) {

            return number.get();
        } else {
            number.set(get(KEY_NUMBER));

            return number.get();
        }
    }

    private static String getCachedSubscriberId() {
        if (!TextUtils.isEmpty(subscriberId.get())) {

            return subscriberId.get();
        } else {
            subscriberId.set(get(KEY_SUBSCRIBER_ID));

            return subscriberId.get();
        }
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceCode(Context context, boolean reGet) {
        // VERSION_CODES.Q is API level 29; on those releases no cache or platform lookup happens
        // at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 及以上不再获取deviceId
            return "";
        }
        // 尝试缓存获取
        getCachedDeviceId();
        if (reGet && TextUtils.isEmpty(deviceId.get())) {
            if (context != null) {
                try {
                    TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    // 只在有权限且尚未请求过时获取，请求过一次后不再反复获取
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && !sDeviceCodeFlag) {
                        synchronized (deviceId) {
                            // getDeviceId can return null; that null is kept in memory but not
                            // saved, because save skips empty values.
                            deviceId.set(tm.getDeviceId());
                            // 缓存到本地
                            save(KEY_DEVICE_ID, deviceId.get());
                        }
                        // The flag is set only after a read that passed the permission check and
                        // threw nothing; a denied permission leaves it clear, so a later call
                        // after the grant can still read.
                        setDeviceCodeFlag();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (ReferenceUtils.checkNull(deviceId)) {
                deviceId = new AtomicReference<>("");
            }
            return deviceId.get();
        } else {
            return deviceId.get();
        }
    }

    /**
     * Unlike the other getters, this one checks no permission and takes its context from
     * ContextUtil; any exception is swallowed and the current in-memory value is returned.
     */
    public static String getPhoneNumber(boolean reGet) {
        // 尝试缓存获取
        getCachedNumber();
        if (reGet && TextUtils.isEmpty(number.get())) {
            try {
                synchronized (number) {
                    TelephonyManager tm = (TelephonyManager) ContextUtil.getContext().getSystemService(Context.TELEPHONY_SERVICE);
                    if (tm != null) {
                        number.set(tm.getLine1Number());
                        save(KEY_NUMBER, number.get());
                    }
                }
            } catch (Exception e) {
            }
        }

        return number.get();
    }

    public static String getSubscriberId(Context context, boolean reGet) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return "";
        }
        getCachedSubscriberId();
        if (reGet && TextUtils.isEmpty(subscriberId.get())) {
            // Returning before the flag is set means a denied permission never blocks a later read
            // once the permission has been granted.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                // 没有权限则可能每次都去获取，所以暂时设定为反复请求之后放弃
                return "";
            }
            if (context != null) {
                try {
                    if (!sSubscriberIdFlag) {
                        synchronized (subscriberId) {
                            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                            subscriberId.set(tm.getSubscriberId());
                            save(KEY_SUBSCRIBER_ID, subscriberId.get());
                        }
                    }
                    // Set after every attempt that completes without an exception, whether or not
                    // a read happened, so from then on an empty subscriber id stays empty for the
                    // rest of the process.
                    setSubscriberIdFlag();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (ReferenceUtils.checkNull(subscriberId)) {
                subscriberId = new AtomicReference<>("");
            }
            return subscriberId.get();
        } else {
            return subscriberId.get();
        }
    }

    /**
     * 缓存本地避免频繁的read
     */
    private static void save(String key, String value) {
        // Null and empty values are never written, so the preference stays untouched; for
        // ANDROID_ID and the phone number, a later reGet call reads the platform again.
        if (!TextUtils.isEmpty(value)) {
            // Example: "abc" becomes "YWJj"; NO_WRAP keeps the encoded text on one line, matching
            // the decode flag in get.
            String encode = Base64.encodeToString(value.getBytes(), Base64.NO_WRAP);

            PreferenceUtil.putString(ContextUtil.getContext(), PREFS_NAME, key, encode);
        }
    }

    /**
     * Volatile so that a flag set on one thread is seen by the others; once true, the matching
     * getter no longer reads from the platform.
     */
    private static volatile boolean sDeviceCodeFlag = false;
    private static volatile boolean sSubscriberIdFlag = false;

    private synchronized static void setDeviceCodeFlag() {
        sDeviceCodeFlag = true;
    }

    private static void setSubscriberIdFlag() {
        sSubscriberIdFlag = true;
    }

    /**
     * Context-free variant used by getString_System: the context comes from ContextUtil and the
     * value from Settings.System, and it shares the androidId cache with the other overload.
     */
    public static String getAndroidId(boolean reGet) {
        try {
            // 尝试缓存获取
            getCachedAndroidId();

            if (reGet && TextUtils.isEmpty(androidId.get())) {
                if (TextUtils.isEmpty(androidId.get())) {
                    synchronized (androidId) {
                        // This overload reads through Settings.System and stores the result
                        // unchanged. A null result is returned as null and not saved.
                        androidId.set(Settings.System.getString(ContextUtil.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
                        // 缓存到本地
                        save(KEY_ANDROID_ID, androidId.get());
                    }
                }

                return androidId.get();
            } else {
                return androidId.get();
            }
        } catch (Exception e) {
            e.printStackTrace();

            return "";
        }
    }
}
