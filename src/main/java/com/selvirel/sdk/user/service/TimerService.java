/*
 * Retrofit interface of the timer calls: getTimerTasks fetches the task list from a fixed path,
 * and getTimerReward posts the gold type and the counted seconds of a finished round as form
 * fields. Both replies come wrapped in BaseResult.
 */
package com.selvirel.sdk.user.service;

import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.sdk.user.model.TimerRewardModel;
import com.selvirel.video.qkdbase.model.LocalTimerTaskModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The reading timer's server calls, reached through UserService.
 */
public interface TimerService {

    @GET("/coin/timer/taskList")
    Call<BaseResult<LocalTimerTaskModel>> getTimerTasks();

    @FormUrlEncoded
    @POST(QkdHttpUrl.Encrypt.coinTimerEndActPath)
    Call<BaseResult<TimerRewardModel>> getTimerReward(@Field("gold_type") String goldType, @Field("seconds") int seconds);
}
