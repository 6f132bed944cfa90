/*
 * Adapts the IShareApi component interface onto the share libraries. Each method either builds a
 * new object (ShareEventPresenter, KProgressHUD) or forwards its arguments to one static helper or
 * singleton (QShareApi, SocialSDK, SocialUtils, ShareConfigManager, ShareEnableManager,
 * WeChatShareProxy) and returns that result unchanged. The class keeps no state of its own, so the
 * effect of calling a method more than once or out of order depends entirely on those helpers.
 */
package com.selvirel.video.comp.share;

import android.content.Context;
import android.content.Intent;

import com.norvarel.qu.open.share.QShareApi;
import com.norvarel.qu.open.share.ShareAppidConfig;
import com.selvirel.ThirdKeyUtil;
import com.selvirel.sdk.share.model.ShareGuestInfoBody;
import com.selvirel.sdk.share.model.ShareSceneBody;
import com.selvirel.sdk.util.ShareEnableManager;
import com.selvirel.share.ShareConfigManager;
import com.selvirel.share.SocialSDK;
import com.selvirel.share.SocialUtils;
import com.selvirel.share.share.wechat.WeChatShareProxy;
import com.selvirel.share.view.KProgressHUD;
import com.selvirel.video.api.share.IKProgressHUD;
import com.selvirel.video.api.share.IShareApi;
import com.selvirel.video.comp.api.BaseComponent;
import com.selvirel.video.qkdbase.presenter.IShareEventPresenter;
import com.selvirel.video.qkdbase.presenter.impl.ShareEventPresenter;
import com.selvirel.video.qkdbase.view.ISocialShareView;

import java.util.ArrayList;
import java.util.List;

class ShareComp extends BaseComponent implements IShareApi {

    @Override
    public void init() {
        // The QQ and WeChat app ids are read from ThirdKeyUtil at the moment init runs and packed,
        // with a Sina id, into one ShareAppidConfig that QShareApi receives.
        QShareApi.init(new ShareAppidConfig.Builder().qqAppid(ThirdKeyUtil.getQqAppId()).sinaAppid("").wxAppid(ThirdKeyUtil.getWxAppId()).build());
    }

    @Override
    public IShareEventPresenter createShareEventPresenter(String type, ISocialShareView view) {
        // A new presenter is built on every call; nothing is cached here, so the caller holds the
        // only reference.
        return new ShareEventPresenter(type, view);
    }

    @Override
    public void onShareActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity's onActivityResult must route its values here, or SocialSDK never sees
        // the outcome of a share screen; all three values pass through untouched.
        SocialSDK.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setShareScenes(List<ShareSceneBody> body) {
        ShareConfigManager.getInstance().setShareScenes(body);
    }

    @Override
    public void initSocialSdk(Context context) {
        // This is separate from init: init registers app ids with QShareApi, while this hands a
        // Context to SocialSDK.
        SocialSDK.init(context);
    }

    @Override
    public IKProgressHUD createProgressHUD(Context context) {
        return KProgressHUD.create(context);
    }

    @Override
    public ArrayList<Integer> getShareChannels(boolean isWechat) {
        return SocialUtils.getShareChannels(isWechat);
    }

    @Override
    public ArrayList<Integer> getExtraShareChannels(boolean isWechatSupport, boolean isMomentSupport) {
        return SocialUtils.getExtraShareChannels(isWechatSupport, isMomentSupport);
    }

    @Override
    public ArrayList<Integer> getSupportedShareChannels(boolean isWechatSupport, boolean isMomentSupport) {
        return SocialUtils.getSupportedShareChannels(isWechatSupport, isMomentSupport);
    }

    @Override
    public ArrayList<Integer> getPanelShareChannels(String sharePanel) {
        return SocialUtils.getPanelShareChannels(sharePanel);
    }

    @Override
    public boolean isWeChatSharePanelConfigured() {
        return WeChatShareProxy.isSharePanelConfigured();
    }

    @Override
    public void setWeChatSharePanelConfig(int configSharePanel) {
        // This writes the value that isWeChatSharePanelConfigured reads back, since both go
        // through WeChatShareProxy's static methods.
        WeChatShareProxy.setSharePanelConfig(configSharePanel);
    }

    @Override
    public boolean isShareEnabled() {
        return ShareEnableManager.getInstance().isShareEnabled();
    }

    @Override
    public void updateShareEnable() {
        ShareEnableManager.getInstance().updateShareEnable();
    }

    @Override
    public void setShareGuestInfo(ShareGuestInfoBody shareGuestInfo, List<String> configShareChannel) {
        ShareConfigManager.getInstance().setShareGuestInfo(shareGuestInfo, configShareChannel);
    }
}
