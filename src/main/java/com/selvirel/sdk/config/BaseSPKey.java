/*
 * Gathers string constants whose values act as lookup keys, each exposed as a public static final
 * field so other classes can refer to a key by name instead of retyping the literal. There is no
 * state, no method and no required order of calls; the class only maps field names to strings.
 * Most values start with "key_" followed by the field name in lower snake case, but several skip
 * that prefix or read differently from their field, so the value string, not the field name, is
 * what a lookup matches. Because each field is a compile-time constant, Java copies its value into
 * every class that reads it, so editing a value means rebuilding those classes as well.
 */
package com.selvirel.sdk.config;

/**
 * Every member is a static constant and no constructor is declared, so the compiler supplies a
 * public no-argument one; nothing stops the class being instantiated or extended, though neither
 * is needed to read a key.
 */
public class BaseSPKey {

    /**
     * Keys follow no strict grouping: related entries often sit together, as the cold-start or
     * charge-privilege ones do, yet others on one topic are spread apart, so search the whole
     * class for an existing string before adding a key, since two fields holding the same value
     * would address one entry.
     */
    public static final String noWifiNoticeAlways = "key_no_wifi_notice_always";
    public static final String needUploadIdentityCode = "key_need_upload_identity_code";
    public static final String shareNewsWay = "key_share_news_way";
    public static final String appBackWithdrawTimestamp = "key_app_back_withdraw_timestamp";
    public static final String appBackNewbieTimestamp = "key_app_back_newbie_timestamp";
    public static final String appBackVideoRecomTimestamp = "key_app_back_video_recom_timestamp";
    public static final String appUsedInterestTimestamp = "key_app_used_interest_timestamp";
    /**
     * This value lacks the "key_" prefix most others carry, so code picking keys out by that
     * prefix would skip it, and adding the prefix would turn it into a different key from the
     * current one.
     */
    public static final String lockScreenGotoSetting = "lock_screen_goto_setting";
    public static final String isFirstStart = "key_is_first_start";
    public static final String isCheckPermission = "key_is_check_permission";
    public static final String lastRemoveJunkTime = "key_last_remove_junk_time";
    public static final String cleanAppInstallDate = "key_clean_app_install_date";
    public static final String fakeJunkSize = "key_fake_junk_size";
    public static final String fakeVideoJunkSize = "key_fake_video_junk_size";
    public static final String fakeWechatCacheSize = "key_fake_wechat_cache_size";
    public static final String lastCleanCacheTime = "key_last_clean_cache_time";
    public static final String showKaNum = "key_show_ka_num";
    public static final String appUsedNewbieTimestamp = "key_app_used_newbie_timestamp";
    public static final String appUsedWithdrawTimestamp = "key_app_used_withdraw_timestamp";
    public static final String wifiRubbishCleanClickTime = "key_wifi_rubbish_clean_click_time";
    public static final String wifiWechatCleanClickTime = "key_wifi_wechat_clean_click_time";
    public static final String hasClickPushSetting = "key_has_click_push_setting";
    /**
     * The misspelling appears in both the field and the value; a lookup matches only the exact
     * value, so correcting the value string would make a new key, separate from anything stored
     * under the current spelling.
     */
    public static final String alowArgumentSrcret = "key_alow_argument_srcret";
    public static final String wifiCoinBallPosition = "key_wifi_coin_ball_position";
    public static final String wifiHomeNetGuideCompleted = "key_wifi_home_net_guide_completed";
    public static final String isGuestModelEnable = "key_is_guest_model_enable";
    public static final String showLoginCount = "key_show_login_count";
    /**
     * The charge-privilege times are four separate keys, one each for the end, cool-down end,
     * add-score end and start, and chargePrivilegeState further down is yet another entry; none of
     * them is derived from another here.
     */
    public static final String chargePrivilegeEndTime = "key_charge_privilege_end_time";
    public static final String chargePrivilegeColdDownEndTime = "key_charge_privilege_cold_down_end_time";
    public static final String chargePrivilegeAddScoreEndTime = "key_charge_privilege_add_score_end_time";
    public static final String chargePrivilegeStartTime = "key_charge_privilege_start_time";
    public static final String hasShowAdolescentModel = "key_has_show_adolescent_model";
    public static final String isTestDevice = "key_is_test_device";
    public static final String topBillboardDismissId = "key_top_billboard_dismiss_id";
    public static final String topBillboardShowDate = "key_top_billboard_show_date";
    public static final String topToolTipDismissId = "key_top_tool_tip_dismiss_id";
    public static final String topToolTipHasClose = "key_top_tool_tip_has_close";
    public static final String topToolTipShowDate = "key_top_tool_tip_show_date";
    /**
     * The read-timer position keys drop the "key_" prefix and split into a portrait pair and a
     * landscape pair, giving four independent entries, so a saved portrait position says nothing
     * about the landscape one.
     */
    public static final String readTimerPositionX = "read_timer_position_x";
    public static final String readTimerPositionY = "read_timer_position_y";
    public static final String readTimerPositionXLandscape = "read_timer_position_x_landscape";
    public static final String readTimerPositionYLandscape = "read_timer_position_y_landscape";
    public static final String batteryBubblePositionX = "key_battery_bubble_position_x";
    public static final String batteryBubblePositionY = "key_battery_bubble_position_y";
    /**
     * The matching petBubblePositionY is declared a few fields below, after the coin dialog keys;
     * the pairing rests only on the names, so keep both strings in step when editing either one.
     */
    public static final String petBubblePositionX = "key_pet_bubble_position_x";
    public static final String appPageInterestTimestamp = "key_app_page_interest_timestamp";
    public static final String coinDialogAdDate = "key_coin_dialog_ad_date";
    public static final String coinDialogLastCount = "key_coin_dialog_last_count";
    public static final String coinDialogFrontCount = "key_coin_dialog_front_count";
    public static final String petBubblePositionY = "key_pet_bubble_position_y";
    public static final String carefullyMenuList = "key_carefully_menu_list";
    public static final String carefullyLastVisitMenuId = "key_carefully_last_visit_menu_id";
    /**
     * The value ends in an underscore, unlike the complete keys around it, so it reads as the
     * start of a key with more text to follow; any key formed that way would change along with
     * this stem.
     */
    public static final String carefullyRedDotMenuId = "key_carefully_red_dot_menu_id_";
    /**
     * Another value without the "key_" prefix; it is matched exactly as written, just like the
     * prefixed ones.
     */
    public static final String shuMengId = "shu_meng_id";
    public static final String userLastCheckinTimestamp = "key_user_last_checkin_timestamp";
    public static final String containerBubblePositionX = "key_container_bubble_position_x";
    public static final String containerBubblePositionY = "key_container_bubble_position_y";
    public static final String configShareGuest = "key_config_share_guest";
    public static final String isShowVipDialog = "key_is_show_vip_dialog";
    public static final String fullScreenBtnGuide = "key_full_screen_btn_guide";
    public static final String appHomeNotifyConfig = "key_app_home_notify_config";
    public static final String appBackTimestamp = "key_app_back_timestamp";
    public static final String spPageStatus = "key_sp_page_status";
    public static final String spNetworkStatus = "key_sp_network_status";
    public static final String spApmStatus = "key_sp_apm_status";
    public static final String spOptimizing = "key_sp_optimizing";
    public static final String spSyncInfoAlert = "key_sp_sync_info_alert";
    public static final String appIconConfig = "key_app_icon_config";
    public static final String safeModeCrashCount = "key_safe_mode_crash_count";
    public static final String crashCount = "key_crash_count";
    /**
     * Both the field and its value spell extar and omit the "key_" prefix, so this count lives
     * under a name distinct from crashCount and safeModeCrashCount above it.
     */
    public static final String extarRestartCrashCount = "extar_restart_crash_count";
    /**
     * Like carefullyRedDotMenuId, this value ends in an underscore and so stands as a stem rather
     * than a whole key.
     */
    public static final String fakePushLimit = "key_fake_push_limit_";
    public static final String showChargePreIntroCount = "key_show_charge_pre_intro_count";
    public static final String lastOpenTime = "key_last_open_time";
    public static final String isUserCrypto = "key_is_user_crypto";
    public static final String isFakeUserCrypto = "key_is_fake_user_crypto";
    public static final String introGuideImAutoReply = "key_intro_guide_im_auto_reply";
    public static final String qttLiveToken = "key_qtt_live_token";
    /**
     * The value keeps the camel-case memberId inside an otherwise lower-case string; Java string
     * equality is case-sensitive, so a lookup spelled key_qtt_live_memberid would miss it.
     */
    public static final String qttLiveMemberId = "key_qtt_live_memberId";
    public static final String usedEmojiList = "key_used_emoji_list";
    /**
     * Only the _sp suffix separates this value from isUserCrypto, and isFakeUserCrypto is a third
     * string, so the three flags never overwrite one another.
     */
    public static final String isUserCryptoSp = "key_is_user_crypto_sp";
    public static final String testFeedLive = "key_test_feed_live";
    public static final String testQappWebUrl = "key_test_qapp_web_url";
    public static final String lastLiveOnStatus = "key_last_live_on_status";
    public static final String introLiveGuideShowed = "key_intro_live_guide_showed";
    public static final String introSmallVideoScroll = "key_intro_small_video_scroll";
    public static final String introLiveRedDotShowHour = "key_intro_live_red_dot_show_hour";
    public static final String introSmallRedDotShowed = "key_intro_small_red_dot_showed";
    public static final String appCoinCompensate = "key_app_coin_compensate";
    public static final String introWithdrawFirst = "key_intro_withdraw_first";
    public static final String introWithdrawComboClick = "key_intro_withdraw_combo_click";
    public static final String introOfflineVideoMe = "key_intro_offline_video_me";
    public static final String introOfflineVideoRedDot = "key_intro_offline_video_red_dot";
    public static final String introPersonBanner = "key_intro_person_banner";
    public static final String introPersonTask = "key_intro_person_task";
    public static final String introSocialGuideShowed = "key_intro_social_guide_showed";
    public static final String videoDate = "key_video_date";
    /**
     * Its name pairs it with videoDate just above, but the two are separate entries and nothing
     * here ties the count to the date.
     */
    public static final String videoGetListSizeCurday = "key_video_get_list_size_curday";
    public static final String introMainRedDot = "key_intro_main_red_dot";
    public static final String introMainRedDay = "key_intro_main_red_day";
    public static final String introMainRedRefresh = "key_intro_main_red_refresh";
    public static final String isCheckCalendarPermission = "key_is_check_calendar_permission";
    public static final String isAutoStartHad = "key_is_auto_start_had";
    public static final String shareConfig = "key_share_config";
    /**
     * The coldStart keys from here on each name a separate entry; the configuration and data
     * versions are two distinct strings, so writing one leaves the other unchanged.
     */
    public static final String coldStartRegisterTime = "key_cold_start_register_time";
    public static final String coldStartHobbyConfig = "key_cold_start_hobby_config";
    public static final String bottomVideoPlayCpc = "key_bottom_video_play_cpc";
    public static final String coldStartConfigVersion = "key_cold_start_config_version";
    public static final String coldStartDataVersion = "key_cold_start_data_version";
    public static final String coldStartClientResource = "key_cold_start_client_resource";
    public static final String coldStartPreloadCpcOnce = "key_cold_start_preload_cpc_once";
    public static final String coldStartLkConfig = "key_cold_start_lk_config";
    public static final String coldStartAbgroup = "key_cold_start_abgroup";
    public static final String coldStartAbgroupAd = "key_cold_start_abgroup_ad";
    public static final String coldStartPushConfig = "key_cold_start_push_config";
    public static final String coldStartReportOptimize = "key_cold_start_report_optimize";
    public static final String newbieOpenDetailBack = "key_newbie_open_detail_back";
    /**
     * introNovelAddBookShelf, declared much later, differs from this value only by the _count
     * ending, so the count and that flag are two separate entries.
     */
    public static final String introNovelAddBookShelfCount = "key_intro_novel_add_book_shelf_count";
    public static final String kaLocalTag = "key_ka_local_tag";
    public static final String kaLocalExchangeId = "key_ka_local_exchange_id";
    public static final String chargeScore = "key_charge_score";
    public static final String dialogMarkTime = "key_dialog_mark_time";
    /**
     * userToken, hasLogin and memberInfo sit together but are independent strings; clearing one
     * entry by its key does not clear the others.
     */
    public static final String userToken = "key_user_token";
    public static final String qttKeepAliveConfig = "key_qtt_keep_alive_config";
    public static final String hasLogin = "key_has_login";
    public static final String memberInfo = "key_member_info";
    public static final String withdrawBtnScale = "key_withdraw_btn_scale";
    public static final String withdrawHighLight = "key_withdraw_high_light";
    /**
     * The value ends in upper-case KA while withdrawHighLightKaTask uses lower-case ka; because
     * string matching is case-sensitive, these two and withdrawHighLight are three distinct keys.
     */
    public static final String withdrawHighLightKA = "key_withdraw_high_light_KA";
    public static final String withdrawHighLightKaTask = "key_withdraw_high_light_ka_task";
    public static final String taskGuideHour = "key_task_guide_hour";
    public static final String smallVideoLikeGuide = "key_small_video_like_guide";

