/*
 * Gson builds it from the server's A/B JSON, matching each field by its SerializedName key. Java
 * serialization writes and reads the same object for the cache, matching fields by their Java
 * names, so renaming a key breaks parsing and renaming a field drops it from the cache. The
 * getters are plain reads: primitives come back by value, while sections, strings, the array and
 * the maps come back as the very objects Gson created. Fields run in key order, with the two
 * task-component values last.
 */
package com.selvirel.sdk.config.model;

import com.google.gson.annotations.SerializedName;
import com.selvirel.sdk.clean.model.CleanConfig;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The A/B test configuration as the server sends it (snake_case keys), kept whole in the disk
 * cache between launches. Fields the server leaves out keep the Java defaults (0, false, null);
 * BaseAbTestManager turns them into flags and applies its own fallbacks.
 */
public class AbTestConfig extends BaseAbTestConfig implements Serializable {

    /**
     * Held at 1, so a stream with other fields still loads: fields missing from it come back 0,
     * false or null, and a field whose type differs from the stream's makes the read throw
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Section fields like this one stay null when their key is absent or sent as JSON null, and a
     * string or array under the key makes Gson fail the whole parse. Each section type must be
     * Serializable as well, or writing the config to the cache throws NotSerializableException.
     */
    @SerializedName("acc_config")
    private AccConfig accConfig;

    /**
     * Only the key ad_apk_install and the field name adApkInstall matter to Gson and to the cache;
     * the Config suffix of the type plays no part in either.
     */
    @SerializedName("ad_apk_install")
    private AdApkInstallConfig adApkInstall;

    /**
     * Gson reads this from a JSON number and also takes a numeric string, so "2" gives 2; true,
     * false or a fraction such as 1.5 fails the parse.
     */
    @SerializedName("ad_close_icon")
    private int adCloseIcon;

    /**
     * Gson needs true or false here: a 0 or 1 under ad_cpc_first_wait fails the parse instead of
     * mapping to false or true. It is read by adCpcFirstWait(), which has no is prefix.
     */
    @SerializedName("ad_cpc_first_wait")
    private boolean adCpcFirstWait;

    /**
     * A sent 0 and a missing ad_enable key both read 0, so callers cannot tell the two apart from
     * this value.
     */
    @SerializedName("ad_enable")
    private int adEnable;

    /**
     * Null when ad_live_pop_config is absent, so code reading into getAdLivePopConfig() needs a
     * null check first.
     */
    @SerializedName("ad_live_pop_config")
    private AdLivePopConfig adLivePopConfig;

    /**
     * Gson's boolean reader also takes text: "true" in any letter case gives true, and any other
     * text, such as "1", gives false instead of failing.
     */
    @SerializedName("ad_preload_cpc_once")
    private boolean adPreloadCpcOnce;

    /**
     * Nothing here checks the range; a negative number under ad_special_close is stored and
     * returned as sent.
     */
    @SerializedName("ad_special_close")
    private int adSpecialClose;

    /**
     * A primitive, so an explicit JSON null under ad_voice_focus leaves 0, the same as leaving the
     * key out.
     */
    @SerializedName("ad_voice_focus")
    private int adVoiceFocus;

    /**
     * app_home_notify_amount and app_home_notify_time are separate keys, each falling back to 0 on
     * its own, so one can arrive without the other.
     */
    @SerializedName("app_home_notify_amount")
    private int appHomeNotifyAmount;

    @SerializedName("app_home_notify_time")
    private int appHomeNotifyTime;

    /**
     * Gson turns a JSON number or boolean sent under a string key into its text, so 5 reads "5"
     * and true reads "true"; an object or array fails the parse.
     */
    @SerializedName("app_icon")
    private String appIcon;

    /**
     * Limit and period are independent ints; nothing here checks one against the other or rejects
     * 0.
     */
    @SerializedName("app_icon_change_limit")
    private int appIconChangeLimit;

    @SerializedName("app_icon_change_period")
    private int appIconChangePeriod;

    /**
     * A value beyond the int range fails the parse rather than wrapping, so 3000000000 under
     * app_maintenance_mode rejects the whole config.
     */
    @SerializedName("app_maintenance_mode")
    private int appMaintenanceMode;

    /**
     * Kept as raw text that Gson does not look inside; a JSON object sent under
     * app_new_icon_config fails the parse instead of being stored.
     */
    @SerializedName("app_new_icon_config")
    private String appNewIconConfig;

    /**
     * app_store_adslotid and app_store_adslotid_click are separate keys, each null on its own when
     * absent.
     */
    @SerializedName("app_store_adslotid")
    private String appStoreAdslotid;

    @SerializedName("app_store_adslotid_click")
    private String appStoreAdslotidClick;

    /**
     * Read through isAppStoreOpen(); app_store_tab_name below can still be null while this is
     * true.
     */
    @SerializedName("app_store_open")
    private boolean appStoreOpen;

    @SerializedName("app_store_tab_name")
    private String appStoreTabName;

    /**
     * Gson matches the key auto_continue_play4g exactly, with no underscore before 4g; the field
     * name matters only to the cache.
     */
    @SerializedName("auto_continue_play4g")
    private boolean autoContinuePlay4g;

    @SerializedName("auto_flop_card")
    private int autoFlopCard;

    @SerializedName("auto_play_after_lock")
    private int autoPlayAfterLock;

    /**
     * detail_auto_play_v2 further down is parsed separately, so it may differ from auto_play_v2.
     */
    @SerializedName("auto_play_v2")
    private int autoPlayV2;

    /**
     * auto_refresh, auto_refresh_new_user and auto_refresh_remove_ad are three independent
     * booleans, each filled only from its own key.
     */
    @SerializedName("auto_refresh")
    private boolean autoRefresh;

    @SerializedName("auto_refresh_new_user")
    private boolean autoRefreshNewUser;

    @SerializedName("auto_refresh_remove_ad")
    private boolean autoRefreshRemoveAd;

    /**
     * Stays 0 when absent, and a negative number is kept as sent; nothing here enforces a minimum.
     */
    @SerializedName("auto_refresh_time_interval")
    private int autoRefreshTimeInterval;

    /**
     * auto_scroll_play and auto_top_play are numbers, unlike the auto_refresh booleans above them,
     * so Gson rejects true or false here.
     */
    @SerializedName("auto_scroll_play")
    private int autoScrollPlay;

    @SerializedName("auto_top_play")
    private int autoTopPlay;

    /**
     * Built as one object from background_pop_configs; a JSON array under this key fails the
     * parse, because the field holds a single section, not a list.
     */
    @SerializedName("background_pop_configs")
    private BackgroundPopConfigs backgroundPopConfigs;

    @SerializedName("battery_should_show_in_notify")
    private int batteryShouldShowInNotify;

    /**
     * Held as sent and null when absent, so a caller needs its own fallback text.
     */
    @SerializedName("bind_account_tips")
    private String bindAccountTips;

    /**
     * AbTestManager's task tab position does not come from this section but from the separate key
     * task_tab_position at the end.
     */
    @SerializedName("bottom_tab_config")
    private BottomTabConfig bottomTabConfig;

    @SerializedName("browser_search_guide")
    private String browserSearchGuide;

    @SerializedName("bubble_guide_video_played")
    private boolean bubbleGuideVideoPlayed;

    @SerializedName("cash_check_in_dismiss")
    private int cashCheckInDismiss;

    @SerializedName("change_im_tab_text")
    private boolean changeImTabText;

    @SerializedName("charge_dialog_pre_intro_count")
    private int chargeDialogPreIntroCount;

    /**
     * charge_privilege becomes a ChargePrivilege object; like the other sections, it is null when
     * absent.
     */
    @SerializedName("charge_privilege")
    private ChargePrivilege chargePrivilege;

    /**
     * charge_score_auto_exchange_coin, charge_score_speed and charging_page_enable are plain
     * numbers; for each, 0 stands both for a sent zero and for a missing key.
     */
    @SerializedName("charge_score_auto_exchange_coin")
    private int chargeScoreAutoExchangeCoin;

    @SerializedName("charge_score_speed")
    private int chargeScoreSpeed;

    @SerializedName("charging_page_enable")
    private int chargingPageEnable;

    /**
     * check_in_calendar and checkin_v2 below are two keys with two types, parsed independently of
     * each other.
     */
    @SerializedName("check_in_calendar")
    private CheckInCalendar checkInCalendar;

    /**
     * Filled as the nested CheckinV2 declared at the end of this class; it is null when absent, so
     * getCheckinV2().getIsCheckinOpen() needs a null check first.
     */
    @SerializedName("checkin_v2")
    private CheckinV2 checkinV2;

    /**
     * When clean_config is absent this stays null; CleanConfig's field initializers, such as its
     * 10 MB image threshold, apply only to an instance that is actually constructed.
     */
    @SerializedName("clean_config")
    private CleanConfig cleanConfig;

    @SerializedName("clean_tab_type")
    private int cleanTabType;

    /**
     * coin_dialog_ad_close and coin_dialog_close below are separate ints, read independently.
     */
    @SerializedName("coin_dialog_ad_close")
    private int coinDialogAdClose;

    /**
     * coin_dialog_anima_config parses into CoinDialogAnimaConfig and is null when absent.
     */
    @SerializedName("coin_dialog_anima_config")
    private CoinDialogAnimaConfig coinDialogAnimaConfig;

    @SerializedName("coin_dialog_close")
    private int coinDialogClose;

