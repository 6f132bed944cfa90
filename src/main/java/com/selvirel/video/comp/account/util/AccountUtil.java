/*
 * Keeps the member session in the private "account" preferences, with a cached UserModel beside
 * them. saveToken starts a session. Logged-in state is read from the stored token, not from the
 * hasLogin flag that saveToken also writes. Member info is written as Gson JSON by saveUserModel
 * and read back lazily into userModel by getUserModel; logout and clearAccount reset that field
 * along with the stored keys. The guest user has its own key, which logout leaves and clearAccount
 * removes, so isVisitor can be true after logout but not after clearAccount.
 */
package com.selvirel.video.comp.account.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.selvirel.api.account.model.FakeUserModel;
import com.selvirel.api.account.model.UserModel;
import com.selvirel.sdk.QkdApi;
import com.selvirel.sdk.account.api.AccountRequestApiImpl;
import com.selvirel.sdk.config.BaseSPKey;
import com.selvirel.util.ContextUtil;

/**
 * The logged-in member: session token, member info, login type and the guest user, kept in the
 * account preferences. Logged in means a token is stored.
 */
public class AccountUtil {

    /**
     * LOGIN_TYPE_NONE is also what getLoginType returns whenever no token is stored.
     */
    public static final int LOGIN_TYPE_NONE = 0;
    public static final int LOGIN_TYPE_TEL = 1;
    public static final int LOGIN_TYPE_WECHAT = 2;

    private static final String PREFS = "account";
    private static final String KEY_LOGIN_TYPE = "key_login_type";

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AccountUtil sInstance = new AccountUtil();

    private final Gson gson = new Gson();
    /**
     * Memory cache of the member info; while it is null, getUserModel reads the preferences again.
     */
    private UserModel userModel;

    public static AccountUtil getInstance() {
        return sInstance;
    }

    private SharedPreferences prefs() {
        return ContextUtil.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Starts a session with the token; wxLogin tells a WeChat login from a phone login.
     */
    public void saveToken(String token, boolean wxLogin) {
        // apply writes in the background while the in-memory preferences change at once, so
        // isLogin sees the new token right away. An empty token stores hasLogin false but still
        // writes a login type.
        prefs().edit()
                .putString(BaseSPKey.userToken, token)
                .putBoolean(BaseSPKey.hasLogin, !TextUtils.isEmpty(token))
                .putInt(KEY_LOGIN_TYPE, wxLogin ? LOGIN_TYPE_WECHAT : LOGIN_TYPE_TEL)
                .apply();
    }

    public String getUserToken() {
        // Gives an empty string, not null, when no token is stored.
        return prefs().getString(BaseSPKey.userToken, "");
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserToken());
    }

    /**
     * Logged in with the member info at hand.
     */
    public boolean checkLogin() {
        // Can be false while isLogin is true, for example right after saveToken and before any
        // member info is saved or cached.
        return isLogin() && getUserModel() != null;
    }

    /**
     * Not logged in, running as the guest user.
     */
    public boolean isVisitor() {
        // Only the presence of the guest key counts; its content is not read.
        return !isLogin() && prefs().contains(BaseSPKey.socialFakeUserModel);
    }

    public int getLoginType() {
        // Example: after saveToken("t", true) this gives LOGIN_TYPE_WECHAT (2); with no token it
        // gives LOGIN_TYPE_NONE whatever key is left.
        return isLogin() ? prefs().getInt(KEY_LOGIN_TYPE, LOGIN_TYPE_NONE) : LOGIN_TYPE_NONE;
    }

    public boolean isNewUser() {
        UserModel user = getUserModel();
        return user != null && user.isNewUser();
    }

    public boolean isBindWechat() {
        UserModel user = getUserModel();
        return user != null && user.isBindWechat();
    }

    public boolean isBindTel() {
        UserModel user = getUserModel();
        return user != null && !TextUtils.isEmpty(user.getTel());
    }

    /**
     * Stores the member info; false when there is none or it could not be written.
     */
    public boolean saveUserModel(UserModel user) {
        // Null stores nothing and leaves the cache unchanged.
        if (user == null) {
            return false;
        }
        // The cache is set before the write, so it holds the new model even when commit fails and
        // false is returned.
        userModel = user;
        // commit writes synchronously, so its result reports whether the write succeeded; the
        // member id is stored beside the JSON.
        return prefs().edit()
                .putString(BaseSPKey.memberInfo, gson.toJson(user))
                .putString(BaseSPKey.userMemberId, user.getMemberId())
                .commit();
    }

    /**
     * Holds the member info for this run only, without storing it.
     */
    public void setUserModel(UserModel model) {
        // Null clears the cache, and getUserModel then reloads from the stored JSON.
        userModel = model;
    }

    /**
     * Stores fresh member info; a model without a token keeps the current one.
     */
    public void updateUserModel(UserModel model) {
        if (model == null) {
            return;
        }
        // The model passed in is changed in place: an empty token is replaced by the stored one
        // before saving.
        if (TextUtils.isEmpty(model.getToken())) {
            model.setToken(getUserToken());
        }
        saveUserModel(model);
    }

    public UserModel getUserModel() {
        if (userModel == null) {
            String json = prefs().getString(BaseSPKey.memberInfo, null);
            // Empty or absent JSON leaves the cache null, so each call reads the preferences again
            // until info is saved.
            if (!TextUtils.isEmpty(json)) {
                userModel = gson.fromJson(json, UserModel.class);
            }
        }
        return userModel;
    }

    public void saveFakeUser(FakeUserModel model) {
        // isVisitor checks only that this key exists.
        prefs().edit().putString(BaseSPKey.socialFakeUserModel, gson.toJson(model)).apply();
    }

    /**
     * Fetches the member info again for the current token; the answer is stored when it comes.
     */
    public void refreshUserInfo() {
        // Without a token nothing is requested.
        if (isLogin()) {
            QkdApi.getInstance().getApi(AccountRequestApiImpl.class).requestMemberInfo(getUserToken());
        }
    }

    /**
     * Ends the session: token, member info and login type go; the guest user stays.
     */
    public void logout() {
        // Cleared first so getUserModel cannot return the old member; its stored JSON is removed
        // below.
        userModel = null;
        prefs().edit()
                .remove(BaseSPKey.userToken)
                .remove(BaseSPKey.hasLogin)
                .remove(BaseSPKey.memberInfo)
                .remove(BaseSPKey.userMemberId)
                .remove(KEY_LOGIN_TYPE)
                .commit();
    }

    /**
     * Wipes everything the account keeps, the guest user included.
     */
    public void clearAccount() {
        userModel = null;
        // clear removes every key in this preferences file, the guest user key and any other key
        // included.
        prefs().edit().clear().commit();
    }

    public String getMemberId() {
        UserModel user = getUserModel();
        // Gives an empty string for no model or no id, never null.
        return user == null || user.getMemberId() == null ? "" : user.getMemberId();
    }

    public String getNickname() {
        UserModel user = getUserModel();
        return user == null || user.getNickname() == null ? "" : user.getNickname();
    }

    public String getAvatar() {
        UserModel user = getUserModel();
        return user == null || user.getAvatar() == null ? "" : user.getAvatar();
    }
}
