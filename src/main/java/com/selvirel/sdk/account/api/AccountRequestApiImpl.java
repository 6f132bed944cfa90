/*
 * Sends account requests through UserService and reports each outcome through BaseApi's
 * notifyFailure and notifyResponse. The public methods only build the Retrofit Call and pick the
 * AccountEvent type. The enqueue method forwards whatever body arrives, while enqueueMember first
 * writes the returned member into the AccountUtil singleton, the state every method here shares.
 * Calls that need the session read the token from AccountUtil when the method runs, so a request
 * started before a login completes carries the token held at that moment.
 */
package com.selvirel.sdk.account.api;

import com.selvirel.api.account.model.UserModel;
import com.selvirel.api.account.model.WechatInfoForWithdraw;
import com.selvirel.sdk.BaseApi;
import com.selvirel.sdk.Response;
import com.selvirel.sdk.account.AccountEvent;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.user.service.UserService;
import com.selvirel.video.comp.account.util.AccountUtil;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Every method enqueues its call and returns at once; the outcome reaches listeners as an
 * AccountEvent carrying the request id. The member a login, member-info or bind reply carries is
 * stored in AccountUtil before the event is posted, so a login that succeeds leaves the app
 * logged in.
 */
public class AccountRequestApiImpl extends BaseApi<AccountEvent> {

    /**
     * Returns a fresh AccountEvent on every call; nothing here keeps or reuses it.
     */
    @Override
    protected AccountEvent createEvent() {
        return new AccountEvent();
    }

    /**
     * Passing type as loginType makes enqueueMember treat the reply as a login: on success it
     * saves the token and replaces the stored member.
     */
    public EMRequest requestLogin(String type, String code, String source) {
        return enqueueMember(UserService.login(type, code, source), AccountEvent.TYPE_LOGIN, type);
    }

    /**
     * Same handling and event type as the three-argument login, so only the request id tells a
     * listener which overload produced the event.
     */
    public EMRequest requestLogin(String type, String code, String source, String accessToken) {
        return enqueueMember(UserService.oneStepLogin(type, code, source, accessToken), AccountEvent.TYPE_LOGIN, type);
    }

    /**
     * With loginType null, a successful reply only updates the stored member and leaves the saved
     * token as it is.
     */
    public EMRequest requestMemberInfo(String token) {
        return enqueueMember(UserService.getMemberInfo(token), AccountEvent.TYPE_MEMBER_INFO, null);
    }

    /**
     * The token is read from AccountUtil now, before the call is built, and the reply's member
     * goes through updateUserModel, not through the login path.
     */
    public EMRequest requestBindAccount(String account, String code, String id) {
        return enqueueMember(UserService.bindTel(AccountUtil.getInstance().getUserToken(), account, code, id),
                AccountEvent.TYPE_BIND_ACCOUNT, null);
    }

    /**
     * The four fields are read on the calling thread while the call is built, so a null wechatInfo
     * throws NullPointerException here and no request goes out.
     */
    public EMRequest bindWechatForWithdraw(String type, WechatInfoForWithdraw wechatInfo) {
        return enqueueMember(UserService.bindWechatForWithdraw(AccountUtil.getInstance().getUserToken(), type,
                wechatInfo.getOpenId(), wechatInfo.getUnionId(), wechatInfo.getNickname(), wechatInfo.getAvatar()),
                AccountEvent.TYPE_BIND_WECHAT, null);
    }

    public EMRequest uploadLocation(String province, String city, String source) {
        return enqueue(UserService.uploadLocation(AccountUtil.getInstance().getUserToken(), province, city, source),
                AccountEvent.TYPE_UPLOAD_LOCATION);
    }

    public EMRequest requestHwInfo(int hwId) {
        return enqueue(UserService.getHwInfo(AccountUtil.getInstance().getUserToken(), hwId),
                AccountEvent.TYPE_HW_INFO);
    }

    /**
     * Shared path for replies with no member. Retrofit gives a null body for a reply it does not
     * treat as successful, and that null still goes to notifyResponse rather than notifyFailure,
     * so TYPE_UPLOAD_LOCATION and TYPE_HW_INFO listeners must check for it.
     */
    private EMRequest enqueue(Call<Response<Object>> call, final int type) {
        // Created before enqueue so both callbacks can capture it and report its requestId.
        final EMRequest request = new EMRequest();
        call.enqueue(new Callback<Response<Object>>() {
            @Override
            public void onFailure(Call<Response<Object>> call, Throwable t) {
                notifyFailure(request.requestId, type);
            }

            @Override
            public void onResponse(Call<Response<Object>> call, retrofit2.Response<Response<Object>> response) {
                notifyResponse(request.requestId, type, response.body());
            }
        });
        // The caller gets back setCall's result, with the call attached to the request.
        return request.setCall(call);
    }

    /**
     * A request whose reply carries the member. A login (loginType given, as AccountUtil's login
     * types in text) starts the session with the reply's token; the others update the stored
     * member.
     */
    private EMRequest enqueueMember(Call<Response<UserModel>> call, final int type, final String loginType) {
        final EMRequest request = new EMRequest();
        call.enqueue(new Callback<Response<UserModel>>() {
            @Override
            public void onFailure(Call<Response<UserModel>> call, Throwable t) {
                notifyFailure(request.requestId, type);
            }

            @Override
            public void onResponse(Call<Response<UserModel>> call, retrofit2.Response<Response<UserModel>> response) {
                Response<UserModel> body = response.body();
                // A null body, such as Retrofit gives for a non-2xx reply, is reported as a
                // failure here, unlike in enqueue.
                if (body == null) {
                    notifyFailure(request.requestId, type);
                    return;
                }
                UserModel user = body.getData();
                // Only a successful reply that carries a member changes AccountUtil; an
                // unsuccessful one still reaches notifyResponse, so listeners can read the
                // server's answer.
                if (body.success() && user != null) {
                    if (loginType != null) {
                        // The second argument is true only when loginType equals LOGIN_TYPE_WECHAT
                        // written as text; the compare is an exact String.equals, so any other
                        // form gives false.
                        AccountUtil.getInstance().saveToken(user.getToken(),
                                String.valueOf(AccountUtil.LOGIN_TYPE_WECHAT).equals(loginType));
                        // Saved after the token and, like it, before notifyResponse, so a listener
                        // reading AccountUtil on a TYPE_LOGIN event already sees the new session.
                        AccountUtil.getInstance().saveUserModel(user);
                    } else {
                        // Member-info and bind replies refresh the stored member without touching
                        // the token.
                        AccountUtil.getInstance().updateUserModel(user);
                    }
                }
                // Posted last, after any store above, for successful and unsuccessful bodies
                // alike.
                notifyResponse(request.requestId, type, body);
            }
        });
        return request.setCall(call);
    }
}