    /**
     * Returned by getCoinDialogClsoeCountdown(), the only getter for it.
     */
    @SerializedName("coin_dialog_close_countdown")
    private int coinDialogCloseCountdown;

    /**
     * coin_dialog_continue_guide and coin_dialog_guide share the type CoinDialogGuideAb, but Gson
     * builds a separate object for each, so either can be null while the other is set.
     */
    @SerializedName("coin_dialog_continue_guide")
    private CoinDialogGuideAb coinDialogContinueGuide;

    @SerializedName("coin_dialog_guide")
    private CoinDialogGuideAb coinDialogGuide;

    /**
     * coin_login_intro and coin_quit_stay become separate section objects, each null on its own
     * when its key is missing.
     */
    @SerializedName("coin_login_intro")
    private CoinLoginIntro coinLoginIntro;

    @SerializedName("coin_quit_stay")
    private CoinQuitStay coinQuitStay;

    /**
     * coin_show_multiple and coin_show_multiple_dialog are distinct keys; a value sent for one
     * does not fill the other.
     */
    @SerializedName("coin_show_multiple")
    private int coinShowMultiple;

    @SerializedName("coin_show_multiple_dialog")
    private int coinShowMultipleDialog;

    /**
     * Like every section here, null when absent and handed out by reference through its getter.
     */
    @SerializedName("coin_tab_guide")
    private CoinTabGuide coinTabGuide;

    @SerializedName("collection_config")
    private CollectionConfig collectionConfig;

    /**
     * The four comment_reward keys are parsed independently; comment_reward_coin and
     * comment_reward_percent can each be set without the other.
     */
    @SerializedName("comment_reward_coin")
    private int commentRewardCoin;

    @SerializedName("comment_reward_guide")
    private int commentRewardGuide;

    /**
     * Stored as sent; nothing here keeps comment_reward_percent within 0 to 100, so 150 comes back
     * as 150.
     */
    @SerializedName("comment_reward_percent")
    private int commentRewardPercent;

    @SerializedName("comment_reward_tips")
    private int commentRewardTips;

    /**
     * A single string, not a list: a JSON array under continue_permissions fails the parse.
     */
    @SerializedName("continue_permissions")
    private String continuePermissions;

    @SerializedName("continue_skip_share")
    private boolean continueSkipShare;

    /**
     * The key cpc4g_download feeds the field cpc4gDownload; only the key matters to Gson.
     */
    @SerializedName("cpc4g_download")
    private int cpc4gDownload;

    /**
     * The cpc_ keys from here to cpc_splash_preload are separate ints; each reads 0 when absent,
     * and true or false in any of them fails the parse.
     */
    @SerializedName("cpc_alive")
    private int cpcAlive;

    @SerializedName("cpc_bg_dialog")
    private int cpcBgDialog;

    @SerializedName("cpc_lock_screen")
    private int cpcLockScreen;

    @SerializedName("cpc_out_forbidden")
    private int cpcOutForbidden;

    @SerializedName("cpc_reward_ad_remedy")
    private int cpcRewardAdRemedy;

    @SerializedName("cpc_splash_preload")
    private int cpcSplashPreload;

    /**
     * daily_task_fold and daily_task_fold_number are two keys, and min_task_fold_number further
     * down is a third; nothing here checks them against each other.
     */
    @SerializedName("daily_task_fold")
    private int dailyTaskFold;

    @SerializedName("daily_task_fold_number")
    private int dailyTaskFoldNumber;

    @SerializedName("day_day_cash_show_coin")
    private int dayDayCashShowCoin;

    /**
     * Text; a number sent under default_tab_category is kept as its text, so 3 reads "3".
     */
    @SerializedName("default_tab_category")
    private String defaultTabCategory;

    @SerializedName("detail_auto_play_v2")
    private int detailAutoPlayV2;

    /**
     * Neighbouring keys differ in type: detail_feed_insert takes a number, while
     * detail_insert_usable below takes true or false.
     */
    @SerializedName("detail_feed_insert")
    private int detailFeedInsert;

    @SerializedName("detail_insert_usable")
    private boolean detailInsertUsable;

    /**
     * dialog_close_content is text and dialog_close_countdown_second is a number; each is filled
     * from its own key only.
     */
    @SerializedName("dialog_close_content")
    private String dialogCloseContent;

    @SerializedName("dialog_close_countdown_second")
    private int dialogCloseCountdownSecond;

    @SerializedName("dialog_show_delay_interval")
    private int dialogShowDelayInterval;

    /**
     * domain_back_up_count is stored as sent; 0, a negative number and a missing key all pass
     * through unchanged.
     */
    @SerializedName("domain_back_up_count")
    private int domainBackUpCount;

    @SerializedName("do_some_task_un_login")
    private int doSomeTaskUnLogin;

    /**
     * double_click_guide_time and slide_guide_time further down are separate ints, 0 when absent.
     */
    @SerializedName("double_click_guide_time")
    private int doubleClickGuideTime;

    /**
     * fake_push_once_limit and fake_push_show_type are independent; one can be 0 while the other
     * is set.
     */
    @SerializedName("fake_push_once_limit")
    private int fakePushOnceLimit;

    @SerializedName("fake_push_show_type")
    private int fakePushShowType;

    /**
     * Stored as sent with no lower bound; a negative feed_item_space comes back negative.
     */
    @SerializedName("feed_item_space")
    private int feedItemSpace;

    /**
     * A boolean; next_last_ad further down is a separate boolean key, and neither fills the other.
     */
    @SerializedName("feed_next_last_play")
    private boolean feedNextLastPlay;

    /**
     * feed_pl_ad_auto_click and feed_pl_ad_auto_click_type are independent ints; a type can be
     * present while the click value is 0.
     */
    @SerializedName("feed_pl_ad_auto_click")
    private int feedPlAdAutoClick;

    @SerializedName("feed_pl_ad_auto_click_type")
    private int feedPlAdAutoClickType;

    /**
     * feed_refresh_cache and feed_refresh_remove_ad take numbers, unlike auto_refresh_remove_ad
     * above, which takes true or false.
     */
    @SerializedName("feed_refresh_cache")
    private int feedRefreshCache;

    @SerializedName("feed_refresh_remove_ad")
    private int feedRefreshRemoveAd;

    @SerializedName("first_page_load_ad")
    private boolean firstPageLoadAd;

    /**
     * Read by fixDeadOptEnable(), which has no is prefix.
     */
    @SerializedName("fix_dead_opt_enable")
    private boolean fixDeadOptEnable;

    /**
     * float_back_suffix_text is text, while float_back_tip and float_back_tip_close_time are
     * numbers; each is parsed from its own key.
     */
    @SerializedName("float_back_suffix_text")
    private String floatBackSuffixText;

    @SerializedName("float_back_tip")
    private int floatBackTip;

    @SerializedName("float_back_tip_close_time")
    private int floatBackTipCloseTime;

    /**
     * float_toast_config becomes a FloatToastConfig object and is null when absent.
     */
    @SerializedName("float_toast_config")
    private FloatToastConfig floatToastConfig;

    /**
     * The follow_ and fullscreen_ keys from here to fullscreen_v2 are booleans; a 0 or 1 in any of
     * them fails the parse.
     */
    @SerializedName("follow_jump_new_author_page")
    private boolean followJumpNewAuthorPage;

    @SerializedName("follow_open")
    private boolean followOpen;

    @SerializedName("fullscreen_btn_guide")
    private boolean fullscreenBtnGuide;

    @SerializedName("fullscreen_new_style")
    private boolean fullscreenNewStyle;

    @SerializedName("fullscreen_show_timer")
    private boolean fullscreenShowTimer;

    @SerializedName("fullscreen_v2")
    private boolean fullscreenV2;

    /**
     * The key get_app_list feeds the field getAppList, whose getter is isGetAppList().
     */
    @SerializedName("get_app_list")
    private boolean getAppList;

    @SerializedName("gr_program_ad")
    private int grProgramAd;

    /**
     * gt_ad_config is a section object, unlike gr_program_ad above, which is a number.
     */
    @SerializedName("gt_ad_config")
    private GtAdConfig gtAdConfig;

    @SerializedName("h5_tab")
    private int h5Tab;

    /**
     * hobby_config is kept as raw text and is not parsed into a section.
     */
    @SerializedName("hobby_config")
    private String hobbyConfig;

    @SerializedName("hold_unfinished_task")
    private int holdUnfinishedTask;

    /**
     * home_red_dot and its two v2 keys are booleans, while home_red_for_day and
     * home_red_for_refresh below are numbers; the similar names share no values.
     */
    @SerializedName("home_red_dot")
    private boolean homeRedDot;

    @SerializedName("home_red_dot_v2_for_day")
    private boolean homeRedDotV2ForDay;

    @SerializedName("home_red_dot_v2_for_refresh")
    private boolean homeRedDotV2ForRefresh;

    @SerializedName("home_red_for_day")
    private int homeRedForDay;

    @SerializedName("home_red_for_refresh")
    private int homeRedForRefresh;

    @SerializedName("hook_remote_exception_type")
    private int hookRemoteExceptionType;

    /**
     * The key hot_insert fills the field hotInsert, of type HotInsertConfig.
     */
    @SerializedName("hot_insert")
    private HotInsertConfig hotInsert;

    @SerializedName("hour_extra")
    private int hourExtra;

    @SerializedName("hour_task_should_show_in_notify")
    private int hourTaskShouldShowInNotify;

