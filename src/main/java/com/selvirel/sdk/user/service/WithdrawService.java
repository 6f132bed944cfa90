/*
 * Declares the Retrofit calls for the withdraw endpoints. A Retrofit instance turns each method
 * into a Call, which the caller must enqueue or execute. Each reward kind pairs a GET that reads
 * its index page with a form POST that sends the withdraw.
 */
package com.selvirel.sdk.user.service;

import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.sdk.EmptyResponse;
import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.sdk.Response;
import com.selvirel.sdk.user.model.BigPackageResponse;
import com.selvirel.sdk.user.model.WithdrawPayIndexModel;
import com.selvirel.video.api.withdraw.bean.TicketModelResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The withdraw paths of the app's server: the big red packet, the million packet and the withdraw
 * tickets. A withdraw sends the phone and the account type ("alipay" or "wechat").
 */
interface WithdrawService {

    @GET(QkdHttpUrl.Encrypt.coinPayBigPacketIndexPath)
    Call<BigPackageResponse> getBigPackage();

    @FormUrlEncoded
    @POST(QkdHttpUrl.Encrypt.coinPayBigPacketWithdrawPath)
    Call<Response> submitLargeReward(@Field("phone") String phone, @Field("account_type") String accountType);

    @GET(QkdHttpUrl.Encrypt.payMillionPacketIndexPath)
    Call<BaseResult<WithdrawPayIndexModel>> getWithdrawPayIndex();

    @FormUrlEncoded
    @POST(QkdHttpUrl.Encrypt.payMillionPacketWithdrawPath)
    Call<BaseResult> submitMillionReward(@Field("phone") String phone, @Field("account_type") String accountType);

    @GET(QkdHttpUrl.Encrypt.payTicketIndexPath)
    Call<TicketModelResponse> getTicketIndex();

    /**
     * The ticket id is sent as the form field named id.
     */
    @FormUrlEncoded
    @POST(QkdHttpUrl.Encrypt.payTicketStartPath)
    Call<EmptyResponse> startTicket(@Field("id") int ticketId);
}
