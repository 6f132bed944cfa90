/*
 * Wraps AuthorService so that each author request goes out with the current token and comes back
 * through BaseApi's notifyFailure and notifyResponse. Every method builds its Call and fixes the
 * event type before enqueueing. It then forwards the reply body unchanged, so nothing here parses
 * or stores author data.
 */
package com.selvirel.sdk.author.api;

import android.text.TextUtils;

import com.selvirel.sdk.BaseApi;
import com.selvirel.sdk.author.AuthorEvent;
import com.selvirel.sdk.author.model.AuthorInfoResponse;
import com.selvirel.sdk.author.service.AuthorService;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.video.model.AuthorAttentionResponse;
import com.selvirel.sdk.video.model.VideoListResponse;
import com.selvirel.video.comp.account.util.AccountUtil;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Author requests. Each method enqueues its call and returns at once; the result reaches listeners
 * as an AuthorEvent carrying the request id, with the type AuthorEvent names. Requests go out for
 * the logged-in user.
 */
public class AuthorApiImpl extends BaseApi<AuthorEvent> {

    @Override
    protected AuthorEvent createEvent() {
        return new AuthorEvent();
    }

    /**
     * Both outcomes use type 1. A reply without a body, as Retrofit gives for a non-2xx status,
     * reaches listeners as a response carrying null, not as a failure.
     */
    public EMRequest getAuthorInfo(String authorId) {
        final EMRequest request = new EMRequest();
        Call<AuthorInfoResponse> call = AuthorService.getAuthorInfo(authorId, token());
        call.enqueue(new Callback<AuthorInfoResponse>() {
            @Override
            public void onFailure(Call<AuthorInfoResponse> call, Throwable t) {
                notifyFailure(request.requestId, 1);
            }

            @Override
            public void onResponse(Call<AuthorInfoResponse> call, retrofit2.Response<AuthorInfoResponse> response) {
                notifyResponse(request.requestId, 1, response.body());
            }
        });
        return request.setCall(call);
    }

    /**
     * Follows (type 2) or unfollows (type 3) the author; videoId is the video it was done from, if
     * any.
     */
    public EMRequest attentionAuthor(String authorId, String videoId, boolean follow, int openWay) {
        final EMRequest request = new EMRequest();
        // Chosen once and captured, so the failure and the response for one request carry the same
        // type, 2 or 3.
        final int type = follow ? 2 : 3;
        Call<AuthorAttentionResponse> call = AuthorService.followAuthor(authorId, videoId, follow, openWay, token());
        call.enqueue(new Callback<AuthorAttentionResponse>() {
            @Override
            public void onFailure(Call<AuthorAttentionResponse> call, Throwable t) {
                notifyFailure(request.requestId, type);
            }

            @Override
            public void onResponse(Call<AuthorAttentionResponse> call, retrofit2.Response<AuthorAttentionResponse> response) {
                notifyResponse(request.requestId, type, response.body());
            }
        });
        return request.setCall(call);
    }

    /**
     * One page of the author's videos: type 4, or 13 with a keyword; when opened directly (openWay
     * 3) type 5, or 6 with a keyword.
     */
    public EMRequest getAuthorVideoList(String authorId, int openWay, String keyword, int page) {
        final EMRequest request = new EMRequest();
        // TextUtils.isEmpty counts both null and "" as no keyword.
        boolean hasKeyword = !TextUtils.isEmpty(keyword);
        // Examples: openWay 3 with keyword "cat" gives 6, openWay 3 with null gives 5, openWay 1
        // with "cat" gives 13, and openWay 0 with "" gives 4. Only openWay 3 is special; every
        // other value takes the 4/13 branch.
        final int type = openWay == 3 ? (hasKeyword ? 6 : 5) : (hasKeyword ? 13 : 4);
        Call<VideoListResponse> call = AuthorService.getAuthorVideos(authorId, openWay, keyword, page, token());
        call.enqueue(new Callback<VideoListResponse>() {
            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                notifyFailure(request.requestId, type);
            }

            @Override
            public void onResponse(Call<VideoListResponse> call, retrofit2.Response<VideoListResponse> response) {
                notifyResponse(request.requestId, type, response.body());
            }
        });
        return request.setCall(call);
    }

    /**
     * Read on every call, so a login or logout between two requests changes the token the next one
     * sends.
     */
    private static String token() {
        return AccountUtil.getInstance().getUserToken();
    }
}
