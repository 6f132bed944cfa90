/*
 * A static facade over several Retrofit interfaces: each public method asks ApiFactory.getService
 * for one of them (AccountApi, TaskApi, WithdrawService, TaskCenterService or TimerService) and
 * returns the unsent Call, so nothing reaches the network until the caller runs execute or
 * enqueue. The task calls form a sequence: startCoinTask returns a key, completeCoinTask needs
 * that key, and only then does drawTaskCoin add the coins. Replies come in two wrappers, the sdk's
 * Response types and BaseResult, and each is read in its own shape.
 */
package com.selvirel.sdk.user.service;

import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.api.account.model.SmsCodeModel;
import com.selvirel.api.account.model.UserModel;
import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.EmptyResponse;
import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.sdk.Response;
import com.selvirel.sdk.user.model.BigPackageResponse;
import com.selvirel.sdk.user.model.CheckinResponse;
import com.selvirel.sdk.user.model.CoinAddResponse;
import com.selvirel.sdk.user.model.CoinTasksResponse;
import com.selvirel.sdk.user.model.RedRainResponse;
import com.selvirel.sdk.user.model.StartCoinTaskResponse;
import com.selvirel.sdk.user.model.TimerRewardModel;
import com.selvirel.sdk.user.model.WithdrawPayIndexModel;
import com.selvirel.video.api.withdraw.bean.TicketModelResponse;
import com.selvirel.video.qkdbase.model.LocalTimerTaskModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Static calls to the app's server for the user-side features. Each returns the Retrofit Call of a
 * service interface from ApiFactory.getService, and the caller enqueues it with its Callback.
 */
public class UserService {

    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private UserService() {
    }

    // Account calls

    interface AccountApi {
        @FormUrlEncoded
        @POST(QkdHttpUrl.Encrypt.memberStrictLoginPath)
        Call<Response<UserModel>> login(@Field("type") String type, @Field("code") String code,
                                        @Field("source") String source);

        /**
         * Like login, plus the access_token field that the one-step login carries.
         */
        @FormUrlEncoded
        @POST(QkdHttpUrl.Encrypt.memberOneStepLoginPath)
        Call<Response<UserModel>> oneStepLogin(@Field("type") String type, @Field("code") String code,
                                               @Field("source") String source, @Field("access_token") String accessToken);

        /**
         * A GET that sends the token as a query parameter, unlike the POST calls, which put it in
         * the form body.
         */
        @GET(QkdHttpUrl.Encrypt.memberInfoPath)
        Call<Response<UserModel>> getMemberInfo(@Query("token") String token);

        @FormUrlEncoded
        @POST(QkdHttpUrl.Encrypt.memberBindTelByMemberPath)
        Call<Response<UserModel>> bindTel(@Field("token") String token, @Field("tel") String tel,
                                          @Field("code") String code, @Field("captcha_id") String captchaId);

        /**
         * The path comes from QkdHttpUrl.Other rather than QkdHttpUrl.Encrypt, as in
         * getWithdrawPhoneCode.
         */
        @FormUrlEncoded
        @POST(QkdHttpUrl.Other.withdrawBindWxPath)
        Call<Response<UserModel>> bindWechatForWithdraw(@Field("token") String token, @Field("type") String type,
                                                        @Field("openid") String openId, @Field("unionid") String unionId,
                                                        @Field("nickname") String nickname, @Field("avatar") String avatar);

        /**
         * A literal path rather than a QkdHttpUrl constant, and the reply data is left as untyped
         * Object.
         */
        @FormUrlEncoded
        @POST("/member/uploadLocation")
        Call<Response<Object>> uploadLocation(@Field("token") String token, @Field("province") String province,
                                              @Field("city") String city, @Field("source") String source);

        @FormUrlEncoded
        @POST("/member/hwInfo")
        Call<Response<Object>> getHwInfo(@Field("token") String token, @Field("hw_id") int hwId);