    public static final String cleanExgCurtSize = "key_clean_exg_curt_size";
    public static final String cleanDailyTotalSize = "key_clean_daily_total_size";
    public static final String cleanSavePowerGuide = "key_clean_save_power_guide";
    public static final String qttLockScreenConfig = "key_qtt_lock_screen_config";
    public static final String lockScreenLimit = "key_lock_screen_limit";
    public static final String lockScreenBubbleClick = "key_lock_screen_bubble_click";
    /**
     * The four wx keys each address their own entry; loginWxAppId, wxAppId and wxPayAppId further
     * down are three more separate strings.
     */
    public static final String wxOpenid = "key_wx_openid";
    public static final String wxAccessToken = "key_wx_access_token";
    public static final String wxUnionid = "key_wx_unionid";
    public static final String wxSex = "key_wx_sex";
    /**
     * The value keeps the platfrom spelling used by the field, and configSharePlatfrom further
     * down repeats it; lookups match these strings only exactly as written.
     */
    public static final String payPlatfrom = "key_pay_platfrom";
    public static final String userFirstCheckinTimestamp = "key_user_first_checkin_timestamp";
    /**
     * cpcReAdCount pairs by name with cpcReAdDate just below, as coinDialogAdDate does with the
     * coin dialog counts; no code here links a count to its date.
     */
    public static final String cpcReAdCount = "key_cpc_re_ad_count";
    public static final String cpcReAdDate = "key_cpc_re_ad_date";
    public static final String commonRewardAdCount = "key_common_reward_ad_count";
    public static final String pivRewardAdCount = "key_piv_reward_ad_count";
    public static final String appInnerNotifyTimestamp = "key_app_inner_notify_timestamp";
    public static final String appInnerNotifyModel = "key_app_inner_notify_model";
    public static final String regFloatTipCount = "key_reg_float_tip_count";
    public static final String regFloatTipTime = "key_reg_float_tip_time";
    public static final String showNewBieRedWalletCount = "key_show_new_bie_red_wallet_count";
    public static final String wxShareInfoList = "key_wx_share_info_list";

