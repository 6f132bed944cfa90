/*
 * Holds the relative endpoint paths, query-string fragments and a few absolute URLs that the SDK's
 * HTTP code uses, as string constants grouped into nested static classes. Nothing here does any
 * work at run time: there are no methods, and nothing is read or changed after class loading. Each
 * group is just a namespace, so callers reach a value as QkdHttpUrl.Group.field. Every field is
 * public static final. The literal-only ones are compile-time constants, so the Java compiler
 * copies their text into each class that reads them.
 */
package com.selvirel.sdk;

/**
 * Outer holder with no fields of its own. Its nested classes are static, so none of them needs a
 * QkdHttpUrl instance.
 */
public class QkdHttpUrl {

    /**
     * The largest group, with one constant per server path. The group name does not change any
     * value; whatever the name implies has to be done by the code that reads these constants.
     */
    public static class Encrypt {
        /**
         * Every constant in this group is a literal path that starts with a slash and has no
         * trailing slash. When it is joined to a host or base URL, the separator comes from the
         * path itself. Because these are compile-time constants, editing one only reaches callers
         * that are recompiled.
         */
        public static final String reportAppListPath = "/report/applist";
        public static final String appCheckVersionPath = "/app/checkAppVersion";
        public static final String configBasePath = "/config/base";
        public static final String appDynamicConfigPath = "/app/dynamicConfig";
        public static final String appAdConfigPath = "/app/getAdConfig";
        public static final String appAdStripePath = "/app/getAdStripe";
        public static final String appAdIncentiveStripePath = "/app/getAdIncentiveStripe";
        public static final String appAdInspirePath = "/app/getAdInspire";
        /**
         * Version prefixes such as /v1 belong to individual constants, not to the group. Paths
         * with and without a version prefix sit side by side here, so moving one endpoint to
         * another version means editing just that string.
         */
        public static final String appWeatherAdConfigPath = "/v1/app/getWeatherAdConfig";
        public static final String appCommonAdMenusPath = "/v1/app/getCommonAdMenus";
        public static final String videoDetailPath = "/video/detail";
        public static final String videoRecommendPath = "/video/getRecommend";
        public static final String videoShortRecommendPath = "/video/getShortRecommend";
        public static final String videoSmallRecommendPath = "/video/getSmallRecommend";
        public static final String appStartPath = "/app/start";
        public static final String appColdStartPath = "/app/coldStart";
        public static final String reportShotPath = "/report/shot";
        public static final String reportWelfareChannelActivePath = "/report/welfareChannelActive";
        public static final String videoLabelListPath = "/video/getLabelList";
        public static final String videoChannelListPath = "/video/getChannelList";
        public static final String videoSubCateVideoListPath = "/video/getSubCateVideoList";
        public static final String collectionChannelListPath = "/collection/getChannelList";
        public static final String collectionListPath = "/collection/getList";
        public static final String collectionDetailPath = "/collection/getDetail";
        public static final String collectionSubscribePath = "/collection/subscribe";
        public static final String collectionSimilarListPath = "/collection/getSimilarList";
        public static final String musicChannelListPath = "/music/getChannelList";
        public static final String musicListPath = "/music/getList";
        public static final String musicBannerListPath = "/music/getBannerList";
        public static final String musicPlayPath = "/music/play";
        public static final String musicSetRingPath = "/music/setRing";
        public static final String videoCategoryPath = "/video/category";
        public static final String videoFeedPath = "/video/feed";
        public static final String videoInterestPath = "/video/getInterest";
        public static final String videoSmallPath = "/video/small";
        public static final String videoInnerSmallPath = "/video/innerSmall";
        public static final String videoFavoritePath = "/video/favorite";
        public static final String videoCancelFavoritePath = "/video/cancelFavorite";
        public static final String videoFavoriteListPath = "/video/getFavoriteList";
        public static final String videoAlbumPath = "/video/album";
        public static final String albumVideoListPath = "/album/videoList";
        /**
         * The four paths in this run share one first segment and differ only in the last one. Keep
         * them in step if that shared segment ever changes.
         */
        public static final String zfbAuthParamsPath = "/zfbauth/params";
        public static final String zfbAuthBindPath = "/zfbauth/bind";
        /**
         * URI paths are case-sensitive, so the capital B in "unBind" has to stay as written.
         * Compare memberUnbindWxPath, which is all lower case.
         */
        public static final String zfbAuthUnbindPath = "/zfbauth/unBind";
        public static final String zfbAuthChangeBindPath = "/zfbauth/changeBind";
        /**
         * This is the only path in the group that uses underscores and a three-level prefix. Copy
         * it exactly rather than making it match the camel-case style of the others.
         */
        public static final String snsOauth2AccessTokenPath = "/sns/oauth2/access_token";
        public static final String snsUserInfoPath = "/sns/userinfo";
        public static final String albumDetailPath = "/album/detail";
        public static final String albumRecommendPath = "/album/getRecommend";
        public static final String videoFollowPath = "/video/follow";
        public static final String memberStrictLoginPath = "/member/strictLogin";
        /**
         * The value's first segment is /memberoauth, not /member, even though the field name
         * starts with "member". Go by the string, not the name.
         */
        public static final String memberBindTelByMemberPath = "/memberoauth/bindTelByMember";
        public static final String captchaSmsCaptchaPath = "/captcha/getSmsCaptcha";
        public static final String captchaImgCaptchaPath = "/captcha/getImgCaptcha";
        public static final String memberBindWxPath = "/member/bindWx";
        public static final String memberUnbindWxPath = "/member/unbindWx";
        public static final String videoSetInterestPath = "/video/setInterest";
        public static final String memberMyFollowsPath = "/member/myfollows";
        public static final String memberFollowReadPath = "/member/followRead";
        public static final String videoThumbListPath = "/video/getThumbList";
        public static final String allegeAddPath = "/allege/add";
        public static final String videoCancelThumbsPath = "/video/cancelThumbs";
        public static final String videoAddThumbsPath = "/video/addThumbs";
        /**
         * videoUnlikePath and videoDislikePath hold two different paths ("/video/unlike" and
         * "/video/getDislike"). Swapping them would send requests to the other endpoint.
         */
        public static final String videoUnlikePath = "/video/unlike";
        public static final String videoDislikePath = "/video/getDislike";
        public static final String videoViewPath = "/video/view";
        public static final String videoReadPath = "/video/read";
        public static final String heartPath = "/heart/getHeart";
        public static final String commentListPath = "/comment/getList";
        public static final String commentAddPath = "/comment/add";
        public static final String commentFreeAddPath = "/comment/freeadd";
        public static final String commentReplySuggestPath = "/comment/getReplySuggest";
        public static final String commentReplyPath = "/comment/getReply";
        public static final String commentLikePath = "/comment/like";
        public static final String commentRewardPath = "/comment/reward";
        public static final String appAdEndPath = "/app/getAdEnd";
        public static final String memberInfoPath = "/member/getMemberInfo";
        public static final String memberGuestInfoPath = "/member/getGuestInfo";
        public static final String memberGuestLoginPath = "/member/guestLogin";
        public static final String memberGuestMemberInfoPath = "/member/getGuestMemberInfo";
        public static final String reportSharePath = "/report/share";
        public static final String reportDirectPushPath = "/report/directPush";
        public static final String reportSetJuniorModePath = "/report/setJuniorMode";
        public static final String popupGetPath = "/popup/get";
        public static final String popupGetQuitPath = "/popup/getQuit";
        public static final String memberDeleteAccountPath = "/member/deleteAccount";
        public static final String socextComAddPath = "/socext/comadd";
        public static final String socextFaceListPath = "/socext/facelist";
        public static final String socplatDetailPath = "/socplat/detail";
        public static final String socplatPlatVideoPath = "/socplat/platVideo";
        public static final String reportSetTipPath = "/report/setTip";
        public static final String reportGrProgramAdPath = "/report/grProgramAd";
        public static final String socextLikePath = "/socext/like";
        public static final String socextComListPath = "/socext/comlist";
        public static final String socextReplyPath = "/socext/getReply";
        public static final String homeTabPath = "/home/tab";
        public static final String homeInfoPath = "/home/info";
        public static final String homeVideoPath = "/home/video";
        public static final String homeFollowPath = "/home/follow";
        /**
         * Coin paths have three segments below /coin, for example /coin/task/... and
         * /coin/account/.... Some coin paths elsewhere in this group also carry a /v1 prefix.
         */
        public static final String coinProfitPredictPath = "/coin/profit/predict";
        public static final String coinCheckinDoPath = "/coin/checkin/doCheckin";
        public static final String coinTaskKeyPath = "/coin/task/getTaskKey";
        public static final String coinTaskGetCoinPath = "/coin/task/getCoin";
        public static final String coinTaskSetDonePath = "/coin/task/setTaskDone";
        public static final String coinAccountIndexPath = "/coin/account/index";
        public static final String coinAccountTaskInfoPath = "/coin/account/getTaskInfo";
        public static final String coinAccountTaskListPath = "/coin/account/getTaskList";
        public static final String coinAccountTaskByIdsPath = "/coin/account/getTaskByIds";
        public static final String coinAccountExtraInfoPath = "/coin/account/extraInfo";
        public static final String coinTaskOpenPath = "/coin/task/open";
        public static final String coinTaskStartAwardActPath = "/coin/task/startAwardAct";
        public static final String coinRewardExtraPath = "/coin/reward/extra";
        public static final String coinTimerSetActPath = "/coin/timer/setAct";
        public static final String coinTimerEndActPath = "/coin/timer/endAct";
        /**
         * This value and coinNewbieGroupRewardPath share the prefix "/v1/coin/newbieGroup". A
         * prefix match on it would catch both, so compare full paths.
         */
        public static final String coinNewbieGroupPath = "/v1/coin/newbieGroup";
        public static final String memberOneStepLoginPath = "/member/oneStepLogin";
        public static final String coinPayIndexPath = "/coin/pay/index";
        public static final String coinPayExchangePath = "/coin/pay/exchange";
        public static final String coinPaySingleIndexPath = "/coin/pay/singleIndex";
        public static final String coinPaySingleWithdrawPath = "/coin/pay/singleWithdraw";
        public static final String chatInfoPath = "/chat/info";
        public static final String superlinkIndexPath = "/superlink/index";
        public static final String uploadVideoPath = "/upload/video";
        /**
         * The field name and the value differ in case and wording: the path is
         * "/masklayer/logFilterForMember". Only the value reaches the server.
         */
        public static final String maskLayerLogFilterPath = "/masklayer/logFilterForMember";
        public static final String coinPayDoubleFlagPath = "/coin/pay/doubleFlag";
        public static final String chatGuidePath = "/chat/guide";
        public static final String chatQuickReplyPath = "/chat/getQuickReply";
        public static final String chatSendMsgPath = "/chat/sendMsg";
        public static final String chatVideoDetailPath = "/chat/getVideoDetail";
        public static final String chatSnapshotPath = "/chat/getSnapshot";
        public static final String chatSnapshotStatusPath = "/chat/getSnapshotStatus";
        public static final String chatBalancePath = "/chat/balance";
        public static final String coinBubbleFinishPath = "/coin/bubble/finish";
        public static final String payOrderAliCreatePath = "/pay/order/alicreate";
        public static final String payConfigChannelsPath = "/pay/config/channels";
        public static final String payOrderAliNotifySynPath = "/pay/order/alinotifysyn";
        public static final String payOrderWxCreatePath = "/pay/order/wxcreate";
        public static final String payOrderListPath = "/pay/order/list";
        public static final String payOrderWxQueryPath = "/pay/order/wxquery";
        public static final String coinWeekCardOpenPath = "/v1/coin/weekcard/open";
        /**
         * This is the only constant here under an /api/v1 prefix, and its last segment uses an
         * underscore. Any code that builds paths from one shared base prefix would need a case for
         * it.
         */
        public static final String articleSharePath = "/api/v1/article_share";
        public static final String coinRedPacketGroupOpenPath = "/v1/coin/redpacketgroup/open";
        public static final String coinRedPacketGroupNotifyRenqiPath = "/v1/coin/redpacketgroup/notifyRenqi";
        public static final String coinRedPacketGroupDataPath = "/v1/coin/redpacketgroup/getData";
        public static final String coinRedPacketGroupTaskPath = "/v1/coin/redpacketgroup/task";
        public static final String payMillionPacketIndexPath = "/v1/pay/millionPacketIndex";
        public static final String payMillionPacketWithdrawPath = "/v1/pay/millionPacketWithdraw";
        public static final String payRankIndexPath = "/v1/pay/rankIndex";
        public static final String payRankListPath = "/v1/pay/rankList";
        public static final String payRankNotifyKeyPath = "/v1/pay/getRankNotifyKey";
        public static final String payRankNotifyPath = "/v1/pay/rankNotify";
        public static final String coinFbSetPath = "/v1/coin/fb/set";
        public static final String payTicketIndexPath = "/v1/pay/ticketIndex";
        public static final String payTicketStartPath = "/v1/pay/ticketStart";
        public static final String coinMedalIndexPath = "/coin/medal/index";
        public static final String relationRegisterOpenPath = "/v1/relationRegister/open";
        public static final String relationAliasBindPath = "/v1/relationAlias/bind";
        public static final String memberModifyPath = "/member/modify";
        public static final String coinAdStartPath = "/coin/ad/start";
        public static final String coinAdFinishPath = "/coin/ad/finish";
        public static final String coinDayDayCashOpenPath = "/v1/coin/daydaycash/open";
        public static final String wifiRpRainIndexPath = "/v1/wifi/rprain/index";
        public static final String relationTagResetPath = "/v1/relationTag/reset";
        public static final String historyListPath = "/history/list";
        public static final String historyClearPath = "/history/clear";
        /**
         * Weather endpoints are defined here, not in the Weather class, which is empty.
         * weatherBackgroundPath, weatherScrollVideoPath and appWeatherAdConfigPath sit in this
         * group as well.
         */
        public static final String weatherFeedListPath = "/v1/weather/feed/getList";
        public static final String weatherGetPath = "/v1/weather/get";
        public static final String weatherNewsPath = "/v1/weather/news";
        public static final String weatherBulkPath = "/v1/weather/bulk";
        public static final String weatherPositionPath = "/v1/weather/position";
        public static final String coinPayTimePacketIndexPath = "/coin/pay/timePacketIndex";
        public static final String coinPayTimePacketWithdrawPath = "/coin/pay/timePacketWithdraw";
        public static final String coinPayGuidePath = "/coin/pay/guide";
        public static final String memberLogoutPath = "/member/logout";
        public static final String weatherBackgroundPath = "/v1/weather/getBackground";
        public static final String weatherScrollVideoPath = "/v1/weather/getScrollVideo";
        public static final String coinPayRankDirectWithdrawPath = "/coin/pay/rankDirectWithdraw";
        public static final String taskCenterCompleteWatchPath = "/taskcenter/completeWatchTask";
        public static final String taskCenterQueryWatchPath = "/taskcenter/queryWatchTask";
        public static final String actRandomCheckPath = "/act/random/check";
        public static final String actRandomOpenPath = "/act/random/open";
        public static final String taskCenterBindInviterPath = "/taskcenter/bindInviter";
        public static final String actPushRedPacketOpenPath = "/act/pushredpacket/open";
        public static final String coinTaskTicketIndexPath = "/v1/coin/task/ticketIndex";
        public static final String rpLotteryIndexPath = "/v1/rplottery/index";
        public static final String coinNewbieGroupRewardPath = "/v1/coin/newbieGroupReward";
        public static final String coinActCardIndexPath = "/v1/coin/actcard/index";
        public static final String coinActCardRefreshPath = "/v1/coin/actcard/refresh";
        public static final String coinActCardGetCoinPath = "/v1/coin/actcard/getCoin";
        public static final String coinPbGetPath = "/v1/coin/pb/get";
        public static final String coinActCardAddRoundPath = "/v1/coin/actcard/addRound";
        public static final String coinPbSetPath = "/v1/coin/pb/set";
        public static final String coinPayBigPacketIndexPath = "/coin/pay/bigPacketIndex";
        public static final String coinPayBigPacketWithdrawPath = "/coin/pay/bigPacketWithdraw";
        public static final String coinActCardStartPath = "/v1/coin/actcard/start";
        public static final String coinChargeExchangePath = "/coin/charge/exchange";
        public static final String coinCleanIndexPath = "/coin/clean/index";
        public static final String coinCleanAfterCleanPath = "/coin/clean/afterclean";
        public static final String coinPayRedPacketIndexPath = "/coin/pay/redPacketIndex";
        public static final String coinPayRedPacketWithdrawPath = "/coin/pay/redPacketWithdraw";
        public static final String coinCleanStartPath = "/coin/clean/start";
        public static final String rpLotteryObtainPath = "/v1/rplottery/obtain";
        public static final String rpLotteryNoticePath = "/v1/rplottery/notice";
        public static final String coinBoxIndexPath = "/v1/coin/box/index";
        public static final String coinCleanExchangePath = "/coin/clean/exchange";
        public static final String coinPayTaskSubmitPath = "/coin/pay/taskSubmit";
        public static final String coinCleanFinishPath = "/coin/clean/finish";
        public static final String coinBoxRefreshTaskPath = "/v1/coin/box/refreshTask";
        public static final String coinBoxRefreshPath = "/v1/coin/box/refresh";
        public static final String coinBoxGetCoinPath = "/v1/coin/box/getCoin";
        public static final String coinPayBigPacketDailyPath = "/coin/pay/bigPacketDaily";
        public static final String coinCleanMultiStartPath = "/coin/clean/multiStart";
        /**
         * Snake case in the last segment ("query_collecting") is part of the path and must be
         * kept.
         */
        public static final String copperPetQueryCollectingPath = "/copper/pet/query_collecting";
    }

