/*
 * Singleton facade: getApi delegates to ApiFactory's per-class cache, so both return the same
 * instance, and reportTrackUrl sends an asynchronous GET through a Retrofit service on the shared
 * client.
 */
package com.selvirel.sdk;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Entry to the request APIs (the same cached instances ApiFactory hands out) and to the ad
 * tracking report.
 */
public class QkdApi {

    private static final QkdApi INSTANCE = new QkdApi();

    public static QkdApi getInstance() {
        return INSTANCE;
    }

    public <T> T getApi(Class<T> apiClass) {
        return ApiFactory.getInstance().create(apiClass);
    }

    /**
     * Sends a GET to the given tracking URL; the reply is not read.
     */
    public void reportTrackUrl(String trackUrl) {
        // An absolute @Url replaces the base URL, so the request goes to trackUrl itself.
        ApiFactory.getService(TrackService.class).get(trackUrl).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                // Closing the body frees the connection; an error reply has a null body and
                // nothing to close.
                if (response.body() != null) {
                    response.body().close();
                }
            }

            // Failures are dropped; a tracking report is never retried.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    interface TrackService {
        @GET
        Call<ResponseBody> get(@Url String url);
    }
}