    /**
     * huawei_market_check and market_check further down are separate keys, read independently.
     */
    @SerializedName("huawei_market_check")
    private int huaweiMarketCheck;

    /**
     * insert_related_video takes a number, while insert_usable below takes true or false.
     */
    @SerializedName("insert_related_video")
    private int insertRelatedVideo;

    @SerializedName("insert_usable")
    private boolean insertUsable;

    /**
     * is4g_fake and is4g_preload keep "is" in their field names, so their getters are
     * getIs4gFake() and getIs4gPreload().
     */
    @SerializedName("is4g_fake")
    private int is4gFake;

    @SerializedName("is4g_preload")
    private int is4gPreload;

    /**
     * The is_ keys from here to is_wechat_login_disable hold numbers, not booleans; Gson rejects
     * true or false in them, and each reads 0 when absent.
     */
    @SerializedName("is_ad_red_packet_style")
    private int isAdRedPacketStyle;

    @SerializedName("is_app_home_notify_enable")
    private int isAppHomeNotifyEnable;

    @SerializedName("is_beauty_meterial_user")
    private int isBeautyMeterialUser;

    @SerializedName("is_bind_account_after_login")
    private int isBindAccountAfterLogin;

    @SerializedName("is_brought_to_foreground_for_lock_screen")
    private int isBroughtToForegroundForLockScreen;

    /**
     * The key is ischange_icon_enable, with no underscore after is, unlike is_change_size_enable
     * below; Gson matches it only when spelled exactly so.
     */
    @SerializedName("ischange_icon_enable")
    private int ischangeIconEnable;

    @SerializedName("is_change_size_enable")
    private int isChangeSizeEnable;

    @SerializedName("is_clean_video_swap_ad")
    private int isCleanVideoSwapAd;

    @SerializedName("is_close_notify_restart_app")
    private int isCloseNotifyRestartApp;

    @SerializedName("is_comment_emoji_enable")
    private int isCommentEmojiEnable;

    @SerializedName("is_comment_new_style_enable")
    private int isCommentNewStyleEnable;

    @SerializedName("is_comment_precomment_enable")
    private int isCommentPrecommentEnable;

    @SerializedName("is_comment_reward_enable")
    private int isCommentRewardEnable;

    /**
     * A number like the other is_ keys; any int the server sends is kept, not only 0 and 1.
     */
    @SerializedName("is_detail_type")
    private int isDetailType;

    @SerializedName("is_dismiss_badge_after_home")
    private int isDismissBadgeAfterHome;

    @SerializedName("is_double_feed_in_clean_success")
    private int isDoubleFeedInCleanSuccess;

    @SerializedName("is_fake_comment_enable")
    private int isFakeCommentEnable;

    @SerializedName("is_fast_bind_phone_enable")
    private int isFastBindPhoneEnable;

    @SerializedName("is_fast_phone_login_enable")
    private int isFastPhoneLoginEnable;

    @SerializedName("is_feed_album_insert_enable")
    private int isFeedAlbumInsertEnable;

    @SerializedName("is_float_notify_enable")
    private int isFloatNotifyEnable;

    @SerializedName("is_gif_image_on")
    private int isGifImageOn;

    @SerializedName("is_hide_login_check")
    private int isHideLoginCheck;

    @SerializedName("is_lock_alert_on")
    private int isLockAlertOn;

    @SerializedName("is_lock_screen_anim_on")
    private int isLockScreenAnimOn;

    @SerializedName("is_lock_screen_bubble_enable")
    private int isLockScreenBubbleEnable;

    @SerializedName("is_my_favourite_enable")
    private int isMyFavouriteEnable;

    @SerializedName("is_new_toast_enable")
    private int isNewToastEnable;

    @SerializedName("is_notify_ad_enable")
    private int isNotifyAdEnable;

    @SerializedName("is_notify_remedy_enable")
    private int isNotifyRemedyEnable;

    /**
     * is_offline_video and is_offline_video_scanner are separate keys, each 0 on its own when
     * absent.
     */
    @SerializedName("is_offline_video")
    private int isOfflineVideo;

    @SerializedName("is_offline_video_scanner")
    private int isOfflineVideoScanner;

    @SerializedName("is_permission_guide_enable")
    private int isPermissionGuideEnable;

    @SerializedName("is_push_red_dot_enable")
    private int isPushRedDotEnable;

    @SerializedName("is_really_close_push")
    private int isReallyClosePush;

    @SerializedName("is_refresh_tip_enable")
    private int isRefreshTipEnable;

    @SerializedName("is_report_optimize")
    private int isReportOptimize;

    @SerializedName("is_show_first_success_dialog")
    private int isShowFirstSuccessDialog;

    @SerializedName("is_show_float_with_refresh")
    private int isShowFloatWithRefresh;

    @SerializedName("is_show_millon_reward")
    private int isShowMillonReward;

    @SerializedName("is_show_time_red_wallet")
    private int isShowTimeRedWallet;

    @SerializedName("is_show_withdraw_slogan")
    private int isShowWithdrawSlogan;

    @SerializedName("is_splendid_point_enable")
    private int isSplendidPointEnable;

    @SerializedName("is_timer_enable")
    private int isTimerEnable;

    @SerializedName("is_tracker_use_cache")
    private int isTrackerUseCache;

    @SerializedName("is_use_guest_model")
    private int isUseGuestModel;

    @SerializedName("is_use_old_app_icon_config")
    private int isUseOldAppIconConfig;

    @SerializedName("is_video_appeal")
    private int isVideoAppeal;

    @SerializedName("is_video_enable_in_clean_success")
    private int isVideoEnableInCleanSuccess;

    @SerializedName("is_video_feed_preload")
    private int isVideoFeedPreload;

    @SerializedName("is_wall_paper_enabled")
    private int isWallPaperEnabled;

    @SerializedName("is_weaken_coin_effect")
    private int isWeakenCoinEffect;

    @SerializedName("is_weaken_medal_push")
    private int isWeakenMedalPush;

    @SerializedName("is_wechat_login_disable")
    private int isWechatLoginDisable;

    /**
     * junior_mode and junior_mode_check_everyday are independent ints.
     */
    @SerializedName("junior_mode")
    private int juniorMode;

    @SerializedName("junior_mode_check_everyday")
    private int juniorModeCheckEveryday;

    /**
     * ka_auto_click and ka_guide_mode are two separate numbers.
     */
    @SerializedName("ka_auto_click")
    private int kaAutoClick;

    @SerializedName("ka_guide_mode")
    private int kaGuideMode;

    /**
     * lk_config is a plain int, not a nested section.
     */
    @SerializedName("lk_config")
    private int lkConfig;

    /**
     * lock_screen_clean_tip_config is a section object and is null when absent.
     */
    @SerializedName("lock_screen_clean_tip_config")
    private LockScreenCleanTipConfig lockScreenCleanTipConfig;

    @SerializedName("lock_screen_feed")
    private int lockScreenFeed;

    /**
     * Kept as one int exactly as sent; nothing here splits or checks it.
     */
    @SerializedName("lock_screen_scroll_flags")
    private int lockScreenScrollFlags;

    /**
     * The only boolean among the lock_screen_ keys, so a number here fails the parse.
     */
    @SerializedName("lock_screen_stripe_ad")
    private boolean lockScreenStripeAd;

    @SerializedName("login_is_show_phone_first")
    private int loginIsShowPhoneFirst;

    /**
     * login_popup, login_replace_red_bie_model and login_tip_model each become their own object,
     * null when their key is missing.
     */
    @SerializedName("login_popup")
    private LoginPopup loginPopup;

    @SerializedName("login_replace_red_bie_model")
    private LoginReplaceRedBieModel loginReplaceRedBieModel;

    @SerializedName("login_tip_model")
    private LoginTipModel loginTipModel;

    @SerializedName("market_check")
    private int marketCheck;

    /**
     * min_charge_task_exchange_score and min_task_fold_number are stored as sent; no bound is
     * enforced here.
     */
    @SerializedName("min_charge_task_exchange_score")
    private int minChargeTaskExchangeScore;

    @SerializedName("min_task_fold_number")
    private int minTaskFoldNumber;

    /**
     * multiple_play parses into a MultiplePlay section.
     */
    @SerializedName("multiple_play")
    private MultiplePlay multiplePlay;

    /**
     * music_auto_play_first, music_set_ring and music_switch are independent numbers.
     */
    @SerializedName("music_auto_play_first")
    private int musicAutoPlayFirst;

    @SerializedName("music_set_ring")
    private int musicSetRing;

    @SerializedName("music_switch")
    private int musicSwitch;

    @SerializedName("newbie_dialog_charge_task_finish")
    private int newbieDialogChargeTaskFinish;

    @SerializedName("newbie_dialog_count_down")
    private int newbieDialogCountDown;

    /**
     * new_bie_red_wallet_count and new_bie_red_wallet_count_guest are separate keys; a missing
     * guest value does not fall back to the other.
     */
    @SerializedName("new_bie_red_wallet_count")
    private int newBieRedWalletCount;

    @SerializedName("new_bie_red_wallet_count_guest")
    private int newBieRedWalletCountGuest;

    @SerializedName("new_reg_newbie_withdraw_back")
    private int newRegNewbieWithdrawBack;

    /**
     * new_task_center and next_last_ad below are booleans among int neighbours.
     */
    @SerializedName("new_task_center")
    private boolean newTaskCenter;

    @SerializedName("next_last_ad")
    private boolean nextLastAd;