    /**
     * hourTaskFinish and hourTaskFinishMillis differ only by the _millis suffix, so the two values
     * are held under separate keys.
     */
    public static final String hourTaskFinish = "key_hour_task_finish";
    public static final String hourTaskFinishMillis = "key_hour_task_finish_millis";
    public static final String taskCenterTomorrowCoinTimestamp = "key_task_center_tomorrow_coin_timestamp";
    public static final String timerTipTomorrowCoinTimestamp = "key_timer_tip_tomorrow_coin_timestamp";
    public static final String appBackTomorrowCoinTimestamp = "key_app_back_tomorrow_coin_timestamp";
    public static final String appBackTomorrowCoinTodayCoinTimestamp = "key_app_back_tomorrow_coin_today_coin_timestamp";
    // 版本更新
    public static final String versionIgnoreOperate = "key_version_ignore_operate";
    public static final String versionIgnoreGray = "key_version_ignore_gray";
    public static final String versionUserClicked = "key_version_user_clicked";

    // splash loop count
    public static final String splashLoopCount = "key_splash_loop_count";

    // sub channel page
    public static final String subChannelPage = "key_sub_channel_page_";

    // 计时器任务今日是否完成
    public static final String timerTaskTodayDone = "key_timer_task_today_done";
    // 计时器任务是否用户第一次完成
    public static final String timerTaskFirstDone = "key_timer_task_first_done";
    // config for unlogin done config
    public static final String timerUnloginDoneConfig = "key_timer_unlogin_done_config";
    // config for unlogin start config
    public static final String timerUnloginStartConfig = "key_timer_unlogin_start_config";
    // config for guest login start config
    public static final String timerGuestLoginStartConfig = "key_timer_guest_login_start_config";
    /**
     * The value uses the hour_task wording of hourTaskFinish instead of the timer wording of the
     * field, so a search of stored keys for "timer" will not find this entry, and the field name
     * does not predict its string.
     */
    public static final String timerTaskExtraRemind = "key_hour_task_extra_remind";
    // 计时器任务模式
    public static final String timerTaskModel = "key_timer_task_model";
    public static final String timerFullScreenTip = "key_timer_full_screen_tip";
    /**
     * This is the only value written entirely in upper case; since matching is case-sensitive, a
     * lower-case key_timer_red_packet_tip would be a different entry.
     */
    public static final String timerRedPacketTip = "KEY_TIMER_RED_PACKET_TIP";
    public static final String timerWatchedTooLongTipsConfig = "key_timer_watched_too_long_tips_config";
    public static final String timerExtVideoGuide = "key_timer_ext_video_guide";
    // operation notify model
    public static final String operationNotifyModel = "key_operation_notify_model";
    // operation notify after watch timestamp
    public static final String operationNotifyAfterWatchTimestamp = "key_operation_notify_after_watch_timestamp";
    // operation notify no vv timestamp
    public static final String operationNotifyNoVvTimestamp = "key_operation_notify_no_vv_timestamp";
    // operation notify startup alert timestamp
    public static final String operationNotifyStartupAlertTimestamp = "key_operation_notify_startup_alert_timestamp";
    /**
     * Distinct from appIconConfig higher up: key_icon_config and key_app_icon_config are different
     * strings, so the two never share a value.
     */
    public static final String iconConfig = "key_icon_config";
    public static final String shouldShowPermissionAlert = "key_should_show_permission_alert";
    /**
     * key_push_limit is a complete key, while fakePushLimit ends in an underscore; despite the
     * shared words the two never collide.
     */
    public static final String pushLimit = "key_push_limit";
    public static final String treasureBoxRound = "key_treasure_box_round";
    public static final String cardsTaskRound = "key_cards_task_round";
    public static final String cardsLastId = "key_cards_last_id";
    public static final String nuWdTaskOneShow = "key_nu_wd_task_one_show";
    public static final String nuWdTaskTwoShow = "key_nu_wd_task_two_show";
    public static final String nuWdTaskTime = "key_nu_wd_task_time";
    public static final String woolRedWalletTimestamp = "key_wool_red_wallet_timestamp";
    public static final String telphone = "key_telphone";
    public static final String aacPath = "key_aac_path";
    public static final String notifyAdClick = "key_notify_ad_click";
    /**
     * Separate from noWifiNoticeAlways near the top; the video_play_ prefix makes this its own
     * entry, and videoPlayNoWifiNext and playNoWifiNext below follow the same split.
     */
    public static final String videoPlayNoWifiNoticeAlways = "key_video_play_no_wifi_notice_always";
    public static final String timerGoldGuide = "key_timer_gold_guide";
    public static final String adolescentModelPassword = "key_adolescent_model_password";
    public static final String isAdolescentModelOn = "key_is_adolescent_model_on";
    /**
     * The checkou_peroid spelling is part of the value, and the lookup uses it verbatim.
     */
    public static final String adolescentModelCheckouPeroid = "key_adolescent_model_checkou_peroid";
    /**
     * These three lock-screen values, like lockScreenGotoSetting, carry no "key_" prefix, while
     * lockScreenLimit and lockScreenBubbleClick do; lock_screen also begins each of the other
     * unprefixed lock-screen strings, so a prefix scan for it would match all four.
     */
    public static final String lockScreenFlag = "lock_screen_flag";
    public static final String lockScreen = "lock_screen";
    public static final String lockScreenTip = "lock_screen_tip";
    public static final String appUseTime = "key_app_use_time";
    public static final String superLinkStatus = "key_super_link_status";
    public static final String socialBindInviter = "key_social_bind_inviter";
    public static final String socialBindInviterTime = "key_social_bind_inviter_time";
    public static final String weatherVideoTabRedDot = "key_weather_video_tab_red_dot";
    public static final String videoTabShowCount = "key_video_tab_show_count";

