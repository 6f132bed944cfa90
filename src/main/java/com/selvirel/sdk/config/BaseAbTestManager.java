/*
 * Wraps a single AbTestConfig object of remote switches and numbers, and turns its raw int codes,
 * nested sub-configs and comma-separated strings into typed answers for the rest of the app. The
 * constructor restores the last config from SimpleCache, falls back to a small built-in JSON and
 * then to an empty AbTestConfig, and registers the instance with AbTestHelper. setAbTestConfig
 * later replaces the config, persists it and copies three of its values into
 * ColdStartCacheManager. The getters read the shared config field at call time, so a replacement
 * takes effect on the next call, and most return a fixed default when the field is null. The
 * report blacklist is sorted on each load so isReportBlacklisted can binary-search it.
 */
package com.selvirel.sdk.config;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.selvirel.cache.SimpleCache;
import com.selvirel.cache.util.JsonUtil;
import com.selvirel.sdk.clean.model.CleanConfig;
import com.selvirel.sdk.config.model.AbTestConfig;
import com.selvirel.sdk.config.model.AccConfig;
import com.selvirel.sdk.config.model.AdApkInstallConfig;
import com.selvirel.sdk.config.model.AdLivePopConfig;
import com.selvirel.sdk.config.model.BackgroundPopConfigs;
import com.selvirel.sdk.config.model.BaseAbTestConfig;
import com.selvirel.sdk.config.model.BottomTabConfig;
import com.selvirel.sdk.config.model.ChargePrivilege;
import com.selvirel.sdk.config.model.CheckInCalendar;
import com.selvirel.sdk.config.model.CoinDialogAnimaConfig;
import com.selvirel.sdk.config.model.CoinDialogGuideAb;
import com.selvirel.sdk.config.model.CoinLoginIntro;
import com.selvirel.sdk.config.model.CoinQuitStay;
import com.selvirel.sdk.config.model.CoinTabGuide;
import com.selvirel.sdk.config.model.CollectionConfig;
import com.selvirel.sdk.config.model.FloatToastConfig;
import com.selvirel.sdk.config.model.GtAdConfig;
import com.selvirel.sdk.config.model.HotInsertConfig;
import com.selvirel.sdk.config.model.LockScreenCleanTipConfig;
import com.selvirel.sdk.config.model.LoginPopup;
import com.selvirel.sdk.config.model.LoginReplaceRedBieModel;
import com.selvirel.sdk.config.model.LoginTipModel;
import com.selvirel.sdk.config.model.MultiplePlay;
import com.selvirel.sdk.config.model.OperationNotifyConfig;
import com.selvirel.sdk.config.model.PipConfig;
import com.selvirel.sdk.config.model.RankConfig;
import com.selvirel.sdk.config.model.RegEnvConfig;
import com.selvirel.sdk.config.model.SearchConfig;
import com.selvirel.sdk.config.model.SmallVideoInsertConfig;
import com.selvirel.sdk.config.model.TomorrowCoin;
import com.selvirel.sdk.config.model.VideoPlayRemoveAdConfig;
import com.selvirel.sdk.helper.AbTestHelper;
import com.selvirel.sdk.util.ColdStartCacheManager;
import com.selvirel.util.ContextUtil;
import com.selvirel.util.StringUtils;
import com.zs.pengpengjsb.video.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Implements IAbTestHelper, and the constructor hands this instance to AbTestHelper, so code that
 * holds only the helper reaches the same config. Subclasses inherit the protected constructor and
 * the protected config field.
 */
public class BaseAbTestManager implements IAbTestHelper {

    /**
     * Shared by every config-backed getter and replaced whole by setAbTestConfig. Within this
     * class it is non-null once the constructor returns, because initConfig fills it and
     * setAbTestConfig ignores null. A subclass can still assign it directly, which is the case the
     * null defaults below cover.
     */
    protected AbTestConfig config;
    private int extraFlags;

