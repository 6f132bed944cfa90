package com.selvirel.sdk.user.service;

import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.sdk.user.model.RedRainResponse;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The task center page's paths of the app's server: the red rain entry.
 */
interface TaskCenterService {

    @GET(QkdHttpUrl.Encrypt.wifiRpRainIndexPath)
    Call<RedRainResponse> getRedRain();
}
