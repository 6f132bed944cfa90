/*
 * Declares the user-side request builders of the SDK. Every method returns an EMRequest rather
 * than data, so a caller gets a result only by running the returned request through whatever
 * handles EMRequest. Identifiers are passed as Strings and page positions as ints.
 */
package com.selvirel.sdk.user.api;

import com.selvirel.sdk.network.EMRequest;

public interface IUserApi {

    EMRequest getUserInfo();

    EMRequest getUserInfoById(String userId);

    EMRequest getUserCenter();

    EMRequest getUserHomepage(String userId);

    EMRequest getUserLevel();

    EMRequest getFollowList();

    EMRequest getFollowListById(String userId);

    EMRequest getFansList();

    EMRequest followUser(String userId);

    EMRequest unfollowUser(String userId);

    EMRequest getWalletInfo();

    EMRequest getCoinRecords();

    /**
     * getCoinPage, getTaskPage, getMessagePage and getHistoryPage take only a page index, while
     * getRewardRecords also takes a page size.
     */
    EMRequest getCoinPage(int page);

    EMRequest queryCoinDetail(int page, String type);

    EMRequest getRewardRecords(int page, int pageSize);

    EMRequest getInviteInfo();

    EMRequest getSignInStatus();

    EMRequest getUserTasks();

    EMRequest getTaskPage(int page);

    EMRequest getMessageCount();

    EMRequest getMessagePage(int page);

    /**
     * Every parameter here except showOnList is a String, and bindPhone, changePassword and
     * verifyCode likewise take several Strings in a row. Swapped arguments therefore compile
     * without error, so implementations and callers must keep the declared order.
     */
    EMRequest submitFeedback(String type, String content, String contact, boolean showOnList, String version);

    EMRequest submitReport(String targetId, String reason, int type, int reportType);

    EMRequest getBindInfo();

    EMRequest bindPhone(String phone, String code, String pid);

    EMRequest changePassword(String oldPwd, String newPwd, String type);

    EMRequest getAccountSettings();

    EMRequest getUserProfile();

    EMRequest getPrivacySettings();

    EMRequest getBlacklist();

    EMRequest setPushEnabled(boolean enabled);

    EMRequest setNotificationOptions(boolean sound, boolean vibration);

    EMRequest setPrivacyOptions(boolean syncContacts, boolean allowPush, int publicType);

    EMRequest setAutoPlay(boolean enabled);

    EMRequest setDarkMode(boolean autoFollow);

    EMRequest getUserStats();

    EMRequest getHistoryPage(int pageIndex);

    EMRequest verifyCode(String vcode, String platform, String uuid);

    EMRequest addFavorite(String id, String folderType);

    EMRequest removeFavorite(String id);

    EMRequest searchUser(String tag);

    EMRequest uploadAvatar(String avatarPath);

    EMRequest updateNickname(String isOfficial, String nick);

    EMRequest deleteComment(String commentId);

    /**
     * replyComment and postComment both take the text first and an id second; only the method
     * chosen tells which kind of id is meant.
     */
    EMRequest replyComment(String content, String id);

    EMRequest postComment(String content, String wid);

    EMRequest getCommentLikes(String commentId);

    EMRequest likeComment(String commentId, String type);

    EMRequest getUserVideos(String userId);

    EMRequest getDraftList();

    EMRequest getPublishedVideos(String skipNum);

    EMRequest getDraftById(String id);

    EMRequest getMemberLevel(String type);

}
