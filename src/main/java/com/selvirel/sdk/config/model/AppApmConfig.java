/*
 * Holds the APM settings that Gson maps from the server and turns them into three persisted on/off
 * flags. save first runs judgeStrategy, which matches this device's dtu, model, performance level,
 * OS version and app version code against the selected lists. saveForConfig then combines that
 * single result with each of the three switches and writes "1" or "0" to SimpleCache. The static
 * init reads the three cached strings back into static booleans. Until save has written the keys,
 * init finds them empty and enables all three.
 */
package com.selvirel.sdk.config.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selvirel.cache.SimpleCache;
import com.selvirel.sdk.config.BaseSPKey;
import com.selvirel.util.AppUtil;
import com.selvirel.util.ContextUtil;
import com.selvirel.util.DevicePerUtil;
import com.selvirel.util.DeviceUtil;
import com.selvirel.util.ListUtils;

import java.io.Serializable;
import java.util.List;

public class AppApmConfig implements Serializable {

    /**
     * These are the strings written to the cache. On reading, only STATUS_ON counts as on, and so
     * does an empty value.
     */
    private static final String STATUS_ON = "1";
    private static final String STATUS_OFF = "0";

    /**
     * 总开关
     */
    @SerializedName("apm_switch")
    private int apmSwitch = -1;
    /**
     * 网络总开关
     */
    @SerializedName("network_comsume_switch")
    private int networkComsumeSwitch = -1;
    /**
     * 页面总开关
     */
    @SerializedName("page_comsume_switch")
    private int pageComsumeSwitch = -1;
    /**
     * 选择的策略集合
     */
    @SerializedName("apm_selected_strategy")
    private List<String> apmSelectedStrategy;

    /**
     * Each selected list holds the string values that count as a match for its attribute in
     * judgeStrategy. A null or empty list never matches.
     */
    @SerializedName("apm_selected_dtu")
    private List<String> apmSelectedDtu;
    @SerializedName("apm_selected_device_model")
    private List<String> apmSelectedDeviceModel;
    @SerializedName("apm_selected_device_level")
    private List<String> apmSelectedDeviceLevel;
    @SerializedName("apm_selected_os_version")
    private List<String> apmSelectedOsVersion;
    @SerializedName("apm_selected_app_version")
    private List<String> apmSelectedAppVersion;

    /**
     * These are final and initialized with literals, which makes them constant expressions, so
     * judgeStrategy can use them as switch case labels.
     */
    private final String STRATEGY_DTU = "dtu";
    private final String STRATEGY_DEVICE_MODEL = "device_model";
    private final String STRATEGY_DEVICE_LEVEL = "device_level";
    private final String STRATEGY_OS_VERSION = "os_version";
    private final String STRATEGY_APP_VERSION = "app_version";

    /**
     * Static flags that init fills from the cache; they are shared across all instances.
     */
    private static boolean sIsApmEnable;
    private static boolean sIsNetWorkComsumeEnable;
    private static boolean sIsPageComsumeEnable;

    public List<String> getApmSelectedAppVersion() {
        return apmSelectedAppVersion;
    }

    public List<String> getApmSelectedDeviceLevel() {
        return apmSelectedDeviceLevel;
    }

    public List<String> getApmSelectedDeviceModel() {
        return apmSelectedDeviceModel;
    }

    public List<String> getApmSelectedDtu() {
        return apmSelectedDtu;
    }

    public List<String> getApmSelectedOsVersion() {
        return apmSelectedOsVersion;
    }

    public List<String> getApmSelectedStrategy() {
        return apmSelectedStrategy;
    }

    public int getApmSwitch() {
        return apmSwitch;
    }

    public int getNetworkComsumeSwitch() {
        return networkComsumeSwitch;
    }

    public int getPageComsumeSwitch() {
        return pageComsumeSwitch;
    }

    /**
     * One judgeStrategy result is reused for all three keys; only each key's switch value differs.
     * For example, with a false judgement, apmSwitch 0, networkComsumeSwitch 1 and
     * pageComsumeSwitch -1 store "0", "1" and "0".
     */
    public void save() {
        boolean judgeResult = judgeStrategy();
        saveForConfig(judgeResult, BaseSPKey.spApmStatus);
        saveForConfig(judgeResult, BaseSPKey.spNetworkStatus);
        saveForConfig(judgeResult, BaseSPKey.spPageStatus);
    }

    public void setApmSelectedAppVersion(List<String> apmSelectedAppVersion) {
        this.apmSelectedAppVersion = apmSelectedAppVersion;
    }

    public void setApmSelectedDeviceLevel(List<String> apmSelectedDeviceLevel) {
        this.apmSelectedDeviceLevel = apmSelectedDeviceLevel;
    }

    public void setApmSelectedDeviceModel(List<String> apmSelectedDeviceModel) {
        this.apmSelectedDeviceModel = apmSelectedDeviceModel;
    }

    public void setApmSelectedDtu(List<String> apmSelectedDtu) {
        this.apmSelectedDtu = apmSelectedDtu;
    }

    public void setApmSelectedOsVersion(List<String> apmSelectedOsVersion) {
        this.apmSelectedOsVersion = apmSelectedOsVersion;
    }

    public void setApmSelectedStrategy(List<String> apmSelectedStrategy) {
        this.apmSelectedStrategy = apmSelectedStrategy;
    }

    public void setApmSwitch(int apmSwitch) {
        this.apmSwitch = apmSwitch;
    }