    public static final String socialFakeUserModel = "key_social_fake_user_model";
    public static final String socialImChangeDialog = "key_social_im_change_dialog";
    public static final String messageBoxBlackList = "key_message_box_black_list";
    public static final String socialShowPlazaRedDot = "key_social_show_plaza_red_dot";
    public static final String socialKeyModel = "key_social_key_model";
    public static final String socialKeyTaskModel = "key_social_key_task_model";

    public static final String introNovelAddBookShelf = "key_intro_novel_add_book_shelf";
    public static final String introGuideImUserKey = "key_intro_guide_im_user_key";
    public static final String oppoPushAlertFlag = "key_oppo_push_alert_flag";
    public static final String appCommentFlag = "key_app_comment_flag";

    public static final String shouldShowNotifyAlertInIm = "key_should_show_notify_alert_in_im";

    public static final String insertShotAdCount = "key_insert_shot_ad_count";
    public static final String appTimerScaleRatio = "key_app_timer_scale_ratio";

    public static final String introMainChannelDeepNight = "key_intro_main_channel_deep_night";

    public static final String introMainChannelAlbum = "key_intro_main_channel_album";

    public static final String rpgRewardCount = "key_rpg_reward_count";

    public static final String videoAutoRefresh = "key_video_auto_refresh";

