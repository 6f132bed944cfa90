/*
 * Share component contract, fetched through the component system like the other IComponentApi
 * types. Channels come back as lists of integer channel ids, chosen by WeChat and Moments support
 * or by a named share panel. setShareScenes and setShareGuestInfo hand server data in, and
 * createShareEventPresenter pairs a presenter with an ISocialShareView.
 */
package com.selvirel.video.api.share;

import android.content.Context;
import android.content.Intent;

import com.selvirel.sdk.share.model.ShareGuestInfoBody;
import com.selvirel.sdk.share.model.ShareSceneBody;
import com.selvirel.video.comp.api.IComponentApi;
import com.selvirel.video.qkdbase.presenter.IShareEventPresenter;
import com.selvirel.video.qkdbase.view.ISocialShareView;

import java.util.ArrayList;
import java.util.List;

/**
 * Share component contract: share SDK set-up, share channel lists, the share configuration from
 * the server and the share switch.
 */
public interface IShareApi extends IComponentApi {

    void init();

    IShareEventPresenter createShareEventPresenter(String type, ISocialShareView view);

    void onShareActivityResult(int requestCode, int resultCode, Intent data);

    void setShareScenes(List<ShareSceneBody> body);

    void initSocialSdk(Context context);

    IKProgressHUD createProgressHUD(Context context);

    /**
     * Takes only a WeChat flag, unlike the next two methods, which take WeChat and Moments support
     * separately.
     */
    ArrayList<Integer> getShareChannels(boolean isWechat);

    ArrayList<Integer> getExtraShareChannels(boolean isWechatSupport, boolean isMomentSupport);

    ArrayList<Integer> getSupportedShareChannels(boolean isWechatSupport, boolean isMomentSupport);

    ArrayList<Integer> getPanelShareChannels(String sharePanel);

    boolean isWeChatSharePanelConfigured();

    void setWeChatSharePanelConfig(int configSharePanel);

    boolean isShareEnabled();

    void updateShareEnable();

    void setShareGuestInfo(ShareGuestInfoBody shareGuestInfo, List<String> configShareChannel);
}