    /**
     * no_act_ad_duration and no_act_ad_limit are independent ints, 0 when absent.
     */
    @SerializedName("no_act_ad_duration")
    private int noActAdDuration;

    @SerializedName("no_act_ad_limit")
    private int noActAdLimit;

    /**
     * notify_open_config, notify_vv_config and notify_watch_config share OperationNotifyConfig,
     * but each key yields its own object, so any one of them can be null alone.
     */
    @SerializedName("notify_open_config")
    private OperationNotifyConfig notifyOpenConfig;

    @SerializedName("notify_vv_config")
    private OperationNotifyConfig notifyVvConfig;

    @SerializedName("notify_watch_config")
    private OperationNotifyConfig notifyWatchConfig;

    /**
     * offline_upload4g_remind is a boolean, while play4g_remind below is a number, though both end
     * in remind.
     */
    @SerializedName("offline_upload4g_remind")
    private boolean offlineUpload4gRemind;

    /**
     * permission_dialog_delay_period is kept as sent; 0 and negative values pass through.
     */
    @SerializedName("permission_dialog_delay_period")
    private int permissionDialogDelayPeriod;

    /**
     * pip_config parses into PipConfig and is null when absent.
     */
    @SerializedName("pip_config")
    private PipConfig pipConfig;

    @SerializedName("play4g_remind")
    private int play4gRemind;

    @SerializedName("privacy_compliance")
    private int privacyCompliance;

    @SerializedName("progress_type")
    private int progressType;

    @SerializedName("push_small_video_type")
    private int pushSmallVideoType;

    /**
     * rank_config, like search_config further down, is a section handed out by reference through
     * its getter.
     */
    @SerializedName("rank_config")
    private RankConfig rankConfig;

    @SerializedName("re_ad_extra_coin")
    private int reAdExtraCoin;

    /**
     * red_book_show_limit and the two red_book play percents are independent ints; the percents
     * are not kept within 0 to 100.
     */
    @SerializedName("red_book_show_limit")
    private int redBookShowLimit;

    @SerializedName("red_book_small_play_percent")
    private int redBookSmallPlayPercent;

    @SerializedName("red_book_video_play_percent")
    private int redBookVideoPlayPercent;

    @SerializedName("red_packet_and_login_style")
    private int redPacketAndLoginStyle;

    /**
     * red_wallet_bubble is a boolean and the two tips below are strings, so the switch can be true
     * while both tips are null.
     */
    @SerializedName("red_wallet_bubble")
    private boolean redWalletBubble;

    @SerializedName("red_wallet_bubble_tips1")
    private String redWalletBubbleTips1;

    @SerializedName("red_wallet_bubble_tips2")
    private String redWalletBubbleTips2;

    /**
     * reg_env_config parses into RegEnvConfig and is null when absent.
     */
    @SerializedName("reg_env_config")
    private RegEnvConfig regEnvConfig;

    /**
     * reg_tab_enable takes true or false, while use_new_reg_tab_type further down takes a number.
     */
    @SerializedName("reg_tab_enable")
    private boolean regTabEnable;

    /**
     * The key remove_ad_config fills a field of type VideoPlayRemoveAdConfig.
     */
    @SerializedName("remove_ad_config")
    private VideoPlayRemoveAdConfig removeAdConfig;

    /**
     * Null when report_black_list is absent, and an empty array when the server sends []; an
     * element such as 1.5 or true fails the parse.
     */
    @SerializedName("report_black_list")
    private int[] reportBlackList;

    @SerializedName("report_immediately_for_batch")
    private int reportImmediatelyForBatch;

    /**
     * Holds one Integer per key of the JSON object. get on a missing key returns null, which
     * throws NullPointerException if unboxed straight into an int. A repeated key in the JSON
     * object makes Gson fail the parse.
     */
    @SerializedName("reward_error")
    private HashMap<String, Integer> rewardError;

    @SerializedName("screen_shot")
    private int screenShot;

    @SerializedName("search_config")
    private SearchConfig searchConfig;

    /**
     * secret_standard_gdt and secret_standard_pgl are two separate ints.
     */
    @SerializedName("secret_standard_gdt")
    private int secretStandardGdt;

    @SerializedName("secret_standard_pgl")
    private int secretStandardPgl;

    @SerializedName("share_download")
    private int shareDownload;

    /**
     * The should_ keys below are numbers, except should_show_withdraw_alipay_tips, which takes
     * true or false.
     */
    @SerializedName("should_check_before_login")
    private int shouldCheckBeforeLogin;

    @SerializedName("should_guest_entry_withdraw")
    private int shouldGuestEntryWithdraw;

    @SerializedName("should_login_in_new_bie_red_wallet_in_guestmodel")
    private int shouldLoginInNewBieRedWalletInGuestmodel;

    @SerializedName("should_show_angle_cn")
    private int shouldShowAngleCn;

    @SerializedName("should_show_app_comment_dialog")
    private int shouldShowAppCommentDialog;

    @SerializedName("should_show_guest_model_timer_tips")
    private int shouldShowGuestModelTimerTips;

    @SerializedName("should_show_pet_entry")
    private int shouldShowPetEntry;

    /**
     * Read by shouldShowWithdrawAlipayTips(), which has no is prefix.
     */
    @SerializedName("should_show_withdraw_alipay_tips")
    private boolean shouldShowWithdrawAlipayTips;

    @SerializedName("should_timer_shrink_when_fullscreen")
    private int shouldTimerShrinkWhenFullscreen;

    @SerializedName("should_weaken_bubble_in_small_video")
    private int shouldWeakenBubbleInSmallVideo;

    /**
     * show_card_task_coupon_center and show_treasure_box_coupon_center are independent ints.
     */
    @SerializedName("show_card_task_coupon_center")
    private int showCardTaskCouponCenter;

    /**
     * show_tab_red_wallet_bubble is a boolean among numeric show_ keys.
     */
    @SerializedName("show_tab_red_wallet_bubble")
    private boolean showTabRedWalletBubble;

    @SerializedName("show_treasure_box_coupon_center")
    private int showTreasureBoxCouponCenter;

    /**
     * show_withdraw_btn and show_withdraw_btn_breathe are separate keys; one does not imply the
     * other here.
     */
    @SerializedName("show_withdraw_btn")
    private int showWithdrawBtn;

    @SerializedName("show_withdraw_btn_breathe")
    private int showWithdrawBtnBreathe;

    /**
     * show_withdraw_guide_day_times and show_withdraw_guide_interval are independent ints, 0 when
     * absent.
     */
    @SerializedName("show_withdraw_guide_day_times")
    private int showWithdrawGuideDayTimes;

    @SerializedName("show_withdraw_guide_interval")
    private int showWithdrawGuideInterval;

    /**
     * Gson reads a double and narrows it to float, so 1.1 is stored as the nearest float; an
     * absent key leaves 0.0f.
     */
    @SerializedName("size_base")
    private float sizeBase;

    /**
     * size_scale is filled independently of size_base; either can be 0.0f while the other is set.
     */
    @SerializedName("size_scale")
    private float sizeScale;

    @SerializedName("slide_guide_time")
    private int slideGuideTime;

    /**
     * small_auto_play takes a number, unlike social_video_auto_play further down, which takes true
     * or false.
     */
    @SerializedName("small_auto_play")
    private int smallAutoPlay;

    @SerializedName("small_video_author_ui")
    private int smallVideoAuthorUi;

    /**
     * The small_video_ keys mix types. comment_btn_gone, douyin, first, new_style, old_type and
     * pause take booleans, while author_ui, like_guide and preload_strategy take numbers.
     */
    @SerializedName("small_video_comment_btn_gone")
    private boolean smallVideoCommentBtnGone;

    @SerializedName("small_video_douyin")
    private boolean smallVideoDouyin;

    @SerializedName("small_video_first")
    private boolean smallVideoFirst;

    /**
     * The key small_video_insert fills a SmallVideoInsertConfig section.
     */
    @SerializedName("small_video_insert")
    private SmallVideoInsertConfig smallVideoInsert;

    @SerializedName("small_video_like_guide")
    private int smallVideoLikeGuide;

    @SerializedName("small_video_new_style")
    private boolean smallVideoNewStyle;

    @SerializedName("small_video_old_type")
    private boolean smallVideoOldType;

    @SerializedName("small_video_pause")
    private boolean smallVideoPause;

    @SerializedName("small_video_preload_strategy")
    private int smallVideoPreloadStrategy;

    @SerializedName("social_video_auto_play")
    private boolean socialVideoAutoPlay;

    /**
     * The support_ keys are independent ints; support_treasure_box_withdraw does not depend on
     * support_treasure_box here.
     */
    @SerializedName("support_cards_task")
    private int supportCardsTask;

    @SerializedName("support_cash_task")
    private int supportCashTask;

    @SerializedName("support_coin_task")
    private int supportCoinTask;

    @SerializedName("support_coupon")
    private int supportCoupon;

    @SerializedName("support_treasure_box")
    private int supportTreasureBox;

    @SerializedName("support_treasure_box_withdraw")
    private int supportTreasureBoxWithdraw;

    @SerializedName("tab_record")
    private int tabRecord;

    /**
     * task_auto_play takes true or false.
     */
    @SerializedName("task_auto_play")
    private boolean taskAutoPlay;

    /**
     * The task_center_ keys are numbers, except module_sort and the two msg URLs, which are text.
     */
    @SerializedName("task_center_banner_style")
    private int taskCenterBannerStyle;