    public static final String introMainPersonTab = "key_intro_main_person_tab";

    public static final String coinDialogRewardSpecial = "key_coin_dialog_reward_special";

    public static final String coinRobberyTodayShow = "key_coin_robbery_today_show";

    public static final String authorCoinList = "key_author_coin_list";

    public static final String videoCoinList = "key_video_coin_list";

    public static final String jjrlWithdraw = "key_jjrl_withdraw";
    public static final String appFirstChargeTimestamp = "key_app_first_charge_timestamp";

    public static final String introGuideLiveTop = "key_intro_guide_live_top";
    public static final String introGuideLiveBottom = "key_intro_guide_live_bottom";
    public static final String introGuideImRedDot = "key_intro_guide_im_red_dot";
    public static final String introGuideImPushPermission = "key_intro_guide_im_push_permission";

    public static final String loginTip = "key_login_tip";
    public static final String appUsedChargeTimestamp = "key_app_used_charge_timestamp";

    public static final String smallAutoPlayLimit = "key_small_auto_play_limit";

    public static final String appPageChargeTimestamp = "key_app_page_charge_timestamp";
    public static final String videoListFirst = "key_video_list_first";

    public static final String loginWxAppId = "key_login_wx_app_id";
    public static final String wxAppId = "key_wx_app_id";
    public static final String wxPayAppId = "key_wx_pay_app_id";