        /**
         * The two captcha calls return BaseResult rather than Response, so their replies are read
         * through the framework's result type.
         */
        @GET(QkdHttpUrl.Encrypt.captchaImgCaptchaPath)
        Call<BaseResult<SmsCodeModel>> getImgCaptcha();

        @FormUrlEncoded
        @POST(QkdHttpUrl.Other.withdrawPhoneCodePath)
        Call<BaseResult<SmsCodeModel>> getWithdrawPhoneCode(@Field("tel") String tel, @Field("captcha_id") String captchaId,
                                                            @Field("captcha_code") String captchaCode);
    }

    /**
     * Every account method calls this afresh, so each Call comes from whatever
     * ApiFactory.getService returns at that moment.
     */
    private static AccountApi account() {
        return ApiFactory.getService(AccountApi.class);
    }

    /**
     * Logs in with a code the server issued (an SMS code for a phone login); the reply carries
     * the new session token and the member.
     */
    public static Call<Response<UserModel>> login(String type, String code, String source) {
        // The arguments go out unchanged as the type, code and source fields.
        return account().login(type, code, source);
    }

    public static Call<Response<UserModel>> oneStepLogin(String type, String code, String source, String accessToken) {
        return account().oneStepLogin(type, code, source, accessToken);
    }

    /**
     * Sends the token as the query parameter token; the reply data is a UserModel.
     */
    public static Call<Response<UserModel>> getMemberInfo(String token) {
        return account().getMemberInfo(token);
    }

    /**
     * Binds the phone to the member of the token, proven by the SMS code sent under the captcha.
     */
    public static Call<Response<UserModel>> bindTel(String token, String tel, String code, String captchaId) {
        // captchaId must be the one under which the SMS code was sent, since the server checks the
        // code against it.
        return account().bindTel(token, tel, code, captchaId);
    }

    public static Call<Response<UserModel>> bindWechatForWithdraw(String token, String type, String openId,
                                                                  String unionId, String nickname, String avatar) {
        // The WeChat identity fields go out unchanged, and the reply data is a UserModel.
        return account().bindWechatForWithdraw(token, type, openId, unionId, nickname, avatar);
    }

    public static Call<Response<Object>> uploadLocation(String token, String province, String city, String source) {
        // Sends province, city and source for the member of the token; the reply's data type is
        // left as Object.
        return account().uploadLocation(token, province, city, source);
    }

    public static Call<Response<Object>> getHwInfo(String token, int hwId) {
        return account().getHwInfo(token, hwId);
    }

    /**
     * A new image captcha: its id and the URL of its picture.
     */
    public static Call<BaseResult<SmsCodeModel>> getImgCaptcha() {
        // The id this returns is what getWithdrawPhoneCode later takes as captchaId.
        return account().getImgCaptcha();
    }

    /**
     * Has the server check the image captcha and send an SMS code to the phone. A refusal's data
     * tells how many times the captcha has been tried.
     */
    public static Call<BaseResult<SmsCodeModel>> getWithdrawPhoneCode(String tel, String captchaId, String captchaCode) {
        // Order of use: getImgCaptcha first for the id and the picture, then this call with that
        // id and the text the user read from the picture.
        return account().getWithdrawPhoneCode(tel, captchaId, captchaCode);
    }

    // Task calls

    interface TaskApi {
        @GET(QkdHttpUrl.Encrypt.coinAccountTaskListPath)
        Call<CoinTasksResponse> getCoinTasks();

        /**
         * task_id is sent as a string form field, so an int CoinTask id must be turned into text
         * first.
         */
        @FormUrlEncoded
        @POST(QkdHttpUrl.Encrypt.coinTaskKeyPath)
        Call<StartCoinTaskResponse> startCoinTask(@Field("task_id") String taskId);

        /**
         * key must be the one startCoinTask returned for the same task id.
         */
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
        // Example: a task at status 1 goes through startCoinTask, then completeCoinTask (status
        // 2), then drawTaskCoin, and the next fetch shows it at status 3.
        return ApiFactory.getService(TaskApi.class).getCoinTasks();
    }