    /**
     * Only subclasses can construct an instance. Each construction re-reads the cache, rebuilds
     * config and hands the new instance to AbTestHelper again.
     */
    protected BaseAbTestManager() {
        SimpleCache simpleCache = SimpleCache.get(ContextUtil.getContext());
        try {
            // Uses the same cache key that setAbTestConfig writes. If the stored object is not an
            // AbTestConfig, the cast throws a ClassCastException, the catch below takes it, and
            // config stays null for initConfig to fill.
            config = (AbTestConfig) simpleCache.getObject(BaseSPKey.configAbTestConfig);
            // The array is sorted in place because isReportBlacklisted uses Arrays.binarySearch,
            // which gives undefined results on unsorted data. Null and empty lists are skipped
            // because there is nothing to order.
            if (config != null && config.getReportBlackList() != null && config.getReportBlackList().length > 0) {
                Arrays.sort(config.getReportBlackList());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must run after the cache read, since it only acts when nothing was restored.
        initConfig();
        // Registration happens last, after config has been set to a usable value, so calls that
        // arrive through AbTestHelper never see an uninitialised field from this class.
        AbTestHelper.getInstance().setAbTestHelper(this);
        Log.e("--showme", "AbTestManager init");
    }

    /**
     * Plain int multiplication with no config involved. For example, 5 minutes gives 300 seconds.
     * Inputs must stay at or below 35791394 for the result to fit in an int.
     */
    public int toSeconds(int minutes) {
        return minutes * 60;
    }

    /**
     * Zero and negative positions both count as not positive. This reads no config.
     */
    public boolean isPositive(int position) {
        return position > 0;
    }

    /**
     * Private source for the four pip checks. It returns null both when config is null and when
     * the config has no pip section, and each caller turns that null into false.
     */
    private PipConfig getPipConfig() {
        if (config == null) {
            return null;
        }
        return config.getPipConfig();
    }

    /**
     * 初始化配置
     */
    private void initConfig() {
        try {
            // Fills in only when the constructor's cache read left config null, so a restored
            // config is never replaced here.
            if (config == null) {
                // Parses the built-in JSON. Only one field is set there, and every other field
                // keeps whatever value AbTestConfig gets when JsonUtil builds it.
                config = JsonUtil.fromJson(getDefaultConfigJson(), AbTestConfig.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Last resort if parsing threw or returned null. After this line config is guaranteed to
        // be non-null.
        if (config == null) {
            config = new AbTestConfig();
        }
    }

    /**
     * The fallback is never written to the cache, so it is rebuilt on every start until
     * setAbTestConfig stores a real config.
     */
    private String getDefaultConfigJson() {
        return "{\"feed_only_wechat\": 1}";
    }

    public void setAbTestConfig(AbTestConfig abTestConfig) {
        // A null argument is ignored, and the previous config stays in force and in the cache.
        if (abTestConfig != null) {
            config = abTestConfig;
            // Sorting happens before the put, so the object handed to the cache already holds the
            // ordered array. The constructor still sorts again on load.
            if (config.getReportBlackList() != null && config.getReportBlackList().length > 0) {
                Arrays.sort(config.getReportBlackList());
            }
            // Persisting here is what lets the next constructor restore this config instead of the
            // built-in default.
            SimpleCache.get(ContextUtil.getContext()).put(BaseSPKey.configAbTestConfig, abTestConfig);
            // These three values are mirrored into ColdStartCacheManager on every update, and they
            // match what getLkConfig, isAdPreloadCpcOnce and isReportOptimize return. The report
            // flag uses the same "equals 1" reading as isReportOptimize.
            ColdStartCacheManager.getInstance().setLkConfig(abTestConfig.getLkConfig());
            ColdStartCacheManager.getInstance().setAdPreloadCpcOnce(abTestConfig.adPreloadCpcOnce());
            ColdStartCacheManager.getInstance().setReportOptimize(abTestConfig.getIsReportOptimize() == 1);
        }
    }

    /**
     * A constant that reads no config, so the answer is false whatever setAbTestConfig stores.
     */
    public boolean isUnsupported() {
        return false;
    }

    /**
     * Only the value 1 turns coin tasks on. Any other number turns them off, and a null config
     * counts as on. isCoinTaskAvailable, isWeakenCoinEffect, isWeakenMedalPush and the two notify
     * checks all depend on this result.
     */
    @Override
    public boolean isAbTestOn() {
        if (config == null) {
            return true;
        }
        return config.getSupportCoinTask() == 1;
    }

    /**
     * Clean-config readers replace a missing CleanConfig with a fresh instance instead of
     * returning a sentinel. The result is then CleanConfig's built-in default, so these methods
     * never return null because of a missing section.
     */
    public int getBigJunkImageMb2() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.getBigJunkImageMb();
    }

    /**
     * defaultTime is passed through to CleanConfig, which decides when it applies. The
     * missing-section case also goes through a fresh CleanConfig, so the caller's default reaches
     * it there too.
     */
    public int getSavePowerOptTime2(int defaultTime) {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.getSavePowerOptTime(defaultTime);
    }

    /**
     * The 3 applies only to a null config. A configured 0 or negative interval is returned
     * unchanged, with no clamping.
     */
    public int getAutoRefreshTimeInterval() {
        if (config == null) {
            return 3;
        }
        return config.getAutoRefreshTimeInterval();
    }

    public int getBigJunkVideoMb2() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.getBigJunkVideoMb();
    }

    /**
     * Returns the raw code, and 0 when config is null. Callers interpret the number themselves.
     */
    public int getFeedRefreshRemoveAd() {
        if (config == null) {
            return 0;
        }
        return config.getFeedRefreshRemoveAd();
    }

    public int getHomeJunkDetailAdShowMin2() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.getHomeJunkDetailAdShowMin();
    }

    /**
     * Uses the same "equals 1" reading that setAbTestConfig copies into ColdStartCacheManager, so
     * both places agree after an update.
     */
    public boolean isReportOptimize() {
        if (config == null) {
            return false;
        }
        return config.getIsReportOptimize() == 1;
    }

    public int getHomeJunkDetailShowMinMb2() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.getHomeJunkDetailShowMinMb();
    }

    public boolean isLoginInNewBieRedWalletInGuestmode() {
        if (config == null) {
            return false;
        }
        return config.getShouldLoginInNewBieRedWalletInGuestmodel() == 1;
    }

    /**
     * Unlike most boolean flags here, a null config reads as on.
     */
    public boolean isAdCloseIcon() {
        if (config == null) {
            return true;
        }
        return config.getAdCloseIcon() == 1;
    }

    /**
     * Goes through getHotInsert, so a null config and a config without a hot-insert section both
     * read as closed.
     */
    public boolean isHotInsertOpen() {
        HotInsertConfig hotInsertConfig = getHotInsert();
        if (hotInsertConfig == null) {
            return false;
        }
        return hotInsertConfig.isInsertOpen();
    }

    public boolean isVideoAppeal() {
        if (config == null) {
            return false;
        }
        return config.getIsVideoAppeal() == 1;
    }

    public int getAutoScrollPlay() {
        if (config == null) {
            return 0;
        }
        return config.getAutoScrollPlay();
    }

    /**
     * The empty-string default applies only to a null config. Otherwise the config's own value is
     * returned unchanged.
     */
    public String getFloatBackSuffixText() {
        if (config == null) {
            return "";
        }
        return config.getFloatBackSuffixText();
    }

    public int getShowFirstSuccessDialog() {
        if (config == null) {
            return 0;
        }
        return config.getIsShowFirstSuccessDialog();
    }

    public boolean isAdRedPacketStyle() {
        if (config == null) {
            return false;
        }
        return config.getIsAdRedPacketStyle() == 1;
    }

    /**
     * Only the value 1 enables this; 0, 2 or negative codes all read as off.
     */
    public boolean isHourExtra() {
        if (config == null) {
            return false;
        }
        return config.getHourExtra() == 1;
    }

    /**
     * Derives on or off from the cache size instead of a separate flag. Any size above zero
     * enables it: for example 5 gives true, while 0 or -1 gives false. getVideoDetailCacheSize
     * returns the raw number behind this check.
     */
    public boolean isVideoDetailCacheEnabled() {
        if (config == null) {
            return false;
        }
        return config.getVideoDetailCacheSize() > 0;
    }

    /**
     * When the CleanConfig is missing this returns 1, instead of the CleanConfig defaults that the
     * other clean getters fall back to.
     */
    public int getBackDialogShowTimes() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            return 1;
        }
        return cleanConfig.getBackDialogShowTimes();
    }

    /**
     * Alias of getFeedRefreshCache, so both share its default of 60. isFeedRefreshCacheSet builds
     * on this method.
     */
    public int getFeedRefreshCacheTime() {
        return getFeedRefreshCache();
    }

    /**
     * Falls back to 10 only for a null config; configured values pass through unchecked.
     */
    public int getFloatBackTipCloseTime() {
        if (config == null) {
            return 10;
        }
        return config.getFloatBackTipCloseTime();
    }

    public int getShowAngleCn() {
        if (config == null) {
            return 0;
        }
        return config.getShouldShowAngleCn();
    }

    public int getShowMillonReward() {
        if (config == null) {
            return 0;
        }
        return config.getIsShowMillonReward();
    }

    public boolean isShowAppCommentDialog() {
        if (config == null) {
            return false;
        }
        return config.getShouldShowAppCommentDialog() == 1;
    }

    public boolean isAdSpecialClose() {
        if (config == null) {
            return false;
        }
        return config.getAdSpecialClose() == 1;
    }

    public boolean isHuaweiMarketCheck() {
        if (config == null) {
            return false;
        }
        return config.getHuaweiMarketCheck() == 1;
    }

    public boolean isVideoFeedDislike() {
        if (config == null) {
            return false;
        }
        return config.getVideoFeedDislike() == 1;
    }

    /**
     * When the CleanConfig is missing the dialog counts as enabled.
     */
    public boolean isBackInterceptDialogEnable() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            return true;
        }
        return cleanConfig.getBackInterceptDialogEnable() == 1;
    }

    /**
     * Returns null both for a null config and for a config without this section. Callers must
     * check for null before reading fields.
     */
    public FloatToastConfig getFloatToastConfig() {
        if (config == null) {
            return null;
        }
        return config.getFloatToastConfig();
    }

    public int getShowTimeRedWallet() {
        if (config == null) {
            return 0;
        }
        return config.getIsShowTimeRedWallet();
    }

    public boolean isShowGuestModelTimerTips() {
        if (config == null) {
            return false;
        }
        return config.getShouldShowGuestModelTimerTips() == 1;
    }

    public boolean isAdVoiceFocus() {
        if (config == null) {
            return false;
        }
        return config.getAdVoiceFocus() == 1;
    }

    /**
     * Delegates the decision entirely to AbTestConfig. Only the null case is handled here.
     */
    public boolean isInsertUsable() {
        if (config == null) {
            return false;
        }
        return config.isInsertUsable();
    }

    public boolean isVideoFeedPreload() {
        if (config == null) {
            return false;
        }
        return config.getIsVideoFeedPreload() == 1;
    }

    /**
     * Hands back the config's nested object itself, so changes a caller makes to it are visible to
     * every later caller until the config is replaced.
     */
    public BackgroundPopConfigs getBackgroundPopConfigs() {
        if (config == null) {
            return null;
        }
        return config.getBackgroundPopConfigs();
    }

    public int getGrProgramAd() {
        if (config == null) {
            return 0;
        }
        return config.getGrProgramAd();
    }

    public int getShowWithdrawSlogan() {
        if (config == null) {
            return 0;
        }
        return config.getIsShowWithdrawSlogan();
    }

    public boolean isShowPetEntry() {
        if (config == null) {
            return false;
        }
        return config.getShouldShowPetEntry() == 1;
    }

    /**
     * Percent and size both fall back to 3 when the HotInsertConfig is missing, whether config is
     * null or has no hot-insert section. getHotInsertLoopNum uses 0 in the same case.
     */
    public int getHotInsertPercent() {
        HotInsertConfig hotInsert = this.getHotInsert();
        if (hotInsert == null) {
            return 3;
        }
        return hotInsert.getInsertPercent();
    }

    public int getHotInsertSize() {
        HotInsertConfig hotInsert = this.getHotInsert();
        if (hotInsert == null) {
            return 3;
        }
        return hotInsert.getInsertSize();
    }

    public int getJuniorModeCheckEveryday() {
        if (config == null) {
            return 0;
        }
        return config.getJuniorModeCheckEveryday();
    }

    /**
     * Matches only the exact value 2, while isAutoPlayV2Enabled accepts any value of 1 or more.
     * For example, 1 enables auto-play without type 2, 2 satisfies both methods, and 3 is enabled
     * but not type 2.
     */
    public boolean isAutoPlayV2Type2() {
        if (config == null) {
            return false;
        }
        return config.getAutoPlayV2() == 2;
    }

    public boolean isJuniorMode() {
        if (config == null) {
            return false;
        }
        return config.getJuniorMode() == 1;
    }

    public boolean isVideoRelevantDisable() {
        if (config == null) {
            return false;
        }
        return config.getVideoRelevantDisable() == 1;
    }

    /**
     * Both conditions are required: the notify flag must be 1 and coin tasks must be on through
     * isAbTestOn. Setting supportCoinTask to anything but 1 therefore hides this even when the
     * flag is set.
     */
    public boolean isBatteryShowInNotify() {
        if (config == null) {
            return false;
        }
        return config.getBatteryShouldShowInNotify() == 1 && isCoinTaskAvailable();
    }

    public GtAdConfig getGtAdConfig() {
        if (config == null) {
            return null;
        }
        return config.getGtAdConfig();
    }

    public boolean isSplendidPointEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsSplendidPointEnable() == 1;
    }

    public boolean isTimerShrinkWhenFullscreen() {
        if (config == null) {
            return false;
        }
        return config.getShouldTimerShrinkWhenFullscreen() == 1;
    }

    /**
     * Same exact-2 test as isAutoPlayV2Type2, applied to the detail-page code.
     * isDetailAutoPlayV2Enabled is the looser check on that value.
     */
    public boolean isDetailAutoPlayV2Type2() {
        if (config == null) {
            return false;
        }
        return config.getDetailAutoPlayV2() == 2;
    }

    /**
     * Defaults to on when config is null; otherwise only 1 enables it.
     */
    public boolean isWeatherLiveIndexCleanEnabled() {
        if (config == null) {
            return true;
        }
        return config.getWeatherLiveIndexCleanEnabled() == 1;
    }

    /**
     * The checks run in this order. A null config counts as a mismatch, then a disabled
     * relevant-video flag forces false, then tab codes 0 and 2 match. For example, code 0
     * satisfies both this and isVideoTabMismatchType3, 2 satisfies only this one, and 1 satisfies
     * neither.
     */
    public boolean isVideoTabMismatchType2() {
        if (config == null) {
            return true;
        }
        if (isVideoRelevantDisable()) {
            return false;
        }
        return config.getVideoTabConfig() == 0 || config.getVideoTabConfig() == 2;
    }

    public boolean isTimerEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsTimerEnable() == 1;
    }

    /**
     * Parses the clean config's comma list and keeps only the codes 3, 1 and 7, in their original
     * order and with duplicates kept. For example, "3,2,x,7" gives [3, 7]. Returns null when the
     * string is null or when splitting leaves no parts.
     */
    public List<Integer> getHomeJunkDetailTypes() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        String types = cleanConfig.getHomeJunkDetail();
        if (types == null) {
            return null;
        }
        // String.split drops trailing empty parts, so ",,," yields zero parts and the method
        // returns null. An empty string yields one empty part, so the result is an empty list
        // instead of null.
        String[] typeArray = types.split(",");
        if (typeArray.length <= 0) {
            return null;
        }
        List<Integer> homeJunkDetailTypes = new ArrayList<>();
        for (String type : typeArray) {
            try {
                // Integer.parseInt does not trim, so an entry with spaces such as " 3" fails and
                // is skipped like any other non-number.
                int t = Integer.parseInt(type);
                if ((t == 3) || (t == 1) || (t == 7)) {
                    homeJunkDetailTypes.add(t);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return homeJunkDetailTypes;
    }

    public boolean isWeakenBubbleInSmallVideo() {
        if (config == null) {
            return false;
        }
        return config.getShouldWeakenBubbleInSmallVideo() == 1;
    }

    /**
     * Parses entries of the form "key:v1-v2-..." separated by commas into a SparseArray from key
     * to an Integer array. For example, "1:3-7,2:5" gives 1 to [3, 7] and 2 to [5]. The null and
     * empty-split rules match getHomeJunkDetailTypes.
     */
    public SparseArray<Integer[]> getCleanSuccessOtherToolsMap() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        String types = cleanConfig.getCleanSuccessOtherTools();
        if (types == null) {
            return null;
        }
        String[] typeArray = types.split(",");
        if (typeArray.length <= 0) {
            return null;
        }
        SparseArray<Integer[]> result = new SparseArray<>(typeArray.length);
        for (String type : typeArray) {
            try {
                // An entry without a colon throws ArrayIndexOutOfBoundsException at pair[1], and
                // one bad number anywhere in the entry throws before the put. Either way the whole
                // entry is skipped and the rest are still parsed.
                String[] pair = type.split(":");
                String[] intTypes = pair[1].split("-");
                Integer[] ints = new Integer[intTypes.length];
                for (int i = 0; i < intTypes.length; i++) {
                    ints[i] = Integer.parseInt(intTypes[i]);
                }
                // SparseArray.put replaces an existing key, so when a key repeats, the later entry
                // wins.
                result.put(Integer.parseInt(pair[0]), ints);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public boolean isAutoContinuePlay4g() {
        if (config == null) {
            return false;
        }
        return config.isAutoContinuePlay4g();
    }

    public boolean isAppStoreOpen() {
        if (config == null) {
            return false;
        }
        return config.isAppStoreOpen();
    }

    public boolean isLockScreenStripeAd() {
        if (config == null) {
            return false;
        }
        return config.isLockScreenStripeAd();
    }

    public boolean isVideoTaskAutoGetCoin() {
        if (config == null) {
            return true;
        }
        return config.getVideoTaskAutoGetCoin() == 1;
    }

    /**
     * Same comma parsing as getHomeJunkDetailTypes, but every numeric code is kept, with no filter
     * on which types are allowed. "5,x,9" gives [5, 9], and ",,," gives null.
     */
    public List<Integer> getCleanHomeToolTypes() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        String types = cleanConfig.getCleanHomeTools();
        if (types == null) {
            return null;
        }
        String[] typeArray = types.split(",");
        if (typeArray.length <= 0) {
            return null;
        }
        List<Integer> cleanHomeToolTypes = new ArrayList<>();
        for (String type : typeArray) {
            try {
                int t = Integer.parseInt(type);
                cleanHomeToolTypes.add(t);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return cleanHomeToolTypes;
    }

    public boolean isVideoTaskFloat() {
        if (config == null) {
            return true;
        }
        return config.getVideoTaskFloat() == 1;
    }

    public boolean isFake4g() {
        if (config == null) {
            return true;
        }
        return config.getIs4gFake() == 1;
    }

    public boolean isMarketCheck() {
        if (config == null) {
            return true;
        }
        return config.getMarketCheck() == 1;
    }

    public boolean isAutoRefreshNewUser() {
        if (config == null) {
            return true;
        }
        return config.isAutoRefreshNewUser();
    }

    public boolean isAutoRefresh() {
        if (config == null) {
            return false;
        }
        return config.isAutoRefresh();
    }

    public boolean isAutoRefreshRemoveAd() {
        if (config == null) {
            return true;
        }
        return config.isAutoRefreshRemoveAd();
    }

    /**
     * With no config the text comes from a string resource. Otherwise the configured text is
     * returned as is, without falling back to the resource when it is empty.
     */
    public String getBindAccountTips() {
        if (config == null) {
            return StringUtils.getString(R.string.ej);
        }
        return config.getBindAccountTips();
    }

    public boolean isVoiceComment() {
        if (config == null) {
            return false;
        }
        return config.isVoiceComment();
    }

    /**
     * Weakening applies when the flag is 1 or when coin tasks are off. For example, with
     * supportCoinTask set to 0, this returns true whatever the flag holds.
     */
    public boolean isWeakenMedalPush() {
        if (config == null) {
            return false;
        }
        return config.getIsWeakenMedalPush() == 1 || !isCoinTaskAvailable();
    }

    public BottomTabConfig getBottomTabConfig() {
        if (config == null) {
            return null;
        }
        return config.getBottomTabConfig();
    }

    public int getShowWithdrawBtn() {
        if (config == null) {
            return 0;
        }
        return config.getShowWithdrawBtn();
    }

    public boolean isMusicAutoPlayFirst() {
        if (config == null) {
            return true;
        }
        return config.getMusicAutoPlayFirst() == 1;
    }

    public boolean isMusicSetRing() {
        if (config == null) {
            return true;
        }
        return config.getMusicSetRing() == 1;
    }

    public String getBrowserSearchGuide() {
        if (config == null) {
            return "";
        }
        return config.getBrowserSearchGuide();
    }

    /**
     * Same pattern as isWeakenMedalPush, but it calls isAbTestOn directly: weakening is forced
     * whenever coin tasks are switched off.
     */
    public boolean isWeakenCoinEffect() {
        if (config == null) {
            return false;
        }
        return config.getIsWeakenCoinEffect() == 1 || !isAbTestOn();
    }

    public boolean isIschangeIconEnable() {
        if (config == null) {
            return false;
        }
        return config.getIschangeIconEnable() == 1;
    }

    public boolean isMusicSwitch() {
        if (config == null) {
            return false;
        }
        return config.getMusicSwitch() == 1;
    }

    public boolean isCoinDialogAdClose() {
        if (config == null) {
            return true;
        }
        return config.getCoinDialogAdClose() == 1;
    }

    /**
     * -1 is the null-config default, which is distinct from any configured 0.
     */
    public int getHomeRedForDay() {
        if (config == null) {
            return -1;
        }
        return config.getHomeRedForDay();
    }

    public int getShowWithdrawBtnBreathe() {
        if (config == null) {
            return 0;
        }
        return config.getShowWithdrawBtnBreathe();
    }

    /**
     * Needs both the flag set to 1 and related video not disabled, so isVideoRelevantDisable can
     * veto it.
     */
    public boolean isVideoEnableInCleanSuccess() {
        if (config == null) {
            return false;
        }
        return config.getIsVideoEnableInCleanSuccess() == 1 && !isVideoRelevantDisable();
    }

    public boolean isAdPreloadCpcOnce() {
        if (config == null) {
            return false;
        }
        return config.adPreloadCpcOnce();
    }

    /**
     * The reading is inverted: a configured 0 means auto-play is on and any other value means off.
     * A null config still returns false.
     */
    public boolean isWeatherCCAutoPlay() {
        if (config == null) {
            return false;
        }
        return config.getWeatherCCAutoPlay() == 0;
    }

    /**
     * Written as one expression, but it gives the same result as the other flags: false for a null
     * config, and true only for 1.
     */
    public boolean isWeatherBgCustomEnabled() {
        return config != null && config.getWeatherBgCustomEnabled() == 1;
    }

    public int getCashCheckInDismiss() {
        if (config == null) {
            return 10;
        }
        return config.getCashCheckInDismiss();
    }

    public boolean isWechatLoginDisable() {
        if (config == null) {
            return false;
        }
        return config.getIsWechatLoginDisable() == 1;
    }

    /**
     * 1.1f is the null-config default here and in getSizeScale; configured floats are not
     * range-checked.
     */
    public float getSizeBase() {
        if (config == null) {
            return 1.1f;
        }
        return config.getSizeBase();
    }

    public boolean isBubbleGuideVideoPlayed() {
        if (config == null) {
            return false;
        }
        return config.isBubbleGuideVideoPlayed();
    }

    public boolean isCoinDialogClose() {
        if (config == null) {
            return true;
        }
        return config.getCoinDialogClose() == 1;
    }

    public int getChargeDialogPreIntroCount() {
        if (config == null) {
            return 3;
        }
        return config.getChargeDialogPreIntroCount();
    }

    public float getSizeScale() {
        if (config == null) {
            return 1.1f;
        }
        return config.getSizeScale();
    }

    /**
     * True only for a positive cache time. With a null config the default of 60 makes this true.
     */
    public boolean isFeedRefreshCacheSet() {
        return getFeedRefreshCacheTime() > 0;
    }

    public ChargePrivilege getChargePrivilege() {
        if (config == null) {
            return null;
        }
        return config.getChargePrivilege();
    }

    public boolean isWithdrawSupportAlipay() {
        if (config == null) {
            return false;
        }
        return config.isWithdrawSupportAlipay();
    }

    public int getHotInsertLoopNum() {
        HotInsertConfig hotInsert = this.getHotInsert();
        if (hotInsert == null) {
            return 0;
        }
        return hotInsert.getInsertLoopNum();
    }

    public int getSlideGuideTime() {
        if (config == null) {
            return 0;
        }
        return config.getSlideGuideTime();
    }

    public boolean isChangeImTabText() {
        if (config == null) {
            return false;
        }
        return config.isChangeImTabText();
    }

    public boolean isWithdrawTaskDialog() {
        if (config == null) {
            return true;
        }
        return config.getWithdrawTaskDialog() == 1;
    }

    /**
     * Clamped to at least 1, so 0 or -3 from the config both become 1, while 4 stays 4.
     */
    public int getChargeScoreSpeed() {
        if (config == null) {
            return 1;
        }
        return Math.max(1, config.getChargeScoreSpeed());
    }

    public boolean isNewbieDialogChargeTaskFinish() {
        if (config == null) {
            return false;
        }
        return config.getNewbieDialogChargeTaskFinish() == 1;
    }

    public int getKaAutoClick() {
        if (config == null) {
            return 0;
        }
        return config.getKaAutoClick();
    }

    public boolean isNextLastAd() {
        if (config == null) {
            return false;
        }
        return config.isNextLastAd();
    }

    public boolean isChargeScoreAutoExchangeCoin() {
        if (config == null) {
            return false;
        }
        return config.getChargeScoreAutoExchangeCoin() == 1;
    }

    public int getKaGuideMode() {
        if (config == null) {
            return 0;
        }
        return config.getKaGuideMode();
    }

    public boolean isDoSomeTaskUnLogin() {
        if (config == null) {
            return false;
        }
        return config.getDoSomeTaskUnLogin() == 1;
    }

    public int getSmallVideoLikeGuide() {
        if (config == null) {
            return 0;
        }
        return config.getSmallVideoLikeGuide();
    }

    /**
     * Like isBatteryShowInNotify, the flag only counts while coin tasks are available.
     */
    public boolean isHourTaskShowInNotify() {
        if (config == null) {
            return false;
        }
        return config.getHourTaskShouldShowInNotify() == 1 && isCoinTaskAvailable();
    }

    public boolean isChargingPageEnable() {
        if (config == null) {
            return false;
        }
        return config.getChargingPageEnable() == 1;
    }

    /**
     * Returns the same value that setAbTestConfig last pushed into ColdStartCacheManager.
     */
    public int getLkConfig() {
        if (config == null) {
            return 0;
        }
        return config.getLkConfig();
    }

    public boolean shouldShowWithdrawAlipayTips() {
        if (config == null) {
            return false;
        }
        return config.shouldShowWithdrawAlipayTips();
    }

    /**
     * Null-safe across two levels: a missing config or a missing check-in section both give false,
     * and only 1 opens it.
     */
    public boolean isCheckinOpen() {
        return config != null && config.getCheckinV2() != null && config.getCheckinV2().getIsCheckinOpen() == 1;
    }

    /**
     * Returns null for a missing section. The clean helpers above swap that null for a fresh
     * CleanConfig, but direct callers of this method must handle it themselves.
     */
    public CleanConfig getCleanConfig() {
        if (config == null) {
            return null;
        }
        return config.getCleanConfig();
    }

    public boolean isTipVolumeTooSmall() {
        if (config == null) {
            return false;
        }
        return config.getTipVolumeTooSmall() == 1;
    }

    public HotInsertConfig getHotInsert() {
        if (config == null) {
            return null;
        }
        return config.getHotInsert();
    }

    /**
     * Goes through the fresh-CleanConfig fallback, so the answer comes from CleanConfig's default
     * when the section is absent.
     */
    public boolean isCleanHomeToolsSupportSubtitle() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.getCleanHomeToolsSupportSubtitle() == 1;
    }

    public int getHomeRedForRefresh() {
        if (config == null) {
            return -1;
        }
        return config.getHomeRedForRefresh();
    }

    public boolean isWithdrawNativePage() {
        if (config == null) {
            return true;
        }
        return config.isWithdrawNativePage();
    }

    public SmallVideoInsertConfig getSmallVideoInsert() {
        if (config == null) {
            return null;
        }
        return config.getSmallVideoInsert();
    }

    public boolean isFakeCommentEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsFakeCommentEnable() == 1;
    }

    public boolean isNewTaskCenter() {
        if (config == null) {
            return false;
        }
        return config.isNewTaskCenter();
    }

    public int getSupportCardsTask() {
        if (config == null) {
            return 0;
        }
        return config.getSupportCardsTask();
    }

    public int getMinTaskFoldNumber() {
        if (config == null) {
            return 2;
        }
        return config.getMinTaskFoldNumber();
    }

    public boolean isShowCardTaskCouponCenter() {
        if (config == null) {
            return false;
        }
        return config.getShowCardTaskCouponCenter() == 1;
    }

    public boolean isCpcLockScreen() {
        if (config == null) {
            return false;
        }
        return config.getCpcLockScreen() == 1;
    }

    public boolean isCleanVideoSwapAd() {
        if (config == null) {
            return false;
        }
        return config.getIsCleanVideoSwapAd() == 1;
    }

    public boolean isCpcRewardAdRemedy() {
        if (config == null) {
            return false;
        }
        return config.getCpcRewardAdRemedy() == 1;
    }

    public boolean isShowTreasureBoxCouponCenter() {
        if (config == null) {
            return false;
        }
        return config.getShowTreasureBoxCouponCenter() == 1;
    }

    /**
     * Only 1 counts as on, and a null config counts as on, which mirrors isAbTestOn but reads the
     * privacy-compliance code.
     */
    @Override
    public boolean isAbTestAlternate() {
        if (config == null) {
            return true;
        }
        return config.getPrivacyCompliance() == 1;
    }

    public boolean isBroughtToForegroundForLockScreen() {
        if (config == null) {
            return false;
        }
        return config.getIsBroughtToForegroundForLockScreen() == 1;
    }

    public boolean isSupportTreasureBox() {
        if (config == null) {
            return false;
        }
        return config.getSupportTreasureBox() == 1;
    }

    public boolean isSupportTreasureBoxWithdraw() {
        if (config == null) {
            return false;
        }
        return config.getSupportTreasureBoxWithdraw() == 1;
    }

    public TomorrowCoin getTomorrowCoin() {
        if (config == null) {
            return null;
        }
        return config.getTomorrowCoin();
    }

    /**
     * The four collection checks share getCollectionConfig, so a missing section turns each of
     * them off independently of the others.
     */
    public boolean isCollectionCoinEnable() {
        CollectionConfig collectionConfig = getCollectionConfig();
        if (collectionConfig == null) {
            return false;
        }
        return collectionConfig.isCoinEnable();
    }

    public boolean isCollectionFeedEnable() {
        CollectionConfig collectionConfig = getCollectionConfig();
        if (collectionConfig == null) {
            return false;
        }
        return collectionConfig.isFeedEnable();
    }

    public boolean isCollectionTabEnable() {
        CollectionConfig collectionConfig = getCollectionConfig();
        if (collectionConfig == null) {
            return false;
        }
        return collectionConfig.isTabEnable();
    }

    public boolean isRedWalletBubble() {
        if (config == null) {
            return false;
        }
        return config.isRedWalletBubble();
    }

    public String getRedWalletBubbleTips1() {
        if (config == null) {
            return null;
        }
        return config.getRedWalletBubbleTips1();
    }

    public String getRedWalletBubbleTips2() {
        if (config == null) {
            return null;
        }
        return config.getRedWalletBubbleTips2();
    }

    public CoinDialogGuideAb getCoinDialogGuide() {
        if (config == null) {
            return null;
        }
        return config.getCoinDialogGuide();
    }

    /**
     * Returns false both when the guide object is absent and when it reports not open.
     */
    public boolean isCoinDialogGuideOpen() {
        CoinDialogGuideAb guideAb = getCoinDialogGuide();
        return guideAb != null && guideAb.isOpen();
    }

    /**
     * Value 3 satisfies both this and isCleanToolCoinPageType13. For example, 2 matches only here,
     * 1 matches only the other, and 0 matches neither.
     */
    public boolean isCleanToolCoinPageType23() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.getCleanToolCoinPage() == 2 || cleanConfig.getCleanToolCoinPage() == 3;
    }

    /**
     * Requires API 26 (Android O) as well as the share flag.
     */
    public boolean isSharePipEnabled() {
        PipConfig pipConfig = getPipConfig();
        if (pipConfig == null) {
            return false;
        }
        return pipConfig.isSharePip() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public CoinDialogGuideAb getCoinDialogContinueGuide() {
        if (config == null) {
            return null;
        }
        return config.getCoinDialogContinueGuide();
    }

    /**
     * Requires API 26 (Android O) as well as the home flag.
     */
    public boolean isHomePipEnabled() {
        PipConfig pipConfig = getPipConfig();
        if (pipConfig == null) {
            return false;
        }
        return pipConfig.isHomePip() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * Requires the blacklist to be sorted ascending, which the constructor and setAbTestConfig
     * ensure. Code that assigns config directly must sort the array itself. For example, [9, 2, 5]
     * is stored as [2, 5, 9]: cmd 5 is found at index 1 and returns true, while cmd 4 gives a
     * negative index and returns false.
     */
    public boolean isReportBlacklisted(int cmd) {
        if (config == null) {
            return false;
        }
        return config.getReportBlackList() != null && Arrays.binarySearch(config.getReportBlackList(), cmd) >= 0;
    }

    /**
     * Non-positive values are replaced by 5, so both 0 and -2 become 5, while 8 stays 8.
     */
    public int getDialogCloseCountdownSecond() {
        if (config == null) {
            return 5;
        }
        return config.getDialogCloseCountdownSecond() > 0 ? config.getDialogCloseCountdownSecond() : 5;
    }

    /**
     * Delegates entirely to AbTestConfig's own boolean; false only covers a null config.
     */
    public boolean isHomeRedDot() {
        if (config == null) {
            return false;
        }
        return config.isHomeRedDot();
    }


    public CheckInCalendar getCheckInCalendar() {
        if (config == null) {
            return null;
        }
        return config.getCheckInCalendar();
    }

    public int getTaskCenterBannerStyle() {
        if (config == null) {
            return 0;
        }
        return config.getTaskCenterBannerStyle();
    }

    public boolean isDismissBadgeAfterHome() {
        if (config == null) {
            return false;
        }
        return config.getIsDismissBadgeAfterHome() == 1;
    }

    public boolean isCpcAlive() {
        if (config == null) {
            return false;
        }
        return config.getCpcAlive() == 1;
    }

    public boolean isCpcBgDialog() {
        if (config == null) {
            return false;
        }
        return config.getCpcBgDialog() == 1;
    }

    public boolean isH5Tab() {
        if (config == null) {
            return false;
        }
        return config.getH5Tab() == 1;
    }

    public boolean isCollectionEnable() {
        CollectionConfig collectionConfig = getCollectionConfig();
        if (collectionConfig == null) {
            return false;
        }
        return collectionConfig.isEnable();
    }

    /**
     * Both preload strategies default to on when config is null and otherwise need exactly 1.
     */
    public boolean isSmallVideoPreloadStrategyOn() {
        if (config == null) {
            return true;
        }
        return config.getSmallVideoPreloadStrategy() == 1;
    }

    public boolean isVideoPreloadStrategyOn() {
        if (config == null) {
            return true;
        }
        return config.getVideoPreloadStrategy() == 1;
    }

    public boolean isTaskCenterNewbieTaskGrid() {
        if (config == null) {
            return false;
        }
        return config.getTaskCenterNewbieTaskGrid() == 1;
    }

    public int getTaskCenterStyle() {
        if (config == null) {
            return 0;
        }
        return config.getTaskCenterStyle();
    }

    public String getHobbyConfig() {
        if (config == null) {
            return null;
        }
        return config.getHobbyConfig();
    }

    public int getWifiNewcomerGuidToNet() {
        if (config == null) {
            return 0;
        }
        return config.getWifiNewcomerGuidToNet();
    }

    public LoginPopup getLoginPopup() {
        if (config == null) {
            return null;
        }
        return config.getLoginPopup();
    }

    public String getTaskCenterMsgClickUrl() {
        if (config == null) {
            return null;
        }
        return config.getTaskCenterMsgClickUrl();
    }

    public String getTaskCenterMsgImageUrl() {
        if (config == null) {
            return null;
        }
        return config.getTaskCenterMsgImageUrl();
    }

    public int getHoldUnfinishedTask() {
        if (config == null) {
            return 0;
        }
        return config.getHoldUnfinishedTask();
    }

    public boolean isHomeRedDotV2ForDay() {
        if (config == null) {
            return false;
        }
        return config.isHomeRedDotV2ForDay();
    }

    public int getTrackerUseCache() {
        if (config == null) {
            return 0;
        }
        return config.getIsTrackerUseCache();
    }

    public boolean isHomeRedDotV2ForRefresh() {
        if (config == null) {
            return false;
        }
        return config.isHomeRedDotV2ForRefresh();
    }

    public boolean isRegTabEnable() {
        if (config == null) {
            return false;
        }
        return config.isRegTabEnable();
    }

    public int getUseNewRegTabType() {
        if (config == null) {
            return 0;
        }
        return config.getUseNewRegTabType();
    }

    /**
     * Null config means preloading on mobile data is allowed; otherwise only 1 allows it.
     */
    public boolean isPreload4g() {
        if (config == null) {
            return true;
        }
        return config.getIs4gPreload() == 1;
    }

    public boolean isAppHomeNotifyEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsAppHomeNotifyEnable() == 1;
    }

    public boolean isLoginShowPhoneFirst() {
        if (config == null) {
            return false;
        }
        return config.getLoginIsShowPhoneFirst() == 1;
    }

    public int getShowFloatWithRefresh() {
        if (config == null) {
            return 0;
        }
        return config.getIsShowFloatWithRefresh();
    }

    /**
     * The null default of 1800000 ms equals 30 minutes. A configured 60 seconds gives 60000 ms.
     * The configured value must stay at or below 2147483 for the int product to hold.
     */
    public int getTaskCenterKingKongBubbleHideTimeMs() {
        if (config == null) {
            return 1800000;
        }
        //此接口为秒
        return config.getTaskCenterKingKongBubbleHideTime() * 1000;
    }

    /**
     * Expects exactly five comma-separated integers and returns them in order. For example,
     * "3,1,2,5,4" gives [3, 1, 2, 5, 4]. Values are not checked to be a permutation, so
     * "9,9,9,9,9" is returned as is.
     */
    public int[] getTaskCenterModuleSort() {
        try {
            // There is no explicit null check. A null config or a null sort string throws
            // NullPointerException here, which the catch below turns into the default order.
            String[] sortArray = config.getTaskCenterModuleSort().split(",");
            // A count other than five, such as "1,2,3", falls through to the default order without
            // an exception.
            if (sortArray.length == 5) {
                int[] sort = new int[5];
                for (int i = 0; i < 5; i++) {
                    sort[i] = Integer.parseInt(sortArray[i]);
                }
                return sort;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback order returned for every failed or malformed case.
        return new int[]{1, 2, 3, 4, 5};
    }

    public boolean isSocialVideoAutoPlay() {
        if (config == null) {
            return false;
        }
        return config.isSocialVideoAutoPlay();
    }

    /**
     * Null config means the countdown is shown; otherwise only 1 shows it.
     */
    public boolean isCoinDialogCloseCountdown() {
        if (config == null) {
            return true;
        }
        return config.getCoinDialogClsoeCountdown() == 1;
    }

    public OperationNotifyConfig getNotifyOpenConfig() {
        if (config == null) {
            return null;
        }
        return config.getNotifyOpenConfig();
    }

    public boolean isFastBindPhoneEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsFastBindPhoneEnable() == 1;
    }

    public boolean isUserInterestSex() {
        if (config == null) {
            return false;
        }
        return config.isUserInterestSex();
    }

    /**
     * Raw size behind isVideoDetailCacheEnabled, returned without clamping.
     */
    public int getVideoDetailCacheSize() {
        if (config == null) {
            return 0;
        }
        return config.getVideoDetailCacheSize();
    }

    public int getTaskCenterStyle1ShrinkByCheckIn() {
        if (config == null) {
            return 0;
        }
        return config.getTaskCenterStyle1ShrinkByCheckIn();
    }

    public boolean isSmallVideoCommentBtnGone() {
        if (config == null) {
            return false;
        }
        return config.isSmallVideoCommentBtnGone();
    }

    public int getAppIconChangeLimit() {
        if (config == null) {
            return 1;
        }
        return config.getAppIconChangeLimit();
    }

    public int getAppIconChangePeriod() {
        if (config == null) {
            return 1;
        }
        return config.getAppIconChangePeriod();
    }

    public String getAppNewIconConfig() {
        if (config == null) {
            return "";
        }
        return config.getAppNewIconConfig();
    }

    /**
     * Inverted naming: the new icon config is used when the old-config code is 0. Any other value
     * selects the old path, and a null config picks the new one.
     */
    public boolean isNewAppIconConfig() {
        if (config == null) {
            return true;
        }
        return config.getIsUseOldAppIconConfig() == 0;
    }

    public boolean isSmallVideoDouyin() {
        if (config == null) {
            return false;
        }
        return config.isSmallVideoDouyin();
    }

    public boolean isTimerProgressTip() {
        if (config == null) {
            return true;
        }
        return config.getTimerProgressTipFlag() == 1;
    }


    public boolean isFastPhoneLoginEnabled() {
        if (config == null) {
            return true;
        }
        return config.getIsFastPhoneLoginEnable() == 1;
    }

    public boolean isOfflineUpload4gRemind() {
        if (config == null) {
            return true;
        }
        return config.isOfflineUpload4gRemind();
    }

    public boolean isTimerExtTask() {
        if (config == null) {
            return false;
        }
        return config.timerExtTask() == 1;
    }

    public boolean shouldGuestEntryWithdraw() {
        if (config == null) {
            return false;
        }
        return config.getShouldGuestEntryWithdraw() == 1;
    }

    public boolean isRefreshTipEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsRefreshTipEnable() == 1;
    }

    public int getCleanTabType() {
        if (config == null) {
            return 0;
        }
        return config.getCleanTabType();
    }

    public boolean isNewToastEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsNewToastEnable() == 1;
    }

    public int getCpuCoolHotTemperature2() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.getCpuCoolHotTemperature();
    }

    /**
     * Null config gives 10, but a configured non-positive value gives 1 instead of 10. For
     * example, 0 or -5 becomes 1, while 7 stays 7.
     */
    public int getPermissionDialogDelay() {
        if (config == null) {
            return 10;
        }
        int seconds = config.getPermissionDialogDelayPeriod();
        return seconds <= 0 ? 1 : seconds;
    }

    public int getPlay4gRemind() {
        if (config == null) {
            return 0;
        }
        return config.getPlay4gRemind();
    }

    /**
     * Only negative values fall back to 3, so a configured 0 is returned unchanged. This differs
     * from getPermissionDialogDelay, which also replaces 0.
     */
    public int getWeatherWallPaperCheckDuration() {
        if (config == null) {
            return 3;
        }
        int weatherWallPaperCheckDuration = config.getWeatherWallPaperCheckDuration();
        return weatherWallPaperCheckDuration < 0 ? 3 : weatherWallPaperCheckDuration;
    }

    public boolean isFirstPageLoadAd() {
        if (config == null) {
            return false;
        }
        return config.isFirstPageLoadAd();
    }

    public boolean shouldCheckBeforeLogin() {
        if (config == null) {
            return true;
        }
        return config.getShouldCheckBeforeLogin() == 1;
    }

    public boolean isSmallVideoFirst() {
        if (config == null) {
            return false;
        }
        return config.isSmallVideoFirst();
    }

    /**
     * Handles two levels of absence, a null config or a missing apk-install section, and returns 0
     * coins in both cases.
     */
    public int getAdApkInstallCoin() {
        if (config == null) {
            return 0;
        }
        AdApkInstallConfig apkInstall = config.getAdApkInstall();
        if (apkInstall == null) {
            return 0;
        }
        return apkInstall.getCoin();
    }

    /**
     * Same two-level fallback as getAdApkInstallCoin, and only 1 enables it.
     */
    public boolean isAdApkInstallEnabled() {
        if (config == null) {
            return false;
        }
        AdApkInstallConfig apkInstall = config.getAdApkInstall();
        if (apkInstall == null) {
            return false;
        }
        return apkInstall.getEnable() == 1;
    }

    public AdLivePopConfig getAdLivePopConfig() {
        if (config == null) {
            return null;
        }
        return config.getAdLivePopConfig();
    }

    public boolean isLockAlertOn() {
        if (config == null) {
            return false;
        }
        return config.getIsLockAlertOn() == 1;
    }

    /**
     * 60 is the null-config value that getFeedRefreshCacheTime and isFeedRefreshCacheSet inherit.
     */
    public int getFeedRefreshCache() {
        if (config == null) {
            return 60;
        }
        return config.getFeedRefreshCache();
    }

    public boolean isFeedNextLastPlay() {
        if (config == null) {
            return false;
        }
        return config.isFeedNextLastPlay();
    }

    public int getAppHomeNotifyAmount() {
        if (config == null) {
            return 1;
        }
        return config.getAppHomeNotifyAmount();
    }

    public int getAppHomeNotifyTime() {
        if (config == null) {
            return 18;
        }
        return config.getAppHomeNotifyTime();
    }

    public boolean isLockScreenAnimOn() {
        if (config == null) {
            return true;
        }
        return config.getIsLockScreenAnimOn() == 1;
    }

    public boolean isLockScreenBubbleEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsLockScreenBubbleEnable() == 1;
    }

    public int getRedBookShowLimit() {
        if (config == null) {
            return 10;
        }
        return config.getRedBookShowLimit();
    }

    public int getRedBookSmallPlayPercent() {
        if (config == null) {
            return 0;
        }
        return config.getRedBookSmallPlayPercent();
    }

    public int getRedBookVideoPlayPercent() {
        if (config == null) {
            return 0;
        }
        return config.getRedBookVideoPlayPercent();
    }

    public int getDailyTaskFoldNumber() {
        if (config == null) {
            return 1;
        }
        return config.getDailyTaskFoldNumber();
    }

    public int getWeekCoinGuideDialogCount() {
        if (config == null) {
            return 1;
        }
        return config.getWeekCoinGuideDialogCount();
    }

    public int getWeekCoinGuideDialogDurationMinute() {
        if (config == null) {
            return 10;
        }
        return config.getWeekCoinGuideDialogDurationMinute();
    }

    /**
     * Any exception, including a null config or a null tab string, falls back to the two fixed
     * tabs. An empty configured string yields a one-element array holding an empty string.
     */
    public String[] getWeekCoinGuideDialogTabArray() {
        try {
            return config.getWeekCoinGuideDialogTabs().split(",");
        } catch (Exception e) {
            return "video,person".split(",");
        }
    }


    /**
     * The null defaults are 10000 for the lower limit and 50000 for the upper limit. Configured
     * limits are returned separately, with no check that lower stays at or below upper.
     */
    public int getWithdrawAppCommentAmountLowerLimit() {
        if (config == null) {
            return 10000;
        }
        return config.getWithdrawAppCommentAmountLowerLimit();
    }

    public int getWithdrawAppCommentAmountUpperLimit() {
        if (config == null) {
            return 50000;
        }
        return config.getWithdrawAppCommentAmountUpperLimit();
    }

    public boolean isWallPaperEnabled() {
        if (config == null) {
            return false;
        }
        return config.getIsWallPaperEnabled() == 1;
    }


    public boolean isFollowJumpNewAuthorPage() {
        if (config == null) {
            return false;
        }
        return config.isFollowJumpNewAuthorPage();
    }

    public boolean isFollowOpen() {
        if (config == null) {
            return false;
        }
        return config.isFollowOpen();
    }

    /**
     * Same order of checks as isVideoTabMismatchType2, but it matches tab codes 0 and 3.
     */
    public boolean isVideoTabMismatchType3() {
        if (config == null) {
            return true;
        }
        if (isVideoRelevantDisable()) {
            return false;
        }
        return config.getVideoTabConfig() == 0 || config.getVideoTabConfig() == 3;
    }

    public boolean isReAdExtraCoin() {
        if (config == null) {
            return false;
        }
        return config.getReAdExtraCoin() == 1;
    }

    public boolean isFullscreenNewStyle() {
        if (config == null) {
            return false;
        }
        return config.isFullscreenNewStyle();
    }

    public boolean isTaskCenterCoinRobberyTipHide() {
        if (config == null) {
            return false;
        }
        return config.getTaskCenterCoinRobberyTipHideEnable() == 1;
    }

    public boolean isReportImmediatelyForBatch() {
        if (config == null) {
            return false;
        }
        return config.getReportImmediatelyForBatch() == 1;
    }

    public VideoPlayRemoveAdConfig getRemoveAdConfig() {
        if (config == null) {
            return null;
        }
        return config.getRemoveAdConfig();
    }

    public boolean isCommentRewardEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsCommentRewardEnable() == 1;
    }

    public boolean isTaskCenterStyle1KingKongBubbleHide() {
        if (config == null) {
            return false;
        }
        return config.getTaskCenterStyle1KingKongBubbleHideEnable() == 1;
    }

    public boolean isTaskCenterStyle3KingKongBubbleHide() {
        if (config == null) {
            return false;
        }
        return config.getTaskCenterStyle3KingKongBubbleHideEnable() == 1;
    }

    public boolean isTaskCenterSupportRedRain() {
        if (config == null) {
            return false;
        }
        return config.getTaskCenterSupportRedRain() == 1;
    }

    public boolean isCpcSplashPreload() {
        if (config == null) {
            return true;
        }
        return config.getCpcSplashPreload() == 1;
    }

    public boolean isSupportCashTask() {
        if (config == null) {
            return false;
        }
        return config.getSupportCashTask() == 1;
    }

    public int getShowWithdrawGuideDayTimes() {
        if (config == null) {
            return 0;
        }
        return config.getShowWithdrawGuideDayTimes();
    }

    public int getShowWithdrawGuideInterval() {
        if (config == null) {
            return 0;
        }
        return config.getShowWithdrawGuideInterval();
    }

    /**
     * Requires API 26 (Android O) as well as the open flag.
     */
    public boolean isPipEnabled() {
        PipConfig pipConfig = getPipConfig();
        if (pipConfig == null) {
            return false;
        }
        return pipConfig.isPipOpen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public boolean isSmallVideoNewStyle() {
        if (config == null) {
            return false;
        }
        return config.isSmallVideoNewStyle();
    }

    public int getCpc4gDownload() {
        if (config == null) {
            return 0;
        }
        return config.getCpc4gDownload();
    }

    public boolean isSupportCoupon() {
        if (config == null) {
            return false;
        }
        return config.getSupportCoupon() == 1;
    }

    public boolean isCoinShowMultipleDialog() {
        if (config == null) {
            return true;
        }
        return config.getCoinShowMultipleDialog() == 1;
    }

    public int getTaskCenterStyle1_1() {
        if (config == null) {
            return 0;
        }
        return config.getTaskCenterStyle1_1();
    }

    /**
     * Not the negation of isLockAlertOn: both return false for a null config, and a code such as 2
     * makes both false as well. Only 0 makes this true.
     */
    public boolean isLockAlertOff() {
        if (config == null) {
            return false;
        }
        return config.getIsLockAlertOn() == 0;
    }

    public boolean isCommentRewardTips() {
        if (config == null) {
            return false;
        }
        return config.getCommentRewardTips() == 1;
    }

    /**
     * For example, coin 50 with a multiple of 3 gives 150. A configured multiple of 0 is raised to
     * 1 by getCoinShowMultiple, so the result stays 50.
     */
    public int getCoinAmountMultiplied(int coin) {
        return getCoinShowMultiple() * coin;
    }

    /**
     * Clamped to at least 1, so a multiplied amount is never shrunk to zero or flipped negative by
     * the config.
     */
    public int getCoinShowMultiple() {
        if (config == null) {
            return 1;
        }
        return Math.max(config.getCoinShowMultiple(), 1);
    }

    /**
     * Non-positive rewards become 1, and the null default is also 1, so the method never returns
     * less than 1.
     */
    public int getCommentRewardCoin() {
        if (config == null) {
            return 1;
        }
        return config.getCommentRewardCoin() > 0 ? config.getCommentRewardCoin() : 1;
    }

    public int getCommentRewardGuide() {
        if (config == null) {
            return 0;
        }
        return config.getCommentRewardGuide();
    }

    /**
     * Pure alias of isAbTestOn. Both read supportCoinTask and default to true.
     */
    public boolean isCoinTaskAvailable() {
        return isAbTestOn();
    }

    public String getContinuePermissions() {
        return config == null ? null : config.getContinuePermissions();
    }

    public boolean isSmallVideoOldType() {
        if (config == null) {
            return false;
        }
        return config.isSmallVideoOldType();
    }

    public boolean isContinueSkipShare() {
        if (config == null) {
            return true;
        }
        return config.isContinueSkipShare();
    }

    public boolean isMyFavouriteEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsMyFavouriteEnable() == 1;
    }

    /**
     * The null default is the string "0", not a number or null.
     */
    public String getAppIcon() {
        return config == null ? "0" : config.getAppIcon();
    }

    public boolean isPushSmallVideo() {
        if (config == null) {
            return false;
        }
        return config.getPushSmallVideoType() == 1;
    }

    /**
     * Inverted from a forbidden flag: allowed when the code is 0. Any other value forbids it, and
     * a null config allows it.
     */
    public boolean isCpcOutAllowed() {
        if (config == null) {
            return true;
        }
        return config.getCpcOutForbidden() == 0;
    }

    public boolean isCommentNewStyleEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsCommentNewStyleEnable() == 1;
    }

    /**
     * Emoji and pre-comment features both need their own flag and the new comment style on. For
     * example, emoji set to 1 with new style set to 0 gives false.
     */
    public boolean isCommentEmojiEnabled() {
        if (config == null) {
            return false;
        }
        return config.getIsCommentEmojiEnable() == 1 && isCommentNewStyleEnable();
    }

    public boolean isCommentPrecommentEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsCommentPrecommentEnable() == 1 && isCommentNewStyleEnable();
    }

    public int getTaskCenterStyle1ShrinkByTabShow() {
        if (config == null) {
            return 0;
        }
        return config.getTaskCenterStyle1ShrinkByTabShow();
    }

    public String getDefaultTabCategory() {
        if (config == null) {
            return null;
        }
        return config.getDefaultTabCategory();
    }

    public int getNewBieRedWalletCount() {
        if (config == null) {
            return 10;
        }
        return config.getNewBieRedWalletCount();
    }

    /**
     * Guest mode defaults to 2 and the normal count to 10 when config is null; configured counts
     * are not clamped.
     */
    public int getNewBieRedWalletCountGuest() {
        if (config == null) {
            return 2;
        }
        return config.getNewBieRedWalletCountGuest();
    }

    public float getTimerScaleRatio() {
        if (config == null) {
            return 1f;
        }
        return config.getTimerScaleRatio();
    }


    public int getMinChargeTaskExchangeScore() {
        if (config == null) {
            return 0;
        }
        return config.getMinChargeTaskExchangeScore();
    }

    public float getTimerTipsScaleRatio() {
        if (config == null) {
            return 1f;
        }
        return config.getTimerTipsScaleRatio();
    }

    public int getNewRegNewbieWithdrawBack() {
        if (config == null) {
            return 0;
        }
        return config.getNewRegNewbieWithdrawBack();
    }

    public int getNoActAdDuration() {
        if (config == null) {
            return 0;
        }
        return config.getNoActAdDuration();
    }

    public int getNewbieDialogCountDown() {
        if (config == null) {
            return 0;
        }
        return config.getNewbieDialogCountDown();
    }

    public boolean isDetailInsertUsable() {
        if (config == null) {
            return false;
        }
        return config.isDetailInsertUsable();
    }

    /**
     * The three treasure-box texts fall back to fixed Chinese strings for a null config. Otherwise
     * the configured text is returned as is, even if it is empty.
     */
    public String getTreasureBoxWithdrawSubtitle() {
        if (config == null) {
            return "完成任务可开宝箱领金币，还能秒提0.3元！";
        }
        return config.getTreasureBoxWithdrawSubtitle();
    }

    public String getTreasureBoxWithdrawFinishTips() {
        if (config == null) {
            return "已开启 X 个宝箱，可提现 0.3元";
        }
        return config.getTreasureBoxWithdrawFinishTips();
    }

    public String getTreasureBoxWithdrawUnfinishTips() {
        if (config == null) {
            return "再开启 X 个宝箱即可提现 0.3元";
        }
        return config.getTreasureBoxWithdrawUnfinishTips();
    }

    /**
     * Counterpart of isCleanToolCoinPageType23. Value 3 satisfies both checks, while 1 matches
     * only this one.
     */
    public boolean isCleanToolCoinPageType13() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.getCleanToolCoinPage() == 1 || cleanConfig.getCleanToolCoinPage() == 3;
    }

    public boolean isDayDayCashShowCoin() {
        if (config == null) {
            return false;
        }
        return config.getDayDayCashShowCoin() == 1;
    }

    /**
     * Like isCoinDialogGuideOpen, but reads the continue-guide object.
     */
    public boolean isCoinDialogContinueGuideOpen() {
        CoinDialogGuideAb guideAb = getCoinDialogContinueGuide();
        return guideAb != null && guideAb.isOpen();
    }

    public boolean isShareDownload() {
        if (config == null) {
            return false;
        }
        return config.getShareDownload() == 1;
    }

    public AccConfig getAccConfig() {
        if (config == null) {
            return null;
        }
        return config.getAccConfig();
    }

    public int getDailyTaskFold() {
        if (config == null) {
            return 0;
        }
        return config.getDailyTaskFold();
    }

    public boolean isGifImageOn() {
        if (config == null) {
            return false;
        }
        return config.getIsGifImageOn() == 1;
    }

    /**
     * A null config yields a fresh RegEnvConfig instead of null. A config without this section
     * still returns whatever its getter gives, which may be null.
     */
    public RegEnvConfig getRegEnvConfig() {
        if (config == null) {
            return new RegEnvConfig();
        }
        return config.getRegEnvConfig();
    }

    public RankConfig getRankConfig() {
        if (config == null) {
            return null;
        }
        return config.getRankConfig();
    }

    /**
     * Returns the live config object, not a copy. Changes made through it affect every getter here
     * until setAbTestConfig replaces it.
     */
    public AbTestConfig getAbTestConfig() {
        return config;
    }

    public boolean isHideLoginCheck() {
        if (config == null) {
            return false;
        }
        return config.getIsHideLoginCheck() == 1;
    }

    public int getProgressType() {
        if (config == null) {
            return 0;
        }
        return config.getProgressType();
    }

    public SearchConfig getSearchConfig() {
        if (config == null) {
            return null;
        }
        return config.getSearchConfig();
    }

    public boolean isPermissionGuideEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsPermissionGuideEnable() == 1;
    }

    public MultiplePlay getMultiplePlay() {
        if (config == null) {
            return null;
        }
        return config.getMultiplePlay();
    }

    /**
     * Reads the nested MultiplePlay twice after checking it for null, and returns 0 when config or
     * MultiplePlay is missing.
     */
    public int getMultiplePlayType() {
        if (config == null || config.getMultiplePlay() == null) {
            return 0;
        }
        return config.getMultiplePlay().getType();
    }

    public CollectionConfig getCollectionConfig() {
        if (config == null) {
            return null;
        }
        return config.getCollectionConfig();
    }

    public OperationNotifyConfig getNotifyVvConfig() {
        if (config == null) {
            return null;
        }
        return config.getNotifyVvConfig();
    }

    public OperationNotifyConfig getNotifyWatchConfig() {
        if (config == null) {
            return null;
        }
        return config.getNotifyWatchConfig();
    }

    /**
     * Hands back the config's own map, so callers that change it change what later callers see.
     */
    public HashMap<String, Integer> getRewardError() {
        if (config == null) {
            return null;
        }
        return config.getRewardError();
    }

    public boolean isNotifyAdEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsNotifyAdEnable() == 1;
    }

    public boolean isNotifyRemedyEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsNotifyRemedyEnable() == 1;
    }

    public boolean isFloatNotifyEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsFloatNotifyEnable() == 1;
    }

    public boolean isPushRedDotEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsPushRedDotEnable() == 1;
    }

    public boolean isReallyClosePush() {
        if (config == null) {
            return false;
        }
        return config.getIsReallyClosePush() == 1;
    }

    /**
     * A null config returns true; otherwise AbTestConfig decides.
     */
    public boolean isGetAppList() {
        if (config == null) {
            return true;
        }
        return config.isGetAppList();
    }

    public boolean isTabRecordEnabled() {
        if (config == null) {
            return false;
        }
        return config.getTabRecord() == 1;
    }

    public boolean isDetailType() {
        if (config == null) {
            return false;
        }
        return config.getIsDetailType() == 1;
    }

    public boolean isSmallVideoAuthorUi() {
        if (config == null) {
            return false;
        }
        return config.getSmallVideoAuthorUi() == 1;
    }

    public int getVideoControlModel() {
        if (config == null) {
            return 0;
        }
        return config.getVideoControlModel();
    }

    public int getWeatherRefreshLimit() {
        if (config == null) {
            return 60;
        }
        return config.getWeatherRefreshLimit();
    }

    public int getAutoPlayAfterLock() {
        if (config == null) {
            return 0;
        }
        return config.getAutoPlayAfterLock();
    }

    public int getFakePushShowType() {
        if (config == null) {
            return 0;
        }
        return config.getFakePushShowType();
    }

    /**
     * -1 is the null default here and in getFeedPlAdAutoClick, distinct from a configured 0.
     */
    public int getDetailFeedInsert() {
        if (config == null) {
            return -1;
        }
        return config.getDetailFeedInsert();
    }

    public int getFeedPlAdAutoClick() {
        if (config == null) {
            return -1;
        }
        return config.getFeedPlAdAutoClick();
    }

    public int getNoActAdLimit() {
        if (config == null) {
            return 10;
        }
        return config.getNoActAdLimit();
    }

    /**
     * Accepts any code of 1 or more, so 1, 2 and 3 all enable it; isDetailAutoPlayV2Type2 picks
     * out the exact value 2.
     */
    public boolean isDetailAutoPlayV2Enabled() {
        if (config == null) {
            return false;
        }
        return config.getDetailAutoPlayV2() >= 1;
    }

    public boolean isFullscreenV2() {
        if (config == null) {
            return false;
        }
        return config.isFullscreenV2();
    }

    public boolean isFullscreenShowTimer() {
        if (config == null) {
            return false;
        }
        return config.isFullscreenShowTimer();
    }

    public boolean isFullscreenBtnGuide() {
        if (config == null) {
            return false;
        }
        return config.isFullscreenBtnGuide();
    }

    public int getDoubleClickGuideTime() {
        if (config == null) {
            return 0;
        }
        return config.getDoubleClickGuideTime();
    }

    /**
     * Requires API 26 (Android O) as well as the tab flag.
     */
    public boolean isTabPipEnabled() {
        PipConfig pipConfig = getPipConfig();
        if (pipConfig == null) {
            return false;
        }
        return pipConfig.isTabPip() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public int getFakePushOnceLimit() {
        if (config == null) {
            return 5;
        }
        return config.getFakePushOnceLimit();
    }

    public int getCommentRewardPercent() {
        if (config == null) {
            return 0;
        }
        return config.getCommentRewardPercent();
    }

    public int getDialogShowDelayInterval() {
        if (config == null) {
            return 0;
        }
        return config.getDialogShowDelayInterval();
    }

    public boolean isTaskAutoPlay() {
        if (config == null) {
            return true;
        }
        return config.isTaskAutoPlay();
    }

    public boolean isUploadVideo() {
        if (config == null) {
            return false;
        }
        return config.isUploadVideo();
    }

    public boolean isAutoFlopCard() {
        if (config == null) {
            return false;
        }
        return config.getAutoFlopCard() == 1;
    }

    public boolean isAdCpcFirstWait() {
        if (config == null) {
            return false;
        }
        return config.adCpcFirstWait();
    }

    /**
     * Falls back to 3 backups for a null config; configured counts pass through unchanged.
     */
    public int getDomainBackUpCount() {
        if (config == null) {
            return 3;
        }
        return config.getDomainBackUpCount();
    }

    public int getWithdrawTipsType() {
        if (config == null) {
            return 0;
        }
        return config.getWithdrawTipsType();
    }

    public String getAppStoreAdslotid() {
        if (config == null) {
            return null;
        }
        return config.getAppStoreAdslotid();
    }

    public String getAppStoreAdslotidClick() {
        if (config == null) {
            return null;
        }
        return config.getAppStoreAdslotidClick();
    }

    public int getFeedPlAdAutoClickType() {
        if (config == null) {
            return 0;
        }
        return config.getFeedPlAdAutoClickType();
    }

    public String getAppStoreTabName() {
        if (config == null) {
            return null;
        }
        return config.getAppStoreTabName();
    }

    public String getDialogCloseContent() {
        //关闭
        if (config == null) {
            return "关闭";
        }
        // Both a null and an empty configured label fall back to the fixed default, so callers
        // always get non-empty text.
        return !TextUtils.isEmpty(config.getDialogCloseContent()) ? config.getDialogCloseContent() : "关闭";
    }

    public boolean getFeedItemSpace() {
        if (config == null) {
            return false;
        }
        return config.getFeedItemSpace() == 1;
    }

    public boolean isSmallAutoPlay() {
        if (config == null) {
            return false;
        }
        return config.getSmallAutoPlay() == 1;
    }

    public boolean isSecretStandardPgl() {
        if (config == null) {
            return false;
        }
        return config.getSecretStandardPgl() == 1;
    }

    public boolean isSecretStandardGdt() {
        if (config == null) {
            return false;
        }
        return config.getSecretStandardGdt() == 1;
    }

    public int getHookRemoteExceptionType() {
        if (config == null) {
            return 0;
        }
        return config.getHookRemoteExceptionType();
    }

    /**
     * The looser partner of isAutoPlayV2Type2: any code of 1 or more enables auto-play.
     */
    public boolean isAutoPlayV2Enabled() {
        if (config == null) {
            return false;
        }
        return config.getAutoPlayV2() >= 1;
    }

    /**
     * Parses "key-value" pairs separated by commas into a SparseIntArray. For example, "1-4,2-6"
     * gives 1 to 4 and 2 to 6. Null and empty-split handling matches the other clean-list parsers.
     */
    public SparseIntArray getCleanSuccessTopToolMap() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        String types = cleanConfig.getCleanSuccessTopTool();
        if (types == null) {
            return null;
        }
        String[] typeArray = types.split(",");
        if (typeArray.length <= 0) {
            return null;
        }
        SparseIntArray result = new SparseIntArray(typeArray.length);
        for (String type : typeArray) {
            try {
                // An entry without a dash, such as "3", fails at pair[1], and a non-number fails
                // in parseInt. Either way only that entry is skipped, and a repeated key keeps the
                // later value.
                String[] pair = type.split("-");
                result.put(Integer.parseInt(pair[0]), Integer.parseInt(pair[1]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Converts configured seconds to milliseconds. For example, 30 gives 30000, and a null config
     * gives 60000.
     */
    public long getTreasureBoxVideoDurationMs() {
        if (config == null) {
            return 1000 * 60;
        }
        return config.getTreasureBoxVideoDuration() * 1000;
    }

    public boolean isSavePowerBackDialogShown() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.showSavePowerBackDialog();
    }

    public boolean isUseGuestModel() {
        if (config == null) {
            return false;
        }
        return config.getIsUseGuestModel() == 1;
    }

    public boolean isAutoTopPlay() {
        if (config == null) {
            return false;
        }
        return config.getAutoTopPlay() == 1;
    }

    public boolean isOfflineVideo() {
        if (config == null) {
            return false;
        }
        return config.getIsOfflineVideo() == 1;
    }

    public int getInsertRelatedVideo() {
        if (config == null) {
            return -1;
        }
        return config.getInsertRelatedVideo();
    }

    /**
     * Never returns null: a missing config or a missing tip section both yield a fresh
     * LockScreenCleanTipConfig.
     */
    public LockScreenCleanTipConfig getLockScreenCleanTipConfig() {
        if (config == null) {
            return new LockScreenCleanTipConfig();
        }
        LockScreenCleanTipConfig tipConfig = config.getLockScreenCleanTipConfig();
        return tipConfig == null ? new LockScreenCleanTipConfig() : tipConfig;
    }

    public boolean isOfflineVideoScanner() {
        if (config == null) {
            return false;
        }
        return config.getIsOfflineVideoScanner() == 1;
    }

    public int getLockScreenFeed() {
        if (config == null) {
            return 0;
        }
        return config.getLockScreenFeed();
    }

    public int getLockScreenScrollFlags() {
        if (config == null) {
            return 0;
        }
        return config.getLockScreenScrollFlags();
    }

    public int getBeautyMeterialUser() {
        if (config == null) {
            return 0;
        }
        return config.getIsBeautyMeterialUser();
    }

    public int getCleanToolCoinGuide() {
        CleanConfig cleanConfig = getCleanConfig();
        if (cleanConfig == null) {
            cleanConfig = new CleanConfig();
        }
        return cleanConfig.getCleanToolCoinGuide();
    }

    public boolean isBindAccountAfterLogin() {
        if (config == null) {
            return false;
        }
        return config.getIsBindAccountAfterLogin() == 1;
    }

    /**
     * Only the null-config case gets a fresh object; a config lacking this model returns its own
     * value unchanged. getLoginTipModel follows the same rule.
     */
    public LoginReplaceRedBieModel getLoginReplaceRedBieModel() {
        if (config == null) {
            return new LoginReplaceRedBieModel();
        }
        return config.getLoginReplaceRedBieModel();
    }

    public CoinDialogAnimaConfig getCoinDialogAnimaConfig() {
        if (config == null) {
            return null;
        }
        return config.getCoinDialogAnimaConfig();
    }

    public LoginTipModel getLoginTipModel() {
        if (config == null) {
            return new LoginTipModel();
        }
        return config.getLoginTipModel();
    }

    public boolean isChangeSizeEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsChangeSizeEnable() == 1;
    }

    public boolean isCloseNotifyRestartApp() {
        if (config == null) {
            return false;
        }
        return config.getIsCloseNotifyRestartApp() == 1;
    }

    public CoinLoginIntro getCoinLoginIntro() {
        if (config == null) {
            return null;
        }
        return config.getCoinLoginIntro();
    }

    /**
     * Reads through the BaseAbTestConfig type returned by getAbTestConfig, so it sees the same
     * shared config field as the other flags, and only 1 enables it.
     */
    public boolean isScreenPopAdEnable() {
        BaseAbTestConfig abTestConfig = getAbTestConfig();
        if (abTestConfig == null) {
            return false;
        }
        return abTestConfig.getScreenPopAdEnable() == 1;
    }

    public CoinQuitStay getCoinQuitStay() {
        if (config == null) {
            return null;
        }
        return config.getCoinQuitStay();
    }

    public CoinTabGuide getCoinTabGuide() {
        if (config == null) {
            return null;
        }
        return config.getCoinTabGuide();
    }

    public boolean isDoubleFeedInCleanSuccess() {
        if (config == null) {
            return false;
        }
        return config.getIsDoubleFeedInCleanSuccess() == 1;
    }

    /**
     * Both this and isFixDeadOptEnable default to on for a null config and otherwise defer to
     * AbTestConfig.
     */
    public boolean isShowTabRedWalletBubble() {
        if (config == null) {
            return true;
        }
        return config.isShowTabRedWalletBubble();
    }

    public boolean isFixDeadOptEnable() {
        if (config == null) {
            return true;
        }
        return config.fixDeadOptEnable();
    }

    public boolean isFeedAlbumInsertEnable() {
        if (config == null) {
            return false;
        }
        return config.getIsFeedAlbumInsertEnable() == 1;
    }

    public boolean isFloatBackTip() {
        if (config == null) {
            return false;
        }
        return config.getFloatBackTip() == 1;
    }

    public boolean isSmallVideoPause() {
        if (config == null) {
            return false;
        }
        return config.isSmallVideoPause();
    }

    public int getRedPacketAndLoginStyle() {
        if (config == null) {
            return 0;
        }
        return config.getRedPacketAndLoginStyle();
    }

    /**
     * Returns the raw maintenance code, with 0 for a null config; callers decide what each code
     * means.
     */
    public int getAppMaintenanceMode() {
        if (config == null) {
            return 0;
        }
        return config.getAppMaintenanceMode();
    }

    /**
     * The null default is -1, which sets it apart from a configured 0.
     */
    public int getWithdrawComboClick() {
        if (config == null) {
            return -1;
        }
        return config.getWithdrawComboClick();
    }

    public int getWithdrawGuide() {
        if (config == null) {
            return 0;
        }
        return config.getWithdrawGuide();
    }

    public int getScreenShot() {
        if (config == null) {
            return 0;
        }
        return config.getScreenShot();
    }

    public int getWithdrawGuideCountDown() {
        if (config == null) {
            return 0;
        }
        return config.getWithdrawGuideCountDown();
    }

    /**
     * Ads default to enabled when config is null; otherwise only the value 1 keeps them on.
     */
    public boolean isAdEnable() {
        if (config == null) {
            return true;
        }
        return config.getAdEnable() == 1;
    }
}
