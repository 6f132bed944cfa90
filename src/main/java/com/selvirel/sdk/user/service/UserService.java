package com.selvirel.sdk.user.service;

import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.user.model.RedRainResponse;

import retrofit2.Call;

/**
 * Static calls to the app's server for the user-side features. Each returns the Retrofit Call of a
 * service interface from ApiFactory.getService, and the caller enqueues it with its Callback.
 */
public class UserService {

    private UserService() {
    }

    // Task calls

    // Withdraw calls

    // Task center page calls

    /**
     * The red rain state: whether the entry shows and the seconds until the next rain.
     */
    public static Call<RedRainResponse> getRedRain() {
        return ApiFactory.getService(TaskCenterService.class).getRedRain();
    }

}