    /**
     * Starts a task to do; the reply holds the one-time key that completing it needs.
     */
    public static Call<StartCoinTaskResponse> startCoinTask(String taskId) {
        // The key in StartCoinTaskResponse.Data is single-use, so completing the task again needs
        // a new start.
        return ApiFactory.getService(TaskApi.class).startCoinTask(taskId);
    }

    /**
     * Marks a started task done with its key; its coins can then be drawn.
     */
    public static Call<CoinAddResponse> completeCoinTask(String taskId, String key) {
        // Sends task_id and key; on success the task stands at status 2 until its coins are drawn.
        return ApiFactory.getService(TaskApi.class).completeCoinTask(taskId, key);
    }

    /**
     * Adds a done task's coins to the balance.
     */
    public static Call<CoinAddResponse> drawTaskCoin(String taskId) {
        // Only a done task (status 2) has coins to draw; the reply's coinAdd tells how many were
        // added.
        return ApiFactory.getService(TaskApi.class).drawTaskCoin(taskId);
    }

    // Withdraw calls

    /**
     * The big red packet summary of the user.
     */
    public static Call<BigPackageResponse> getBigPackage() {
        // Looks up WithdrawService through ApiFactory like the other groups; the data is a
        // BigPackageModel whose status tells whether submitLargeReward applies.
        return ApiFactory.getService(WithdrawService.class).getBigPackage();
    }

    /**
     * Withdraws the big red packet to the phone's account of the given type.
     */
    public static Call<Response> submitLargeReward(String phone, String accountType) {
        // Returns the raw Response type, so the reply's data has no declared type; the packet can
        // be withdrawn when its status is 1 (STATUS_AVAILABLE).
        return ApiFactory.getService(WithdrawService.class).submitLargeReward(phone, accountType);
    }

    /**
     * The million packet page: balance and the amount it must reach.
     */
    public static Call<BaseResult<WithdrawPayIndexModel>> getWithdrawPayIndex() {
        // The data holds balance and threshold as strings in yuan; withdrawal is meant for a
        // balance that has reached the threshold.
        return ApiFactory.getService(WithdrawService.class).getWithdrawPayIndex();
    }

    /**
     * Withdraws the million packet balance to the phone's account of the given type.
     */
    public static Call<BaseResult> submitMillionReward(String phone, String accountType) {
        // A raw BaseResult, like submitLargeReward's raw Response, so the reply has no typed data.
        return ApiFactory.getService(WithdrawService.class).submitMillionReward(phone, accountType);
    }

    /**
     * The user's withdraw tickets.
     */
    public static Call<TicketModelResponse> getTicketIndex() {
        return ApiFactory.getService(WithdrawService.class).getTicketIndex();
    }

    /**
     * Uses the withdraw ticket of the given id.
     */
    public static Call<EmptyResponse> startTicket(int ticketId) {
        // The reply is an EmptyResponse, so only its code and message carry the outcome.
        return ApiFactory.getService(WithdrawService.class).startTicket(ticketId);
    }

    // Task center page calls

    /**
     * Checks the user of the session token in for today, once a day, and answers the check-in
     * week.
     */
    public static Call<CheckinResponse> doCheckin(String token) {
        // The server allows one check-in a day; a repeat answers with coinAdd 0 in the Checkin
        // data.
        return ApiFactory.getService(TaskCenterService.class).doCheckin(token);
    }

    /**
     * The red rain state: whether the entry shows and the seconds until the next rain.
     */
    public static Call<RedRainResponse> getRedRain() {
        // lastTime in the reply is in seconds; for example, 300 means five minutes to the next
        // rain.
        return ApiFactory.getService(TaskCenterService.class).getRedRain();
    }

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
        // Example: the gold type and the progress seconds a VideoTimerModelEntity kept, say 30, go
        // out as the gold_type and seconds fields, and the TimerRewardModel reply gives the
        // round's coins and the new balance.
        return ApiFactory.getService(TimerService.class).getTimerReward(goldType, seconds);
    }
}