    /**
     * Declares no constants. Any code that needs a weather path reads it from Encrypt.
     */
    public static class Weather {

    }

    /**
     * Holds the one entry here that depends on another class's value instead of being a bare
     * literal.
     */
    public static class NewsFeed {
        /**
         * Built by concatenating UrlConstants.webBaseUrl with "/article/index.html". Because the
         * field is static final, the result is fixed once, when NewsFeed is first initialised.
         * This is an absolute page address, not a path to be appended to a base URL.
         */
        public static final String articlePagePath = UrlConstants.webBaseUrl + "/article/index.html";
    }

    /**
     * Mixes short top-level paths with a block of withdraw paths. Like the Encrypt paths, every
     * value starts with a slash.
     */
    public static class Other {
        public static final String huohuoReportPath = "/huohuo_report";
        /**
         * "/report" is a prefix of several Encrypt paths, such as "/report/shot". Code that
         * dispatches on path prefixes would match all of them against this value.
         */
        public static final String reportPath = "/report";
        /**
         * This one carries the /v1 prefix inline, unlike the other three top-level paths in this
         * group.
         */
        public static final String spamCodePath = "/v1/spamcode";
        public static final String qAppTokenPath = "/qapptoken";

        /**
         * The withdraw paths share the "/withdraw" first segment. withdrawOrderCreatePath adds a
         * third level ("/order/create").
         */
        public static final String withdrawSkuListPath = "/withdraw/sku/list";
        public static final String withdrawBindInfoPath = "/withdraw/getBindInfo";
        public static final String withdrawPhoneReplacePath = "/withdraw/phoneReplace";
        public static final String withdrawPhoneCodePath = "/withdraw/phoneCode";
        public static final String withdrawPhoneConfirmPath = "/withdraw/phoneConfirm";
        public static final String withdrawBindFromTokenPath = "/withdraw/bindFromToken";
        public static final String withdrawBindWxPath = "/withdraw/bindWx";
        /**
         * The "ID" in capitals at the end is part of the path. Under URI case rules,
         * "alipayBindUserId" would be a different path.
         */
        public static final String withdrawAlipayBindUserIdPath = "/withdraw/alipayBindUserID";
        public static final String withdrawOrderCreatePath = "/withdraw/order/create";
    }

