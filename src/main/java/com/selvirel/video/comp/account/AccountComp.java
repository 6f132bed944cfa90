package com.selvirel.video.comp.account;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.norvarel.framework.router.Router;
import com.selvirel.api.account.IAccountApi;
import com.selvirel.api.account.model.FakeUserModel;
import com.selvirel.api.account.model.UserModel;
import com.selvirel.api.account.model.WechatInfoForWithdraw;
import com.selvirel.api.account.presenter.IAccountPresenter;
import com.selvirel.api.account.view.IAccountView;
import com.selvirel.sdk.QkdApi;
import com.selvirel.sdk.account.api.AccountRequestApiImpl;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.util.ContextUtil;
import com.selvirel.util.DLog;
import com.selvirel.video.comp.account.presenter.impl.AccountPresenter;
import com.selvirel.video.comp.account.util.AccountUtil;
import com.selvirel.video.comp.api.BaseComponent;
import com.selvirel.video.qkdbase.util.AppDataUtil;

public class AccountComp extends BaseComponent implements IAccountApi {

    @Override
    public void saveToken(String token, boolean wxLogin) {
        // The wxLogin flag goes to AccountUtil with the token unchanged; nothing is checked here.
        AccountUtil.getInstance().saveToken(token, wxLogin);
    }

    @Override
    public void openLogin(Bundle bundle) {
        // Starts the login route from the application context, with no request code.
        Router.build("qkan://app/account_login").with(bundle).go(ContextUtil.getContext());
    }

    @Override
    public void openLogin(Bundle bundle, int requestCode) {
        // Same route with a request code, but still started from the application context.
        Router.build("qkan://app/account_login").with(bundle).requestCode(requestCode).go(ContextUtil.getContext());
    }

    @Override
    public void openLogin(Bundle bundle, int requestCode, Activity activity) {
        // The variants that take an Activity or Fragment start the route from that object instead
        // of the application context.
        Router.build("qkan://app/account_login").with(bundle).requestCode(requestCode).go(activity);
    }

    @Override
    public void openLogin(Bundle bundle, int requestCode, Fragment fragment) {
        Router.build("qkan://app/account_login").with(bundle).requestCode(requestCode).go(fragment);
    }

    @Override
    public void openBindWechat(Bundle bundle, int requestCode, Activity activity) {
        // Bind routes come in Activity and Fragment pairs that differ only in the object the route
        // starts from.
        Router.build("qkan://app/bind_wechat").with(bundle).requestCode(requestCode).go(activity);
    }

    @Override
    public void openBindWechat(Bundle bundle, int requestCode, Fragment fragment) {
        Router.build("qkan://app/bind_wechat").with(bundle).requestCode(requestCode).go(fragment);
    }

    @Override
    public void openBindAccount(Bundle bundle, int requestCode, Activity activity) {
        Router.build("qkan://app/bind_account").with(bundle).requestCode(requestCode).go(activity);
    }

    @Override
    public void openBindAccount(Bundle bundle, int requestCode, Fragment fragment) {
        Router.build("qkan://app/bind_account").with(bundle).requestCode(requestCode).go(fragment);
    }

    @Override
    public void openBindTelByMember(Bundle bundle, int requestCode, Fragment fragment) {
        // Phone binding for members exists only as a Fragment variant.
        Router.build("qkan://app/bind_tel_by_member").with(bundle).requestCode(requestCode).go(fragment);
    }

    @Override
    public boolean isBindWechat() {
        return AccountUtil.getInstance().isBindWechat();
    }

    @Override
    public boolean isBindTel() {
        return AccountUtil.getInstance().isBindTel();
    }

    @Override
    public boolean isNewUser() {
        return AccountUtil.getInstance().isNewUser();
    }

    @Override
    public boolean isVisitor() {
        return AccountUtil.getInstance().isVisitor();
    }

    @Override
    public boolean checkLogin() {
        // AccountUtil.checkLogin runs twice, once for the debug log and once for the result, so
        // the logged and returned values come from separate calls.
        DLog.log("是否登录", AccountUtil.getInstance().checkLogin() + "");
        return AccountUtil.getInstance().checkLogin();
    }

    @Override
    public boolean isLogin() {
        return AccountUtil.getInstance().isLogin();
    }

    @Override
    public void requestMemberInfo(String token) {
        // Unlike the other request methods, this one returns nothing, so callers cannot hold the
        // request.
        QkdApi.getInstance().getApi(AccountRequestApiImpl.class).requestMemberInfo(token);
    }

