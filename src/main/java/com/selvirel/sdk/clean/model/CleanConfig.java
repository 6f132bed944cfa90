/*
 * Gson fills it from the clean_config key of AbTestConfig, and it travels inside that object
 * through Java serialization to the disk cache. Field initializers supply the defaults only when
 * an instance is built through its constructor. The getters hand the values back unchanged, except
 * getSavePowerOptTime, which substitutes the caller's default.
 */
package com.selvirel.sdk.clean.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Clean section of the A/B config. A field the server leaves out keeps the default below; when
 * the whole section is missing, BaseAbTestManager reads a fresh instance, so these defaults too.
 * The tool lists are strings parsed by the manager: "1,3,7" for junk detail types and home
 * tools, "k:v1-v2,..." for other tools, "k-v,..." for the top tool; null means not configured.
 */
public class CleanConfig implements Serializable {

    /**
     * Fixed, so the cache matches fields by name; a field missing from a cached stream comes back
     * 0 or null, because deserialization runs no field initializers.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Images at least this large (MB) count as big junk.
     */
    @SerializedName("big_junk_image_mb")
    private int bigJunkImageMb = 10;
    /**
     * Videos at least this large (MB) count as big junk.
     */
    @SerializedName("big_junk_video_mb")
    private int bigJunkVideoMb = 50;
    /**
     * Save-power optimisation time; 0 or less means not configured.
     */
    @SerializedName("save_power_opt_time")
    private int savePowerOptTime;
    /**
     * No initializer, so an absent key reads 0 here, unlike the fields given defaults above.
     */
    @SerializedName("home_junk_detail_ad_show_min")
    private int homeJunkDetailAdShowMin;
    @SerializedName("home_junk_detail_show_min_mb")
    private int homeJunkDetailShowMinMb;
    /**
     * Starts at 1 rather than 0, so leaving the key out keeps this setting at 1; the server must
     * send 0 explicitly to get 0.
     */
    @SerializedName("back_dialog_show_times")
    private int backDialogShowTimes = 1;
    /**
     * Defaults to 1 in the same way as back_dialog_show_times.
     */
    @SerializedName("back_intercept_dialog_enable")
    private int backInterceptDialogEnable = 1;
    /**
     * The four tool-list strings stay null unless the server sends them; Gson stores a bare JSON
     * number sent here as its text.
     */
    @SerializedName("home_junk_detail")
    private String homeJunkDetail;
    @SerializedName("clean_success_other_tools")
    private String cleanSuccessOtherTools;
    @SerializedName("clean_home_tools")
    private String cleanHomeTools;
    @SerializedName("clean_success_top_tool")
    private String cleanSuccessTopTool;
    /**
     * These are numbers, so a true or false from the server makes Gson fail the whole parse.
     */
    @SerializedName("clean_home_tools_support_subtitle")
    private int cleanHomeToolsSupportSubtitle;
    @SerializedName("clean_tool_coin_page")
    private int cleanToolCoinPage;
    /**
     * CPU temperature (degrees Celsius) from which the CPU counts as hot.
     */
    @SerializedName("cpu_cool_hot_temperature")
    private int cpuCoolHotTemperature = 45;
    @SerializedName("clean_tool_coin_guide")
    private int cleanToolCoinGuide;
    /**
     * Absent reads false; Gson also accepts the text "true" or "false" here, and any other text
     * reads false.
     */
    @SerializedName("show_save_power_back_dialog")
    private boolean showSavePowerBackDialog;

    public int getBigJunkImageMb() {
        return bigJunkImageMb;
    }

    public int getBigJunkVideoMb() {
        return bigJunkVideoMb;
    }

    /**
     * The configured save-power optimisation time, or defaultTime when none is configured.
     */
    public int getSavePowerOptTime(int defaultTime) {
        // Examples: a configured 30 returns 30, while 0, an absent key or -5 each return
        // defaultTime.
        return savePowerOptTime > 0 ? savePowerOptTime : defaultTime;
    }

    public int getHomeJunkDetailAdShowMin() {
        return homeJunkDetailAdShowMin;
    }

    public int getHomeJunkDetailShowMinMb() {
        return homeJunkDetailShowMinMb;
    }

    public int getBackDialogShowTimes() {
        return backDialogShowTimes;
    }

    public int getBackInterceptDialogEnable() {
        return backInterceptDialogEnable;
    }

    public String getHomeJunkDetail() {
        return homeJunkDetail;
    }

    public String getCleanSuccessOtherTools() {
        return cleanSuccessOtherTools;
    }

    public String getCleanHomeTools() {
        return cleanHomeTools;
    }

    public String getCleanSuccessTopTool() {
        return cleanSuccessTopTool;
    }

    public int getCleanHomeToolsSupportSubtitle() {
        return cleanHomeToolsSupportSubtitle;
    }

    public int getCleanToolCoinPage() {
        return cleanToolCoinPage;
    }

    /**
     * Returns 45 when the key is absent.
     */
    public int getCpuCoolHotTemperature() {
        return cpuCoolHotTemperature;
    }

    public int getCleanToolCoinGuide() {
        return cleanToolCoinGuide;
    }

    public boolean showSavePowerBackDialog() {
        return showSavePowerBackDialog;
    }
}