    /**
     * Two upload paths, separate from Encrypt's uploadVideoPath even though all three begin with
     * "/upload".
     */
    public static class Sign {
        public static final String uploadAvatarPath = "/upload/avatar";
        public static final String uploadFilePath = "/upload/uploadFile";
    }

    /**
     * Holds three kinds of value: relative paths, query-string fragments with no leading "?" or
     * "&", and complete https URLs that end in an open parameter. Callers have to know which kind
     * each constant is before joining it to anything.
     */
    public static class Search {
        /**
         * Plain relative paths, used like the Encrypt constants.
         */
        public static final String sugRecPath = "/sugrec";
        public static final String searchBoxSuggestPath = "/suggest/searchbox";
        /**
         * This fragment ends in "wd=", so the search term goes straight after it, and the caller
         * adds the "?" or "&" in front. For example, "?" + wiseQueryParam + "rain" gives
         * "?prod=wise&wd=rain". Terms with spaces or non-ASCII characters must be percent-encoded
         * before they are appended.
         */
        public static final String wiseQueryParam = "prod=wise&wd=";
        /**
         * The result count is fixed at 10 inside the literal and the fragment ends in "word=". For
         * example, countWordParam + "sun" yields "count=10&word=sun". Changing the count means
         * editing the string itself.
         */
        public static final String countWordParam = "count=10&word=";
        /**
         * An absolute URL whose last parameter is left open, so appending an encoded term gives a
         * full search address. The path segment before "/s" is part of the literal and must be
         * kept as it is.
         */
        public static final String baiduSearchUrl = "https://m.baidu.com/from=844b/s?word=";
        /**
         * Several parameters are deliberately left empty, and q is placed last so that plain
         * concatenation of an encoded term fills it. Reordering the parameters would break that
         * append pattern.
         */
        public static final String haoSearchUrl = "https://m.so.com/s?src=msearch_next_input&sug_pos=&sug=&nlpv=&ssid=&srcg=home_next&q=";
        /**
         * Lives under /coin/task like the task paths in Encrypt, but is grouped here. Callers look
         * for it as Search.searchLogPath.
         */
        public static final String searchLogPath = "/coin/task/searchLog";
    }
}