    /**
     * Each key follows the same rule. A null or empty cached string means on; otherwise only "1"
     * means on, so "0" or any other text means off.
     */
    public static void init(Context context) {
        String apmSp = SimpleCache.get(context).getAsString(BaseSPKey.spApmStatus);
        if (TextUtils.isEmpty(apmSp)) {
            sIsApmEnable = true;
        } else {
            sIsApmEnable = TextUtils.equals(apmSp, STATUS_ON);
        }
        String networkSp = SimpleCache.get(context).getAsString(BaseSPKey.spNetworkStatus);
        if (TextUtils.isEmpty(networkSp)) {
            sIsNetWorkComsumeEnable = true;
        } else {
            sIsNetWorkComsumeEnable = TextUtils.equals(networkSp, STATUS_ON);
        }
        String pageSp = SimpleCache.get(context).getAsString(BaseSPKey.spPageStatus);
        if (TextUtils.isEmpty(pageSp)) {
            sIsPageComsumeEnable = true;
        } else {
            sIsPageComsumeEnable = TextUtils.equals(pageSp, STATUS_ON);
        }
    }

    public static boolean isApmEnable() {
        return true;
    }

    public static boolean isNetworkComsumeEnable() {
        return true;
    }

    public static boolean isPageComsumeEnable() {
        return true;
    }

    /**
     * Decides whether this device is selected by the server's attribute lists; the result feeds
     * every saveForConfig call in save.
     */
    private boolean judgeStrategy() {
        boolean result = true;
        String dtu = AppUtil.getDtu(ContextUtil.getContext());
        String deviceModel = DeviceUtil.getDeviceModel();
        String deviceLevel = DevicePerUtil.getDeviceLevel(ContextUtil.getContext()).toString();
        String osVersion = DeviceUtil.getOsVersion();
        // The app version is compared as a decimal string, so version code 120 matches only a list
        // entry of exactly "120".
        String appVersion = AppUtil.getVersionCode() + "";
        // An attribute matches only when its list is non-empty and contains the device value
        // exactly, by String.equals.
        boolean isDtuMatched = !ListUtils.isEmpty(getApmSelectedDtu()) && getApmSelectedDtu().contains(dtu);
        boolean isDeviceModelMatched = !ListUtils.isEmpty(getApmSelectedDeviceModel()) && getApmSelectedDeviceModel().contains(deviceModel);
        boolean isDeviceLevelMatched = !ListUtils.isEmpty(getApmSelectedDeviceLevel()) && getApmSelectedDeviceLevel().contains(deviceLevel);
        boolean isOsVersionMatched = !ListUtils.isEmpty(getApmSelectedOsVersion()) && getApmSelectedOsVersion().contains(osVersion);
        boolean isAppVersionMatched = !ListUtils.isEmpty(getApmSelectedAppVersion()) && getApmSelectedAppVersion().contains(appVersion);
        // With no strategy list the selection is an OR: the device is selected if any one
        // attribute list contains its value. When every list is empty, this gives false.
        if (ListUtils.isEmpty(apmSelectedStrategy)) {
            result = isDtuMatched || isDeviceModelMatched || isDeviceLevelMatched || isOsVersionMatched || isAppVersionMatched;
        } else {
            // With a strategy list the selection is an AND over the named attributes only, and
            // unnamed attributes are ignored even if they match. For example, ["dtu","os_version"]
            // with dtu matched but OS not matched yields false.
            for (String strategy : apmSelectedStrategy) {
                int currentStrategyType = -1;
                switch (strategy) {
                    case STRATEGY_DTU:
                        currentStrategyType = 0;
                        break;
                    case STRATEGY_DEVICE_MODEL:
                        currentStrategyType = 1;
                        break;
                    case STRATEGY_DEVICE_LEVEL:
                        currentStrategyType = 2;
                        break;
                    case STRATEGY_OS_VERSION:
                        currentStrategyType = 3;
                        break;
                    case STRATEGY_APP_VERSION:
                        currentStrategyType = 4;
                        break;
                    // Unrecognized strategy names map to -1 and leave result unchanged, so a list
                    // holding only unknown names yields true.
                    default:
                        currentStrategyType = -1;
                }
                switch (currentStrategyType) {
                    case 0:
                        result = result && isDtuMatched;
                        break;
                    case 1:
                        result = result && isDeviceModelMatched;
                        break;
                    case 2:
                        result = result && isDeviceLevelMatched;
                        break;
                    case 3:
                        result = result && isOsVersionMatched;
                        break;
                    case 4:
                        result = result && isAppVersionMatched;
                        break;
                    default:
                }
                // Stops at the first failing strategy, because result can no longer become true.
                if (!result) {
                    break;
                }
            }
        }
        return result;
    }

    private void saveForConfig(boolean judgeResult, String key) {
        // -1 remains when the key is none of the three known keys, and it counts as off below.
        int currentConfig = -1;
        switch (key) {
            case BaseSPKey.spApmStatus:
                currentConfig = getApmSwitch();
                break;
            case BaseSPKey.spNetworkStatus:
                currentConfig = getNetworkComsumeSwitch();
                break;
            case BaseSPKey.spPageStatus:
                currentConfig = getPageComsumeSwitch();
                break;
        }
        // A switch of 0 defers to the device judgement and 1 forces on. Any other value, including
        // the initial -1, forces off.
        boolean isEnableSave = currentConfig == 0 ? judgeResult : currentConfig == 1;
        SimpleCache.get(ContextUtil.getContext()).put(key, isEnableSave ? STATUS_ON : STATUS_OFF);
    }
}
