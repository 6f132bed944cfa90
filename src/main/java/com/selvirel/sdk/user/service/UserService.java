package com.selvirel.sdk.user.service;

import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.user.model.TimerRewardModel;
import com.selvirel.video.qkdbase.model.LocalTimerTaskModel;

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

    // Timer calls

    /**
     * The timer tasks (round length and coins per gold type) and the day's rounds.
     */
    public static Call<BaseResult<LocalTimerTaskModel>> getTimerTasks() {
        return ApiFactory.getService(TimerService.class).getTimerTasks();
    }

    /**
     * Asks for the coins of a finished round of the given gold type and counted seconds.
     */
    public static Call<BaseResult<TimerRewardModel>> getTimerReward(String goldType, int seconds) {
        return ApiFactory.getService(TimerService.class).getTimerReward(goldType, seconds);
    }
}