    @SerializedName("task_center_coin_robbery_tip_hide_enable")
    private int taskCenterCoinRobberyTipHideEnable;

    @SerializedName("task_center_king_kong_bubble_hide_time")
    private int taskCenterKingKongBubbleHideTime;

    /**
     * Kept as the text sent; any order it encodes is not parsed here.
     */
    @SerializedName("task_center_module_sort")
    private String taskCenterModuleSort;

    /**
     * Both URLs are held as sent and are null when absent; nothing here checks their form.
     */
    @SerializedName("task_center_msg_click_url")
    private String taskCenterMsgClickUrl;

    @SerializedName("task_center_msg_image_url")
    private String taskCenterMsgImageUrl;

    @SerializedName("task_center_newbie_task_grid")
    private int taskCenterNewbieTaskGrid;

    @SerializedName("task_center_style")
    private int taskCenterStyle;

    /**
     * The key task_center_style1_1 fills taskCenterStyle1_1, read by getTaskCenterStyle1_1().
     */
    @SerializedName("task_center_style1_1")
    private int taskCenterStyle1_1;

    @SerializedName("task_center_style1_king_kong_bubble_hide_enable")
    private int taskCenterStyle1KingKongBubbleHideEnable;

    @SerializedName("task_center_style1_shrink_by_check_in")
    private int taskCenterStyle1ShrinkByCheckIn;

    @SerializedName("task_center_style1_shrink_by_tab_show")
    private int taskCenterStyle1ShrinkByTabShow;

    @SerializedName("task_center_style3_king_kong_bubble_hide_enable")
    private int taskCenterStyle3KingKongBubbleHideEnable;

    @SerializedName("task_center_support_red_rain")
    private int taskCenterSupportRedRain;

    /**
     * Read by timerExtTask(), which has no get prefix.
     */
    @SerializedName("timer_ext_task")
    private int timerExtTask;

    @SerializedName("timer_progress_tip_flag")
    private int timerProgressTipFlag;

    /**
     * timer_scale_ratio and timer_tips_scale_ratio are floats, each 0.0f when absent and narrowed
     * from the double Gson reads.
     */
    @SerializedName("timer_scale_ratio")
    private float timerScaleRatio;

    @SerializedName("timer_tips_scale_ratio")
    private float timerTipsScaleRatio;

    @SerializedName("tip_volume_too_small")
    private int tipVolumeTooSmall;

    /**
     * tomorrow_coin parses into TomorrowCoin and is null when absent.
     */
    @SerializedName("tomorrow_coin")
    private TomorrowCoin tomorrowCoin;

    @SerializedName("treasure_box_video_duration")
    private int treasureBoxVideoDuration;

    /**
     * The three treasure_box_withdraw_ texts are separate strings, each null on its own.
     */
    @SerializedName("treasure_box_withdraw_finish_tips")
    private String treasureBoxWithdrawFinishTips;

    @SerializedName("treasure_box_withdraw_subtitle")
    private String treasureBoxWithdrawSubtitle;

    @SerializedName("treasure_box_withdraw_unfinish_tips")
    private String treasureBoxWithdrawUnfinishTips;

    /**
     * upload_video and user_interest_sex below are booleans.
     */
    @SerializedName("upload_video")
    private boolean uploadVideo;

    @SerializedName("use_new_reg_tab_type")
    private int useNewRegTabType;

    @SerializedName("user_interest_sex")
    private boolean userInterestSex;

    @SerializedName("video_control_model")
    private int videoControlModel;

    /**
     * video_detail_cache_size is stored as sent; 0 and negative values are not replaced.
     */
    @SerializedName("video_detail_cache_size")
    private int videoDetailCacheSize;

    @SerializedName("video_feed_dislike")
    private int videoFeedDislike;

    @SerializedName("video_preload_strategy")
    private int videoPreloadStrategy;

    /**
     * video_relevant_disable is a number, not a boolean.
     */
    @SerializedName("video_relevant_disable")
    private int videoRelevantDisable;

    @SerializedName("video_tab_config")
    private int videoTabConfig;

    @SerializedName("video_task_auto_get_coin")
    private int videoTaskAutoGetCoin;

    @SerializedName("video_task_float")
    private int videoTaskFloat;

    /**
     * voice_comment takes true or false.
     */
    @SerializedName("voice_comment")
    private boolean voiceComment;

    @SerializedName("weather_bg_custom_enabled")
    private int weatherBgCustomEnabled;

    /**
     * The key weather_ccauto_play fills weatherCCAutoPlay, read by getWeatherCCAutoPlay().
     */
    @SerializedName("weather_ccauto_play")
    private int weatherCCAutoPlay;

    @SerializedName("weather_live_index_clean_enabled")
    private int weatherLiveIndexCleanEnabled;

    /**
     * weather_refresh_limit and weather_wall_paper_check_duration are independent ints.
     */
    @SerializedName("weather_refresh_limit")
    private int weatherRefreshLimit;

    @SerializedName("weather_wall_paper_check_duration")
    private int weatherWallPaperCheckDuration;

    /**
     * Of the three week_coin_guide_dialog_ keys, count and duration_minute are numbers and tabs is
     * text.
     */
    @SerializedName("week_coin_guide_dialog_count")
    private int weekCoinGuideDialogCount;

    @SerializedName("week_coin_guide_dialog_duration_minute")
    private int weekCoinGuideDialogDurationMinute;

    @SerializedName("week_coin_guide_dialog_tabs")
    private String weekCoinGuideDialogTabs;

    @SerializedName("wifi_newcomer_guid_to_net")
    private int wifiNewcomerGuidToNet;

    /**
     * The lower and upper limits are independent keys; nothing here checks that the lower one is
     * not above the upper one.
     */
    @SerializedName("withdraw_app_comment_amount_lower_limit")
    private int withdrawAppCommentAmountLowerLimit;

    @SerializedName("withdraw_app_comment_amount_upper_limit")
    private int withdrawAppCommentAmountUpperLimit;

    /**
     * withdraw_combo_click, withdraw_guide and withdraw_guide_count_down are numbers.
     */
    @SerializedName("withdraw_combo_click")
    private int withdrawComboClick;

    @SerializedName("withdraw_guide")
    private int withdrawGuide;

    @SerializedName("withdraw_guide_count_down")
    private int withdrawGuideCountDown;

    /**
     * withdraw_native_page and withdraw_support_alipay are booleans, while the withdraw_ keys
     * around them are numbers.
     */
    @SerializedName("withdraw_native_page")
    private boolean withdrawNativePage;

    @SerializedName("withdraw_support_alipay")
    private boolean withdrawSupportAlipay;

    @SerializedName("withdraw_task_dialog")
    private int withdrawTaskDialog;

    @SerializedName("withdraw_tips_type")
    private int withdrawTipsType;

    /**
     * Position of the task tab in the bottom tabs.
     */
    @SerializedName("task_tab_position")
    private int taskTabPosition;

    /**
     * A/B value per experiment type, as the task component asks for them.
     */
    @SerializedName("ab_test_values")
    private HashMap<Integer, Integer> abTestValues;

    /**
     * Returns the object Gson built, not a copy, so changes made through it are seen by every
     * reader of this config.
     */
    public AccConfig getAccConfig() {
        return accConfig;
    }

    public AdApkInstallConfig getAdApkInstall() {
        return adApkInstall;
    }

    public int getAdCloseIcon() {
        return adCloseIcon;
    }

    public boolean adCpcFirstWait() {
        return adCpcFirstWait;
    }

    public int getAdEnable() {
        return adEnable;
    }

    public AdLivePopConfig getAdLivePopConfig() {
        return adLivePopConfig;
    }

    public boolean adPreloadCpcOnce() {
        return adPreloadCpcOnce;
    }

    public int getAdSpecialClose() {
        return adSpecialClose;
    }

    public int getAdVoiceFocus() {
        return adVoiceFocus;
    }

    public int getAppHomeNotifyAmount() {
        return appHomeNotifyAmount;
    }