    @Override
    public void openBindWechat(Bundle bundle) {
        // Takes only a bundle and starts from the application context, like the one-argument
        // openLogin.
        Router.build("qkan://app/bind_wechat").with(bundle).go(ContextUtil.getContext());
    }

    @Override
    public boolean isFirstLaunch() {
        // Launch state (first launch, launch count, started flag, last time) lives in AppDataUtil,
        // apart from the account data in AccountUtil.
        return AppDataUtil.isFirstLaunch();
    }

    @Override
    public void clearAccount() {
        AccountUtil.getInstance().clearAccount();
    }

    @Override
    public int getLaunchCount() {
        return AppDataUtil.getLaunchCount();
    }

    @Override
    public void increaseLaunchCount() {
        AppDataUtil.increaseLaunchCount();
    }

    @Override
    public boolean isAppStarted() {
        return AppDataUtil.isAppStarted();
    }

    @Override
    public boolean saveUserModel(UserModel user) {
        // Returns whatever AccountUtil reports for the save; the set and update methods below
        // return nothing.
        return AccountUtil.getInstance().saveUserModel(user);
    }

    @Override
    public void setUserModel(UserModel model) {
        AccountUtil.getInstance().setUserModel(model);
    }

    @Override
    public void updateUserModel(UserModel model) {
        AccountUtil.getInstance().updateUserModel(model);
    }

    @Override
    public void saveFakeUser(FakeUserModel model) {
        AccountUtil.getInstance().saveFakeUser(model);
    }

    @Override
    public IAccountPresenter createAccountPresenter(IAccountView view) {
        // Builds a new presenter bound to the given view on every call; nothing is cached.
        return new AccountPresenter(view);
    }

    @Override
    public UserModel getUserModel() {
        return AccountUtil.getInstance().getUserModel();
    }

    @Override
    public String getUserToken() {
        return AccountUtil.getInstance().getUserToken();
    }

    @Override
    public int getLoginType() {
        return AccountUtil.getInstance().getLoginType();
    }

    @Override
    public void refreshUserInfo() {
        AccountUtil.getInstance().refreshUserInfo();
    }

    @Override
    public void logout() {
        AccountUtil.getInstance().logout();
    }

    @Override
    public EMRequest uploadLocation(String province, String city, String source) {
        // Request methods hand back the EMRequest built by AccountRequestApiImpl unchanged.
        return QkdApi.getInstance().getApi(AccountRequestApiImpl.class).uploadLocation(province, city, source);
    }

    @Override
    public EMRequest requestBindAccount(String account, String code, String id) {
        return QkdApi.getInstance().getApi(AccountRequestApiImpl.class).requestBindAccount(account, code, id);
    }

    @Override
    public EMRequest requestHwInfo(int hwId) {
        return QkdApi.getInstance().getApi(AccountRequestApiImpl.class).requestHwInfo(hwId);
    }

    @Override
    public EMRequest requestLogin(String type, String code, String source) {
        return QkdApi.getInstance().getApi(AccountRequestApiImpl.class).requestLogin(type, code, source);
    }

    @Override
    public EMRequest requestLogin(String type, String code, String source, String accessToken) {
        // This overload adds an access token to the same login request.
        return QkdApi.getInstance().getApi(AccountRequestApiImpl.class).requestLogin(type, code, source, accessToken);
    }

    @Override
    public EMRequest bindWechatForWithdraw(String type, WechatInfoForWithdraw wechatInfo) {
        return QkdApi.getInstance().getApi(AccountRequestApiImpl.class).bindWechatForWithdraw(type, wechatInfo);
    }

    @Override
    public void clearAppData() {
        // Goes to AppDataUtil, while clearAccount and logout above go to AccountUtil.
        AppDataUtil.clearAppData();
    }

    @Override
    public void markAppStarted() {
        AppDataUtil.markAppStarted();
    }

    @Override
    public long getLastTime() {
        return AppDataUtil.getLastTime();
    }

    @Override
    public void saveTimeStamp(int timeStamp) {
        // Accepts an int, whereas getLastTime returns a long.
        AppDataUtil.saveTimeStamp(timeStamp);
    }

    @Override
    public String getMemberId() {
        // Member id, nickname and avatar are read from AccountUtil on each call rather than kept
        // here.
        return AccountUtil.getInstance().getMemberId();
    }

    @Override
    public String getNickname() {
        return AccountUtil.getInstance().getNickname();
    }

    @Override
    public String getAvatar() {
        return AccountUtil.getInstance().getAvatar();
    }

}
