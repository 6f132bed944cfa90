/*
 * Wraps one Retrofit interface for the config, heartbeat, version and free-form posting endpoints
 * behind static methods. Each method asks ApiFactory.getService for the interface and only builds
 * a Call, so nothing goes over the network until the caller runs it. The class keeps no state
 * besides the JSON media type used by post.
 */
package com.selvirel.sdk.config.service;

import com.selvirel.sdk.ApiFactory;
import com.selvirel.sdk.EmptyResponse;
import com.selvirel.sdk.QkdHttpUrl;
import com.selvirel.sdk.Response;
import com.selvirel.sdk.config.model.AdMenusResponse;
import com.selvirel.sdk.config.model.CardResponse;
import com.selvirel.sdk.config.model.DomainConfigResponse;
import com.selvirel.sdk.config.model.DynamicConfigResponse;
import com.selvirel.sdk.config.model.HeartResponse;
import com.selvirel.sdk.config.model.VersionCheckResponse;
import com.selvirel.sdk.network.ThreadCall;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Static calls to the app's server for config and plain requests. Each returns its Retrofit Call
 * (a ThreadCall for the cold-start config); the caller enqueues it.
 */
@SuppressWarnings("rawtypes")
public class ConfigService {

    /**
     * Media type handed to RequestBody.create in post, so the server receives the body as JSON in
     * UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    interface Api {
        @GET(QkdHttpUrl.Encrypt.configBasePath)
        Call<Response> getConfig(@Query("key") String key);

        @GET("/config/app")
        Call<Response> getAppConfig();

        @GET(QkdHttpUrl.Encrypt.appStartPath)
        Call<String> getInitConfig();

        @FormUrlEncoded
        @POST(QkdHttpUrl.Encrypt.appColdStartPath)
        Call<String> getColdStartConfig(@Field("version") String version, @Field("operationInfo") String operationInfo,
                                        @Field("kibana") String kibana, @Field("pageName") String pageName,
                                        @Field("attaInfo") String attaInfo);

        @GET(QkdHttpUrl.Encrypt.appDynamicConfigPath)
        Call<DynamicConfigResponse> getDynamicConfig();

        @GET(QkdHttpUrl.Encrypt.appCommonAdMenusPath)
        Call<AdMenusResponse> getAdMenus();

        @GET(QkdHttpUrl.Encrypt.heartPath)
        Call<HeartResponse> heartbeat();

        /**
         * The url argument is resolved against the base URL, so a full address replaces it and a
         * path is joined to it; versionCode is then appended as a query parameter.
         */
        @GET
        Call<VersionCheckResponse> checkVersion(@Url String url, @Query("versionCode") int currentCode);

        @GET("/config/card")
        Call<CardResponse> getCardConfig(@Query("typeId") String typeId);

        @GET("/config/domain")
        Call<DomainConfigResponse> getDomainConfig(@Query("version") String version);

        /**
         * The map goes through the configured body converter instead of being form-encoded, so
         * nested values keep their structure.
         */
        @POST(QkdHttpUrl.Other.reportPath)
        Call<Response> postParams(@Body Map<String, Object> params);

        @POST
        Call<EmptyResponse> post(@Url String url, @Body RequestBody json);

        /**
         * Fields from the map are written first and encryptParams is added after them as one more
         * field.
         */
        @FormUrlEncoded
        @POST
        Call<EmptyResponse> postWithParams(@Url String url, @FieldMap Map<String, String> formParams,
                                           @Field("encryptParams") String encryptParams);

        /**
         * Both maps are flattened into one form body; if they share a key, both pairs are sent.
         */
        @FormUrlEncoded
        @POST
        Call<String> postForm(@Url String url, @FieldMap Map<String, String> formParams,
                              @FieldMap Map<String, Object> encryptParams);

        /**
         * Both maps become query parameters in argument order; a key present in both appears twice
         * in the URL.
         */
        @GET
        Call<String> getForm(@Url String url, @QueryMap Map<String, String> formParams,
                             @QueryMap Map<String, Object> encryptParams);
    }

    /**
     * Looks the service up on every call instead of caching it, so whatever ApiFactory.getService
     * returns at that moment is used.
     */
    private static Api api() {
        return ApiFactory.getService(Api.class);
    }

    /**
     * The config value stored under the key, as the reply's data.
     */
    public static Call<Response> getConfig(String key) {
        return api().getConfig(key);
    }

    public static Call<Response> getAppConfig() {
        return api().getAppConfig();
    }

    /**
     * The init config as raw JSON text.
     */
    public static Call<String> getInitConfig() {
        return api().getInitConfig();
    }

    /**
     * The cold-start config as raw JSON text, for enqueueOnThread.
     */
    public static ThreadCall<String> getColdStartConfig(String version, String operationInfo, String kibana,
                                                        String pageName, String attaInfo) {
        // The Retrofit call is built before it is wrapped, so the five field values are fixed at
        // this point.
        return new ThreadCall<>(api().getColdStartConfig(version, operationInfo, kibana, pageName, attaInfo));
    }

    public static Call<DynamicConfigResponse> getDynamicConfig() {
        return api().getDynamicConfig();
    }

    public static Call<AdMenusResponse> getAdMenus() {
        return api().getAdMenus();
    }

    public static Call<HeartResponse> heartbeat() {
        return api().heartbeat();
    }

    /**
     * Asks the version-check address (a full URL or a path on the server) whether a version newer
     * than currentCode is out.
     */
    public static Call<VersionCheckResponse> checkVersion(String url, int currentCode) {
        return api().checkVersion(url, currentCode);
    }

    public static Call<CardResponse> getCardConfig() {
        // Passing null drops the typeId query parameter, so the same endpoint serves the all-cards
        // request and the one-type request.
        return api().getCardConfig(null);
    }

    public static Call<CardResponse> getCardConfigById(String typeId) {
        // A null typeId here behaves exactly like getCardConfig.
        return api().getCardConfig(typeId);
    }

    public static Call<DomainConfigResponse> getDomainConfig(String version) {
        // A null version drops the query parameter from the request.
        return api().getDomainConfig(version);
    }

    /**
     * Sends the parameters as a JSON object.
     */
    public static Call<Response> postParams(Map<String, Object> params) {
        // The map becomes the body of a POST to QkdHttpUrl.Other.reportPath, whatever keys it
        // holds.
        return api().postParams(params);
    }

    /**
     * Posts the JSON text to the URL.
     */
    public static Call<EmptyResponse> post(String url, String json) {
        // The text is wrapped unchanged with the JSON media type; nothing checks that it parses.
        return api().post(url, RequestBody.create(JSON, json));
    }

    /**
     * Posts the form fields and the encryptParams text as a form to the URL.
     */
    public static Call<EmptyResponse> postWithParams(String url, Map<String, String> formParams, String encryptParams) {
        // A null formParams makes Retrofit throw while building the request, whereas a null
        // encryptParams only drops that one field.
        return api().postWithParams(url, formParams, encryptParams);
    }

    /**
     * Posts both maps as form fields to the URL; the reply comes as raw text.
     */
    public static Call<String> postForm(String url, Map<String, String> formParams, Map<String, Object> encryptParams) {
        // Neither map may be null or hold a null value, or Retrofit throws while building the
        // request.
        return api().postForm(url, formParams, encryptParams);
    }

    /**
     * Sends a GET with both maps as query parameters to the URL; the reply comes as raw text.
     */
    public static Call<String> getForm(String url, Map<String, String> formParams, Map<String, Object> encryptParams) {
        // Null maps or null values inside them make Retrofit throw, as with postForm.
        return api().getForm(url, formParams, encryptParams);
    }
}