    public int getAppHomeNotifyTime() {
        return appHomeNotifyTime;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public int getAppIconChangeLimit() {
        return appIconChangeLimit;
    }

    public int getAppIconChangePeriod() {
        return appIconChangePeriod;
    }

    public int getAppMaintenanceMode() {
        return appMaintenanceMode;
    }

    public String getAppNewIconConfig() {
        return appNewIconConfig;
    }

    public String getAppStoreAdslotid() {
        return appStoreAdslotid;
    }

    public String getAppStoreAdslotidClick() {
        return appStoreAdslotidClick;
    }

    public boolean isAppStoreOpen() {
        return appStoreOpen;
    }

    public String getAppStoreTabName() {
        return appStoreTabName;
    }

    public boolean isAutoContinuePlay4g() {
        return autoContinuePlay4g;
    }

    public int getAutoFlopCard() {
        return autoFlopCard;
    }

    public int getAutoPlayAfterLock() {
        return autoPlayAfterLock;
    }

    public int getAutoPlayV2() {
        return autoPlayV2;
    }

    public boolean isAutoRefresh() {
        return autoRefresh;
    }

    public boolean isAutoRefreshNewUser() {
        return autoRefreshNewUser;
    }

    public boolean isAutoRefreshRemoveAd() {
        return autoRefreshRemoveAd;
    }

    public int getAutoRefreshTimeInterval() {
        return autoRefreshTimeInterval;
    }

    public int getAutoScrollPlay() {
        return autoScrollPlay;
    }

    public int getAutoTopPlay() {
        return autoTopPlay;
    }

    public BackgroundPopConfigs getBackgroundPopConfigs() {
        return backgroundPopConfigs;
    }

    public int getBatteryShouldShowInNotify() {
        return batteryShouldShowInNotify;
    }

    public String getBindAccountTips() {
        return bindAccountTips;
    }

    public BottomTabConfig getBottomTabConfig() {
        return bottomTabConfig;
    }

    public String getBrowserSearchGuide() {
        return browserSearchGuide;
    }

    public boolean isBubbleGuideVideoPlayed() {
        return bubbleGuideVideoPlayed;
    }

    public int getCashCheckInDismiss() {
        return cashCheckInDismiss;
    }

    public boolean isChangeImTabText() {
        return changeImTabText;
    }

    public int getChargeDialogPreIntroCount() {
        return chargeDialogPreIntroCount;
    }

    public ChargePrivilege getChargePrivilege() {
        return chargePrivilege;
    }

    public int getChargeScoreAutoExchangeCoin() {
        return chargeScoreAutoExchangeCoin;
    }

    public int getChargeScoreSpeed() {
        return chargeScoreSpeed;
    }

    public int getChargingPageEnable() {
        return chargingPageEnable;
    }

    public CheckInCalendar getCheckInCalendar() {
        return checkInCalendar;
    }

    public CheckinV2 getCheckinV2() {
        return checkinV2;
    }

    /**
     * Returns the same CleanConfig object on every call, or null when clean_config was absent.
     */
    public CleanConfig getCleanConfig() {
        return cleanConfig;
    }

    public int getCleanTabType() {
        return cleanTabType;
    }

    public int getCoinDialogAdClose() {
        return coinDialogAdClose;
    }

    public CoinDialogAnimaConfig getCoinDialogAnimaConfig() {
        return coinDialogAnimaConfig;
    }

    public int getCoinDialogClose() {
        return coinDialogClose;
    }

    public int getCoinDialogClsoeCountdown() {
        return coinDialogCloseCountdown;
    }

    public CoinDialogGuideAb getCoinDialogContinueGuide() {
        return coinDialogContinueGuide;
    }

    public CoinDialogGuideAb getCoinDialogGuide() {
        return coinDialogGuide;
    }

    public CoinLoginIntro getCoinLoginIntro() {
        return coinLoginIntro;
    }

    public CoinQuitStay getCoinQuitStay() {
        return coinQuitStay;
    }

    public int getCoinShowMultiple() {
        return coinShowMultiple;
    }

    public int getCoinShowMultipleDialog() {
        return coinShowMultipleDialog;
    }

    public CoinTabGuide getCoinTabGuide() {
        return coinTabGuide;
    }

    public CollectionConfig getCollectionConfig() {
        return collectionConfig;
    }

    public int getCommentRewardCoin() {
        return commentRewardCoin;
    }

    public int getCommentRewardGuide() {
        return commentRewardGuide;
    }

    public int getCommentRewardPercent() {
        return commentRewardPercent;
    }

    public int getCommentRewardTips() {
        return commentRewardTips;
    }

    public String getContinuePermissions() {
        return continuePermissions;
    }

    public boolean isContinueSkipShare() {
        return continueSkipShare;
    }

    public int getCpc4gDownload() {
        return cpc4gDownload;
    }

    public int getCpcAlive() {
        return cpcAlive;
    }

    public int getCpcBgDialog() {
        return cpcBgDialog;
    }

    public int getCpcLockScreen() {
        return cpcLockScreen;
    }

    public int getCpcOutForbidden() {
        return cpcOutForbidden;
    }

    public int getCpcRewardAdRemedy() {
        return cpcRewardAdRemedy;
    }

    public int getCpcSplashPreload() {
        return cpcSplashPreload;
    }

    public int getDailyTaskFold() {
        return dailyTaskFold;
    }

    public int getDailyTaskFoldNumber() {
        return dailyTaskFoldNumber;
    }

    public int getDayDayCashShowCoin() {
        return dayDayCashShowCoin;
    }

    public String getDefaultTabCategory() {
        return defaultTabCategory;
    }

    public int getDetailAutoPlayV2() {
        return detailAutoPlayV2;
    }

    public int getDetailFeedInsert() {
        return detailFeedInsert;
    }

    public boolean isDetailInsertUsable() {
        return detailInsertUsable;
    }

    public String getDialogCloseContent() {
        return dialogCloseContent;
    }

    public int getDialogCloseCountdownSecond() {
        return dialogCloseCountdownSecond;
    }

    public int getDialogShowDelayInterval() {
        return dialogShowDelayInterval;
    }

    public int getDomainBackUpCount() {
        return domainBackUpCount;
    }

    public int getDoSomeTaskUnLogin() {
        return doSomeTaskUnLogin;
    }

    public int getDoubleClickGuideTime() {
        return doubleClickGuideTime;
    }

    public int getFakePushOnceLimit() {
        return fakePushOnceLimit;
    }

    public int getFakePushShowType() {
        return fakePushShowType;
    }

    public int getFeedItemSpace() {
        return feedItemSpace;
    }

    public boolean isFeedNextLastPlay() {
        return feedNextLastPlay;
    }

    public int getFeedPlAdAutoClick() {
        return feedPlAdAutoClick;
    }

    public int getFeedPlAdAutoClickType() {
        return feedPlAdAutoClickType;
    }

    public int getFeedRefreshCache() {
        return feedRefreshCache;
    }

    public int getFeedRefreshRemoveAd() {
        return feedRefreshRemoveAd;
    }

    public boolean isFirstPageLoadAd() {
        return firstPageLoadAd;
    }

    public boolean fixDeadOptEnable() {
        return fixDeadOptEnable;
    }

    public String getFloatBackSuffixText() {
        return floatBackSuffixText;
    }

    public int getFloatBackTip() {
        return floatBackTip;
    }

    public int getFloatBackTipCloseTime() {
        return floatBackTipCloseTime;
    }

    public FloatToastConfig getFloatToastConfig() {
        return floatToastConfig;
    }

    public boolean isFollowJumpNewAuthorPage() {
        return followJumpNewAuthorPage;
    }

    public boolean isFollowOpen() {
        return followOpen;
    }

    public boolean isFullscreenBtnGuide() {
        return fullscreenBtnGuide;
    }

    public boolean isFullscreenNewStyle() {
        return fullscreenNewStyle;
    }

    public boolean isFullscreenShowTimer() {
        return fullscreenShowTimer;
    }

    public boolean isFullscreenV2() {
        return fullscreenV2;
    }

    public boolean isGetAppList() {
        return getAppList;
    }

    public int getGrProgramAd() {
        return grProgramAd;
    }

    public GtAdConfig getGtAdConfig() {
        return gtAdConfig;
    }

    public int getH5Tab() {
        return h5Tab;
    }

    public String getHobbyConfig() {
        return hobbyConfig;
    }

    public int getHoldUnfinishedTask() {
        return holdUnfinishedTask;
    }

    public boolean isHomeRedDot() {
        return homeRedDot;
    }

    public boolean isHomeRedDotV2ForDay() {
        return homeRedDotV2ForDay;
    }

    public boolean isHomeRedDotV2ForRefresh() {
        return homeRedDotV2ForRefresh;
    }

    public int getHomeRedForDay() {
        return homeRedForDay;
    }

    public int getHomeRedForRefresh() {
        return homeRedForRefresh;
    }

    public int getHookRemoteExceptionType() {
        return hookRemoteExceptionType;
    }

    public HotInsertConfig getHotInsert() {
        return hotInsert;
    }

    public int getHourExtra() {
        return hourExtra;
    }

    public int getHourTaskShouldShowInNotify() {
        return hourTaskShouldShowInNotify;
    }

    public int getHuaweiMarketCheck() {
        return huaweiMarketCheck;
    }

    public int getInsertRelatedVideo() {
        return insertRelatedVideo;
    }

    public boolean isInsertUsable() {
        return insertUsable;
    }

    public int getIs4gFake() {
        return is4gFake;
    }

    public int getIs4gPreload() {
        return is4gPreload;
    }

    public int getIsAdRedPacketStyle() {
        return isAdRedPacketStyle;
    }

    public int getIsAppHomeNotifyEnable() {
        return isAppHomeNotifyEnable;
    }

    public int getIsBeautyMeterialUser() {
        return isBeautyMeterialUser;
    }

    public int getIsBindAccountAfterLogin() {
        return isBindAccountAfterLogin;
    }

    public int getIsBroughtToForegroundForLockScreen() {
        return isBroughtToForegroundForLockScreen;
    }

    public int getIschangeIconEnable() {
        return ischangeIconEnable;
    }

    public int getIsChangeSizeEnable() {
        return isChangeSizeEnable;
    }

    public int getIsCleanVideoSwapAd() {
        return isCleanVideoSwapAd;
    }

    public int getIsCloseNotifyRestartApp() {
        return isCloseNotifyRestartApp;
    }

    public int getIsCommentEmojiEnable() {
        return isCommentEmojiEnable;
    }

    public int getIsCommentNewStyleEnable() {
        return isCommentNewStyleEnable;
    }

    public int getIsCommentPrecommentEnable() {
        return isCommentPrecommentEnable;
    }

    public int getIsCommentRewardEnable() {
        return isCommentRewardEnable;
    }

    public int getIsDetailType() {
        return isDetailType;
    }

    public int getIsDismissBadgeAfterHome() {
        return isDismissBadgeAfterHome;
    }

    public int getIsDoubleFeedInCleanSuccess() {
        return isDoubleFeedInCleanSuccess;
    }

    public int getIsFakeCommentEnable() {
        return isFakeCommentEnable;
    }

    public int getIsFastBindPhoneEnable() {
        return isFastBindPhoneEnable;
    }

    public int getIsFastPhoneLoginEnable() {
        return isFastPhoneLoginEnable;
    }

    public int getIsFeedAlbumInsertEnable() {
        return isFeedAlbumInsertEnable;
    }

    public int getIsFloatNotifyEnable() {
        return isFloatNotifyEnable;
    }

    public int getIsGifImageOn() {
        return isGifImageOn;
    }

    public int getIsHideLoginCheck() {
        return isHideLoginCheck;
    }

    public int getIsLockAlertOn() {
        return isLockAlertOn;
    }

    public int getIsLockScreenAnimOn() {
        return isLockScreenAnimOn;
    }

    public int getIsLockScreenBubbleEnable() {
        return isLockScreenBubbleEnable;
    }

    public int getIsMyFavouriteEnable() {
        return isMyFavouriteEnable;
    }

    public int getIsNewToastEnable() {
        return isNewToastEnable;
    }

    public int getIsNotifyAdEnable() {
        return isNotifyAdEnable;
    }

    public int getIsNotifyRemedyEnable() {
        return isNotifyRemedyEnable;
    }

    public int getIsOfflineVideo() {
        return isOfflineVideo;
    }

    public int getIsOfflineVideoScanner() {
        return isOfflineVideoScanner;
    }

    public int getIsPermissionGuideEnable() {
        return isPermissionGuideEnable;
    }

    public int getIsPushRedDotEnable() {
        return isPushRedDotEnable;
    }

    public int getIsReallyClosePush() {
        return isReallyClosePush;
    }

    public int getIsRefreshTipEnable() {
        return isRefreshTipEnable;
    }

    public int getIsReportOptimize() {
        return isReportOptimize;
    }

    public int getIsShowFirstSuccessDialog() {
        return isShowFirstSuccessDialog;
    }

    public int getIsShowFloatWithRefresh() {
        return isShowFloatWithRefresh;
    }

    public int getIsShowMillonReward() {
        return isShowMillonReward;
    }

    public int getIsShowTimeRedWallet() {
        return isShowTimeRedWallet;
    }

    public int getIsShowWithdrawSlogan() {
        return isShowWithdrawSlogan;
    }

    public int getIsSplendidPointEnable() {
        return isSplendidPointEnable;
    }

    public int getIsTimerEnable() {
        return isTimerEnable;
    }

    public int getIsTrackerUseCache() {
        return isTrackerUseCache;
    }

    public int getIsUseGuestModel() {
        return isUseGuestModel;
    }

    public int getIsUseOldAppIconConfig() {
        return isUseOldAppIconConfig;
    }

    public int getIsVideoAppeal() {
        return isVideoAppeal;
    }

    public int getIsVideoEnableInCleanSuccess() {
        return isVideoEnableInCleanSuccess;
    }

    public int getIsVideoFeedPreload() {
        return isVideoFeedPreload;
    }

    public int getIsWallPaperEnabled() {
        return isWallPaperEnabled;
    }

    public int getIsWeakenCoinEffect() {
        return isWeakenCoinEffect;
    }

    public int getIsWeakenMedalPush() {
        return isWeakenMedalPush;
    }

    public int getIsWechatLoginDisable() {
        return isWechatLoginDisable;
    }

    public int getJuniorMode() {
        return juniorMode;
    }

    public int getJuniorModeCheckEveryday() {
        return juniorModeCheckEveryday;
    }

    public int getKaAutoClick() {
        return kaAutoClick;
    }

    public int getKaGuideMode() {
        return kaGuideMode;
    }

    public int getLkConfig() {
        return lkConfig;
    }

    public LockScreenCleanTipConfig getLockScreenCleanTipConfig() {
        return lockScreenCleanTipConfig;
    }

    public int getLockScreenFeed() {
        return lockScreenFeed;
    }

    public int getLockScreenScrollFlags() {
        return lockScreenScrollFlags;
    }

    public boolean isLockScreenStripeAd() {
        return lockScreenStripeAd;
    }

    public int getLoginIsShowPhoneFirst() {
        return loginIsShowPhoneFirst;
    }

    public LoginPopup getLoginPopup() {
        return loginPopup;
    }

    public LoginReplaceRedBieModel getLoginReplaceRedBieModel() {
        return loginReplaceRedBieModel;
    }

    public LoginTipModel getLoginTipModel() {
        return loginTipModel;
    }

    public int getMarketCheck() {
        return marketCheck;
    }

    public int getMinChargeTaskExchangeScore() {
        return minChargeTaskExchangeScore;
    }

    public int getMinTaskFoldNumber() {
        return minTaskFoldNumber;
    }

    public MultiplePlay getMultiplePlay() {
        return multiplePlay;
    }

    public int getMusicAutoPlayFirst() {
        return musicAutoPlayFirst;
    }

    public int getMusicSetRing() {
        return musicSetRing;
    }

    public int getMusicSwitch() {
        return musicSwitch;
    }

    public int getNewbieDialogChargeTaskFinish() {
        return newbieDialogChargeTaskFinish;
    }

    public int getNewbieDialogCountDown() {
        return newbieDialogCountDown;
    }

    public int getNewBieRedWalletCount() {
        return newBieRedWalletCount;
    }

    public int getNewBieRedWalletCountGuest() {
        return newBieRedWalletCountGuest;
    }

    public int getNewRegNewbieWithdrawBack() {
        return newRegNewbieWithdrawBack;
    }

    public boolean isNewTaskCenter() {
        return newTaskCenter;
    }

    public boolean isNextLastAd() {
        return nextLastAd;
    }

    public int getNoActAdDuration() {
        return noActAdDuration;
    }

    public int getNoActAdLimit() {
        return noActAdLimit;
    }

    public OperationNotifyConfig getNotifyOpenConfig() {
        return notifyOpenConfig;
    }

    public OperationNotifyConfig getNotifyVvConfig() {
        return notifyVvConfig;
    }

    public OperationNotifyConfig getNotifyWatchConfig() {
        return notifyWatchConfig;
    }

    public boolean isOfflineUpload4gRemind() {
        return offlineUpload4gRemind;
    }

    public int getPermissionDialogDelayPeriod() {
        return permissionDialogDelayPeriod;
    }

    public PipConfig getPipConfig() {
        return pipConfig;
    }

    public int getPlay4gRemind() {
        return play4gRemind;
    }

    public int getPrivacyCompliance() {
        return privacyCompliance;
    }

    public int getProgressType() {
        return progressType;
    }

    public int getPushSmallVideoType() {
        return pushSmallVideoType;
    }

    public RankConfig getRankConfig() {
        return rankConfig;
    }

    public int getReAdExtraCoin() {
        return reAdExtraCoin;
    }

    public int getRedBookShowLimit() {
        return redBookShowLimit;
    }

    public int getRedBookSmallPlayPercent() {
        return redBookSmallPlayPercent;
    }

    public int getRedBookVideoPlayPercent() {
        return redBookVideoPlayPercent;
    }

    public int getRedPacketAndLoginStyle() {
        return redPacketAndLoginStyle;
    }

    public boolean isRedWalletBubble() {
        return redWalletBubble;
    }

    public String getRedWalletBubbleTips1() {
        return redWalletBubbleTips1;
    }

    public String getRedWalletBubbleTips2() {
        return redWalletBubbleTips2;
    }

    public RegEnvConfig getRegEnvConfig() {
        return regEnvConfig;
    }

    public boolean isRegTabEnable() {
        return regTabEnable;
    }

    public VideoPlayRemoveAdConfig getRemoveAdConfig() {
        return removeAdConfig;
    }

    /**
     * Returns the array held here; writing into it changes the config every other reader sees.
     */
    public int[] getReportBlackList() {
        return reportBlackList;
    }

    public int getReportImmediatelyForBatch() {
        return reportImmediatelyForBatch;
    }

    /**
     * Returns the map itself, so a caller's put or remove changes the config held here.
     */
    public HashMap<String, Integer> getRewardError() {
        return rewardError;
    }

    public int getScreenShot() {
        return screenShot;
    }

    public SearchConfig getSearchConfig() {
        return searchConfig;
    }

    public int getSecretStandardGdt() {
        return secretStandardGdt;
    }

    public int getSecretStandardPgl() {
        return secretStandardPgl;
    }

    public int getShareDownload() {
        return shareDownload;
    }

    public int getShouldCheckBeforeLogin() {
        return shouldCheckBeforeLogin;
    }

    public int getShouldGuestEntryWithdraw() {
        return shouldGuestEntryWithdraw;
    }

    public int getShouldLoginInNewBieRedWalletInGuestmodel() {
        return shouldLoginInNewBieRedWalletInGuestmodel;
    }

    public int getShouldShowAngleCn() {
        return shouldShowAngleCn;
    }

    public int getShouldShowAppCommentDialog() {
        return shouldShowAppCommentDialog;
    }

    public int getShouldShowGuestModelTimerTips() {
        return shouldShowGuestModelTimerTips;
    }

    public int getShouldShowPetEntry() {
        return shouldShowPetEntry;
    }

    public boolean shouldShowWithdrawAlipayTips() {
        return shouldShowWithdrawAlipayTips;
    }

    public int getShouldTimerShrinkWhenFullscreen() {
        return shouldTimerShrinkWhenFullscreen;
    }

    public int getShouldWeakenBubbleInSmallVideo() {
        return shouldWeakenBubbleInSmallVideo;
    }

    public int getShowCardTaskCouponCenter() {
        return showCardTaskCouponCenter;
    }

    public boolean isShowTabRedWalletBubble() {
        return showTabRedWalletBubble;
    }

    public int getShowTreasureBoxCouponCenter() {
        return showTreasureBoxCouponCenter;
    }

    public int getShowWithdrawBtn() {
        return showWithdrawBtn;
    }

    public int getShowWithdrawBtnBreathe() {
        return showWithdrawBtnBreathe;
    }

    public int getShowWithdrawGuideDayTimes() {
        return showWithdrawGuideDayTimes;
    }

    public int getShowWithdrawGuideInterval() {
        return showWithdrawGuideInterval;
    }

    /**
     * Returns 0.0f when size_base was absent.
     */
    public float getSizeBase() {
        return sizeBase;
    }

    public float getSizeScale() {
        return sizeScale;
    }

    public int getSlideGuideTime() {
        return slideGuideTime;
    }

    public int getSmallAutoPlay() {
        return smallAutoPlay;
    }

    public int getSmallVideoAuthorUi() {
        return smallVideoAuthorUi;
    }

    public boolean isSmallVideoCommentBtnGone() {
        return smallVideoCommentBtnGone;
    }

    public boolean isSmallVideoDouyin() {
        return smallVideoDouyin;
    }

    public boolean isSmallVideoFirst() {
        return smallVideoFirst;
    }

    public SmallVideoInsertConfig getSmallVideoInsert() {
        return smallVideoInsert;
    }

    public int getSmallVideoLikeGuide() {
        return smallVideoLikeGuide;
    }

    public boolean isSmallVideoNewStyle() {
        return smallVideoNewStyle;
    }

    public boolean isSmallVideoOldType() {
        return smallVideoOldType;
    }

    public boolean isSmallVideoPause() {
        return smallVideoPause;
    }

    public int getSmallVideoPreloadStrategy() {
        return smallVideoPreloadStrategy;
    }

    public boolean isSocialVideoAutoPlay() {
        return socialVideoAutoPlay;
    }

    public int getSupportCardsTask() {
        return supportCardsTask;
    }

    public int getSupportCashTask() {
        return supportCashTask;
    }

    public int getSupportCoinTask() {
        return supportCoinTask;
    }

    public int getSupportCoupon() {
        return supportCoupon;
    }

    public int getSupportTreasureBox() {
        return supportTreasureBox;
    }

    public int getSupportTreasureBoxWithdraw() {
        return supportTreasureBoxWithdraw;
    }

    public int getTabRecord() {
        return tabRecord;
    }

    public boolean isTaskAutoPlay() {
        return taskAutoPlay;
    }

    public int getTaskCenterBannerStyle() {
        return taskCenterBannerStyle;
    }

    public int getTaskCenterCoinRobberyTipHideEnable() {
        return taskCenterCoinRobberyTipHideEnable;
    }

    public int getTaskCenterKingKongBubbleHideTime() {
        return taskCenterKingKongBubbleHideTime;
    }

    public String getTaskCenterModuleSort() {
        return taskCenterModuleSort;
    }

    public String getTaskCenterMsgClickUrl() {
        return taskCenterMsgClickUrl;
    }

    public String getTaskCenterMsgImageUrl() {
        return taskCenterMsgImageUrl;
    }

    public int getTaskCenterNewbieTaskGrid() {
        return taskCenterNewbieTaskGrid;
    }

    public int getTaskCenterStyle() {
        return taskCenterStyle;
    }

    public int getTaskCenterStyle1_1() {
        return taskCenterStyle1_1;
    }

    public int getTaskCenterStyle1KingKongBubbleHideEnable() {
        return taskCenterStyle1KingKongBubbleHideEnable;
    }

    public int getTaskCenterStyle1ShrinkByCheckIn() {
        return taskCenterStyle1ShrinkByCheckIn;
    }

    public int getTaskCenterStyle1ShrinkByTabShow() {
        return taskCenterStyle1ShrinkByTabShow;
    }

    public int getTaskCenterStyle3KingKongBubbleHideEnable() {
        return taskCenterStyle3KingKongBubbleHideEnable;
    }

    public int getTaskCenterSupportRedRain() {
        return taskCenterSupportRedRain;
    }

    public int timerExtTask() {
        return timerExtTask;
    }

    public int getTimerProgressTipFlag() {
        return timerProgressTipFlag;
    }

    public float getTimerScaleRatio() {
        return timerScaleRatio;
    }

    public float getTimerTipsScaleRatio() {
        return timerTipsScaleRatio;
    }

    public int getTipVolumeTooSmall() {
        return tipVolumeTooSmall;
    }

    public TomorrowCoin getTomorrowCoin() {
        return tomorrowCoin;
    }

    public int getTreasureBoxVideoDuration() {
        return treasureBoxVideoDuration;
    }

    public String getTreasureBoxWithdrawFinishTips() {
        return treasureBoxWithdrawFinishTips;
    }

    public String getTreasureBoxWithdrawSubtitle() {
        return treasureBoxWithdrawSubtitle;
    }

    public String getTreasureBoxWithdrawUnfinishTips() {
        return treasureBoxWithdrawUnfinishTips;
    }

    public boolean isUploadVideo() {
        return uploadVideo;
    }

    public int getUseNewRegTabType() {
        return useNewRegTabType;
    }

    public boolean isUserInterestSex() {
        return userInterestSex;
    }

    public int getVideoControlModel() {
        return videoControlModel;
    }

    public int getVideoDetailCacheSize() {
        return videoDetailCacheSize;
    }

    public int getVideoFeedDislike() {
        return videoFeedDislike;
    }

    public int getVideoPreloadStrategy() {
        return videoPreloadStrategy;
    }

    public int getVideoRelevantDisable() {
        return videoRelevantDisable;
    }

    public int getVideoTabConfig() {
        return videoTabConfig;
    }

    public int getVideoTaskAutoGetCoin() {
        return videoTaskAutoGetCoin;
    }

    public int getVideoTaskFloat() {
        return videoTaskFloat;
    }

    public boolean isVoiceComment() {
        return voiceComment;
    }

    public int getWeatherBgCustomEnabled() {
        return weatherBgCustomEnabled;
    }

    public int getWeatherCCAutoPlay() {
        return weatherCCAutoPlay;
    }

    public int getWeatherLiveIndexCleanEnabled() {
        return weatherLiveIndexCleanEnabled;
    }

    public int getWeatherRefreshLimit() {
        return weatherRefreshLimit;
    }

    public int getWeatherWallPaperCheckDuration() {
        return weatherWallPaperCheckDuration;
    }

    public int getWeekCoinGuideDialogCount() {
        return weekCoinGuideDialogCount;
    }

    public int getWeekCoinGuideDialogDurationMinute() {
        return weekCoinGuideDialogDurationMinute;
    }

    public String getWeekCoinGuideDialogTabs() {
        return weekCoinGuideDialogTabs;
    }

    public int getWifiNewcomerGuidToNet() {
        return wifiNewcomerGuidToNet;
    }

    public int getWithdrawAppCommentAmountLowerLimit() {
        return withdrawAppCommentAmountLowerLimit;
    }

    public int getWithdrawAppCommentAmountUpperLimit() {
        return withdrawAppCommentAmountUpperLimit;
    }

    public int getWithdrawComboClick() {
        return withdrawComboClick;
    }

    public int getWithdrawGuide() {
        return withdrawGuide;
    }

    public int getWithdrawGuideCountDown() {
        return withdrawGuideCountDown;
    }

    public boolean isWithdrawNativePage() {
        return withdrawNativePage;
    }

    public boolean isWithdrawSupportAlipay() {
        return withdrawSupportAlipay;
    }

    public int getWithdrawTaskDialog() {
        return withdrawTaskDialog;
    }

    public int getWithdrawTipsType() {
        return withdrawTipsType;
    }

    /**
     * AbTestManager.getTaskTabPosition also returns 0 when no config is loaded, so there 0 covers
     * both a missing key and a missing config.
     */
    public int getTaskTabPosition() {
        return taskTabPosition;
    }

    /**
     * Gson converts each JSON object key to an Integer, so {"3": 2} becomes key 3, and a
     * non-numeric key fails the parse. The map returned is the one held here, so writing into it
     * changes what AbTestManager.getAbTestValue returns.
     */
    public HashMap<Integer, Integer> getAbTestValues() {
        return abTestValues;
    }

    /**
     * The check-in v2 section; only its on/off switch is read.
     */
    public static class CheckinV2 implements Serializable {

        /**
         * Has its own fixed id; as a static nested class it holds no reference to an enclosing
         * AbTestConfig, so Gson builds it and the cache serializes it on its own.
         */
        private static final long serialVersionUID = 1L;

        /**
         * A number like the is_ keys above; an absent key reads 0.
         */
        @SerializedName("is_checkin_open")
        private int isCheckinOpen;

        /**
         * Returns 0 when is_checkin_open was absent or sent as JSON null.
         */
        public int getIsCheckinOpen() {
            return isCheckinOpen;
        }
    }
}