    public static final String wfxgjIsFastToolsEnable = "key_wfxgj_is_fast_tools_enable";
    public static final String wfxgjIsNoticeManageEnable = "key_wfxgj_is_notice_manage_enable";
    public static final String wfxgjRecentUseFunction = "key_wfxgj_recent_use_function";
    public static final String wifiNetGuideCompleted = "key_wifi_net_guide_completed";

    /**
     * The three egg-timer guide tips keys share one stem and differ only in the show_ and click_
     * prefixes, giving three separate entries.
     */
    public static final String eggTimerGuideTipsConfig = "key_egg_timer_guide_tips_config";
    public static final String showEggTimerGuideTipsConfig = "key_show_egg_timer_guide_tips_config";
    public static final String clickEggTimerGuideTipsConfig = "key_click_egg_timer_guide_tips_config";
    public static final String closeCleanTip = "key_close_clean_tip";
    public static final String taskHorizonCardsBoxGuide = "key_task_horizon_cards_box_guide";
    /**
     * The _new suffix makes this a fresh entry beside introSocialGuideShowed, so nothing stored
     * under the older key is seen through this one.
     */
    public static final String introSocialGuideShowedNew = "key_intro_social_guide_showed_new";
    public static final String isUseTrackerCache = "key_is_use_tracker_cache";
    public static final String kaDate = "key_ka_date";
    public static final String kaRe = "key_ka_re";
    public static final String kaReFn = "key_ka_re_fn";
    /**
     * One of five values ending in an underscore, with carefullyRedDotMenuId, fakePushLimit,
     * subChannelPage and kingKongLabel.
     */
    public static final String tempAvatar = "key_temp_avatar_";
    public static final String cacheVideoListContent = "key_cache_video_list_content";
    public static final String chargeDuration = "key_charge_duration";
    public static final String sendPresupposeCommentGuide = "key_send_presuppose_comment_guide";
    public static final String reLastTaskTime = "key_re_last_task_time";
    public static final String charge10wScore = "key_charge_10w_score";
    public static final String todayScoreToCoin = "key_today_score_to_coin";
    public static final String miguClUrl = "key_migu_cl_url";
    public static final String miguZlUrl = "key_migu_zl_url";
    public static final String introOfflineVideoShareRedDot = "key_intro_offline_video_share_red_dot";
    public static final String userLastCheckinStatus = "key_user_last_checkin_status";
    public static final String floatWindowBackTipPoint = "key_float_window_back_tip_point";
    public static final String floatWindowBackTipEnable = "key_float_window_back_tip_enable";
    public static final String doubleClickGuide = "key_double_click_guide";
    public static final String coldStartModel = "key_cold_start_model";
    public static final String chargePrivilegeState = "key_charge_privilege_state";
    public static final String withdrawFirstShow = "key_withdraw_first_show";
    public static final String userLastH5CheckinTimestamp = "key_user_last_h5_checkin_timestamp";
    public static final String commentRewardGuideCount = "key_comment_reward_guide_count";
    public static final String newbieDialogFirstShow = "key_newbie_dialog_first_show";
    public static final String bindAccountTips = "key_bind_account_tips";
    public static final String videoTabRedDot = "key_video_tab_red_dot";
    public static final String cashCheckInTimestamp = "key_cash_check_in_timestamp";
    public static final String trafficRedPacket = "key_traffic_red_packet";
    public static final String videoPlayNoWifiNext = "key_video_play_no_wifi_next";
    public static final String playNoWifiNext = "key_play_no_wifi_next";
    public static final String wifiXgjWallpaperGuideTime = "key_wifi_xgj_wallpaper_guide_time";
    public static final String wallpaperHasShow = "key_wallpaper_has_show";
    public static final String volumeTooSmallDates = "key_volume_too_small_dates";
    public static final String checkInPullLive = "key_check_in_pull_live";
    public static final String configSharePlatfrom = "key_config_share_platfrom";
    public static final String configAbTestConfig = "key_config_ab_test_config";
    public static final String withdrawRankKaKey = "key_withdraw_rank_ka_key";
    public static final String appBackVideoRecomIndex = "key_app_back_video_recom_index";
    public static final String configShareBeautifulIcons = "key_config_share_beautiful_icons";
    public static final String configDomainConfig = "key_config_domain_config";
    public static final String introVideoList = "key_intro_video_list";
    public static final String introVideoListRecommend = "key_intro_video_list_recommend";
    /**
     * Ends in an underscore like tempAvatar, so it likewise reads as a stem.
     */
    public static final String kingKongLabel = "key_king_kong_label_";
    /**
     * userMemberId, memberInfo and qttLiveMemberId are three unrelated strings, so each holds its
     * own value even where the names suggest the same member.
     */
    public static final String userMemberId = "key_user_member_id";
    /**
     * The final key; new constants can go after it, keeping the value unique across the class so
     * no two fields address one entry.
     */
    public static final String regNotifyMsgCount = "key_reg_notify_msg_count";
}
