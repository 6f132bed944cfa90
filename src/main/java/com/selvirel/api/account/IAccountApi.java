/*
 * Declares what other components may ask of the account component: opening the login and binding
 * pages, reading and changing the stored member, counting launches, and starting account requests.
 * The openLogin, openBindWechat and openBindAccount overloads differ in whether they take a
 * request code and an Activity or Fragment to start from. Account data moves through UserModel and
 * FakeUserModel, and request results for a view come through the presenter that
 * createAccountPresenter returns.
 */
package com.selvirel.api.account;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.selvirel.api.account.model.FakeUserModel;
import com.selvirel.api.account.model.UserModel;
import com.selvirel.api.account.model.WechatInfoForWithdraw;
import com.selvirel.api.account.presenter.IAccountPresenter;
import com.selvirel.api.account.view.IAccountView;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.video.comp.api.IComponentApi;

/**
 * Account component contract: the account pages, the logged-in member, launch bookkeeping and the
 * account requests. AccountComp implements it.
 */
public interface IAccountApi extends IComponentApi {

    void saveToken(String token, boolean wxLogin);

    void openLogin(Bundle bundle);

    /**
     * The overloads add, step by step, a request code and then the Activity or Fragment the page
     * is started from.
     */
    void openLogin(Bundle bundle, int requestCode);

    void openLogin(Bundle bundle, int requestCode, Activity activity);

    void openLogin(Bundle bundle, int requestCode, Fragment fragment);

    void openBindWechat(Bundle bundle, int requestCode, Activity activity);

    void openBindWechat(Bundle bundle, int requestCode, Fragment fragment);

    void openBindWechat(Bundle bundle);

    void openBindAccount(Bundle bundle, int requestCode, Activity activity);

    void openBindAccount(Bundle bundle, int requestCode, Fragment fragment);

    void openBindTelByMember(Bundle bundle, int requestCode, Fragment fragment);

    boolean isBindWechat();

    boolean isBindTel();

    boolean isNewUser();

    boolean isVisitor();

    boolean checkLogin();

    boolean isLogin();

    void requestMemberInfo(String token);

    boolean isFirstLaunch();

    void clearAccount();

    int getLaunchCount();

    void increaseLaunchCount();

    boolean isAppStarted();

    boolean saveUserModel(UserModel user);

    void setUserModel(UserModel model);

    void updateUserModel(UserModel model);

    void saveFakeUser(FakeUserModel model);

    /**
     * Pairs a new IAccountPresenter with the view that will hear the results of its requests.
     */
    IAccountPresenter createAccountPresenter(IAccountView view);

    UserModel getUserModel();

    String getUserToken();

    int getLoginType();

    void refreshUserInfo();

    void logout();

    EMRequest uploadLocation(String province, String city, String source);

    EMRequest requestBindAccount(String account, String code, String id);

    EMRequest requestHwInfo(int hwId);

    EMRequest requestLogin(String type, String code, String source);

    /**
     * Same login request as above, with an access token from the sign-in added.
     */
    EMRequest requestLogin(String type, String code, String source, String accessToken);

    /**
     * Takes the sign-in result as WechatInfoForWithdraw, the account a withdraw is paid to.
     */
    EMRequest bindWechatForWithdraw(String type, WechatInfoForWithdraw wechatInfo);

    void clearAppData();

    void markAppStarted();

    long getLastTime();

    void saveTimeStamp(int timeStamp);

    String getMemberId();

    String getNickname();

    String getAvatar();
}
