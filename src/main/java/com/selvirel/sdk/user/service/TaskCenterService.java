/*
 * Package-private Retrofit interface, so only code in this package, such as UserService.doCheckin
 * and getRedRain, builds it through ApiFactory. doCheckin sends the token as a form field on a
 * POST, while getRedRain is a plain GET.
 */
package com.selvirel.sdk.user.service;

import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.sdk.user.model.CheckinResponse;
import com.selvirel.sdk.user.model.RedRainResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The task center page's paths of the app's server: the daily check-in and the red rain entry.
 */
interface TaskCenterService {

    @FormUrlEncoded
    @POST(QkdHttpUrl.Encrypt.coinCheckinDoPath)
    Call<CheckinResponse> doCheckin(@Field("token") String token);

    @GET(QkdHttpUrl.Encrypt.wifiRpRainIndexPath)
    Call<RedRainResponse> getRedRain();
}
