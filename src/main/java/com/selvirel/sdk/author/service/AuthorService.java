/*
 * Declares the Retrofit interface for the author endpoints and exposes one static wrapper per
 * endpoint. Each wrapper obtains the interface from ApiFactory and converts its arguments to the
 * form the server takes. AuthorApiImpl enqueues the calls these wrappers return.
 */
package com.selvirel.sdk.author.service;

import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.sdk.author.model.AuthorInfoResponse;
import com.selvirel.sdk.video.model.AuthorAttentionResponse;
import com.selvirel.sdk.video.model.VideoListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Static calls to the app's server for the author pages. Each returns the Retrofit Call, and the
 * caller enqueues it with its Callback. token names the user; it may be null for a guest.
 */
public class AuthorService {

    /**
     * Private, so the class is used only through its static methods.
     */
    private AuthorService() {
    }

    /**
     * Package-private, so code outside this package reaches these endpoints only through the
     * wrappers below.
     */
    interface Api {
        @GET(QkdHttpUrl.Encrypt.homeInfoPath)
        Call<AuthorInfoResponse> getAuthorInfo(@Query("author_id") String authorId, @Query("token") String token);

        @FormUrlEncoded
        @POST(QkdHttpUrl.Encrypt.homeFollowPath)
        Call<AuthorAttentionResponse> followAuthor(@Field("author_id") String authorId, @Field("video_id") String videoId,
                                                   @Field("follow") int follow, @Field("open_way") int openWay,
                                                   @Field("token") String token);

        @GET(QkdHttpUrl.Encrypt.homeVideoPath)
        Call<VideoListResponse> getAuthorVideos(@Query("author_id") String authorId, @Query("open_way") int openWay,
                                                @Query("keyword") String keyword, @Query("page") int page,
                                                @Query("token") String token);
    }

    public static Call<AuthorInfoResponse> getAuthorInfo(String authorId, String token) {
        return ApiFactory.getService(Api.class).getAuthorInfo(authorId, token);
    }

    /**
     * follow true follows the author, false unfollows; videoId is the video it was done from, if
     * any.
     */
    public static Call<AuthorAttentionResponse> followAuthor(String authorId, String videoId, boolean follow,
                                                             int openWay, String token) {
        // The server takes follow as a number: true is sent as 1 and false as 0.
        return ApiFactory.getService(Api.class).followAuthor(authorId, videoId, follow ? 1 : 0, openWay, token);
    }

    /**
     * One page (from 1) of the author's videos; a keyword keeps only the videos whose title has it.
     */
    public static Call<VideoListResponse> getAuthorVideos(String authorId, int openWay, String keyword, int page,
                                                          String token) {
        // page and openWay go through unchanged; nothing here checks their range.
        return ApiFactory.getService(Api.class).getAuthorVideos(authorId, openWay, keyword, page, token);
    }
}
