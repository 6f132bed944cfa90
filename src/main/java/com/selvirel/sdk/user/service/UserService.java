package com.selvirel.sdk.user.service;

import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.sdk.user.model.CoinAddResponse;
import com.selvirel.sdk.user.model.CoinTasksResponse;
import com.selvirel.sdk.user.model.StartCoinTaskResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Static calls to the app's server for the user-side features. Each returns the Retrofit Call of a
 * service interface from ApiFactory.getService, and the caller enqueues it with its Callback.
 */
public class UserService {

    private UserService() {
    }

    // Task calls

    interface TaskApi {
        @GET(QkdHttpUrl.Encrypt.coinAccountTaskListPath)
        Call<CoinTasksResponse> getCoinTasks();

        @FormUrlEncoded
        @POST(QkdHttpUrl.Encrypt.coinTaskKeyPath)
        Call<StartCoinTaskResponse> startCoinTask(@Field("task_id") String taskId);

        @FormUrlEncoded
        @POST(QkdHttpUrl.Encrypt.coinTaskSetDonePath)
        Call<CoinAddResponse> completeCoinTask(@Field("task_id") String taskId, @Field("key") String key);

        @FormUrlEncoded
        @POST(QkdHttpUrl.Encrypt.coinTaskGetCoinPath)
        Call<CoinAddResponse> drawTaskCoin(@Field("task_id") String taskId);
    }

    /**
     * The user's coin tasks with their status, the hour task and the online red packet.
     */
    public static Call<CoinTasksResponse> getCoinTasks() {
        return ApiFactory.getService(TaskApi.class).getCoinTasks();
    }

    /**
     * Starts a task to do; the reply holds the one-time key that completing it needs.
     */
    public static Call<StartCoinTaskResponse> startCoinTask(String taskId) {
        return ApiFactory.getService(TaskApi.class).startCoinTask(taskId);
    }

    /**
     * Marks a started task done with its key; its coins can then be drawn.
     */
    public static Call<CoinAddResponse> completeCoinTask(String taskId, String key) {
        return ApiFactory.getService(TaskApi.class).completeCoinTask(taskId, key);
    }

    /**
     * Adds a done task's coins to the balance.
     */
    public static Call<CoinAddResponse> drawTaskCoin(String taskId) {
        return ApiFactory.getService(TaskApi.class).drawTaskCoin(taskId);
    }

    // Withdraw calls

    // Task center page calls

}
