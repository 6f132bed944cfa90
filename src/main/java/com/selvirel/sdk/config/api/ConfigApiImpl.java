/*
 * Issues the SDK's configuration HTTP calls through the retrofit Call objects that ConfigService
 * builds, and reports each outcome as a notification on BaseApi. Each notification is keyed by a
 * fresh EMRequest's requestId and an integer tag that belongs to the method. Every method creates
 * the EMRequest first, enqueues the call, and returns the request with the Call attached, so
 * callers hold a handle before any callback runs. The generic post and get helpers skip the
 * notification path and give the caller's own Callback to the Call. The cold-start and init
 * fetches receive raw JSON and parse it here, falling back to the generic Response shape to report
 * server errors.
 */
package com.selvirel.sdk.config.api;

import com.selvirel.cache.util.JsonUtil;
import com.selvirel.sdk.BaseApi;
import com.selvirel.sdk.EmptyResponse;
import com.selvirel.sdk.Response;
import com.selvirel.sdk.config.ConfigEvent;
import com.selvirel.sdk.config.model.AdMenusResponse;
import com.selvirel.sdk.config.model.CardResponse;
import com.selvirel.sdk.config.model.CheckDomainModel;
import com.selvirel.sdk.config.model.ColdStartResponse;
import com.selvirel.sdk.config.model.DomainConfigResponse;
import com.selvirel.sdk.config.model.DynamicConfigResponse;
import com.selvirel.sdk.config.model.HeartResponse;
import com.selvirel.sdk.config.model.VersionCheckResponse;
import com.selvirel.sdk.config.service.ConfigService;
import com.selvirel.sdk.network.EMRequest;
import com.selvirel.sdk.network.ThreadCall;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * All notify* methods used below are inherited from BaseApi, which is parameterized with
 * ConfigEvent; createEvent supplies its instances.
 */
public class ConfigApiImpl extends BaseApi<ConfigEvent> implements IConfigApi {

    @Override
    public EMRequest fetchConfig(final String key) {
        // The EMRequest is created before the call so the anonymous callback can capture its
        // requestId. The same id goes to notifyFailure and notifyResponse, which lets a listener
        // pair either outcome with the handle returned below.
        final EMRequest request = new EMRequest();
        Call<Response> call = ConfigService.getConfig(key);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                // Retrofit routes network and conversion errors here. Tag 4 is shared with the
                // success branch, so both outcomes of fetchConfig are reported under one tag.
                notifyFailure(request.requestId, 4);
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                // Retrofit calls onResponse for any HTTP status, and body() is null when the
                // status is not 2xx. That value is forwarded as is, because the status is not
                // checked here.
                notifyResponse(request.requestId, 4, response.body());
            }

        });
        // setCall attaches the in-flight Call to the handle and its result is returned, so the
        // caller holds the handle while the request is still pending.
        return request.setCall(call);
    }

    @Override
    public EMRequest fetchAppConfig() {
        // Same pattern as fetchConfig but with tag 11. Every notifying method in this class uses
        // its own distinct tag.
        final EMRequest request = new EMRequest();
        Call<Response> call = ConfigService.getAppConfig();
        call.enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                notifyFailure(request.requestId, 11);
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                notifyResponse(request.requestId, 11, response.body());
            }

        });
        return request.setCall(call);
    }

    @Override
    public EMRequest fetchDynamicConfig() {
        final EMRequest request = new EMRequest();
        // The converter produces a typed DynamicConfigResponse directly, so tag 16 listeners
        // receive that model rather than a generic Response.
        Call<DynamicConfigResponse> call = ConfigService.getDynamicConfig();
        call.enqueue(new Callback<DynamicConfigResponse>() {

            @Override
            public void onFailure(Call<DynamicConfigResponse> call, Throwable t) {
                notifyFailure(request.requestId, 16);
            }

            @Override
            public void onResponse(Call<DynamicConfigResponse> call, retrofit2.Response<DynamicConfigResponse> response) {
                notifyResponse(request.requestId, 16, response.body());
            }

        });
        return request.setCall(call);
    }

    @Override
    public EMRequest fetchAdMenus() {
        final EMRequest request = new EMRequest();
        Call<AdMenusResponse> call = ConfigService.getAdMenus();
        call.enqueue(new Callback<AdMenusResponse>() {

            @Override
            public void onFailure(Call<AdMenusResponse> call, Throwable t) {
                notifyFailure(request.requestId, 17);
            }

            @Override
            public void onResponse(Call<AdMenusResponse> call, retrofit2.Response<AdMenusResponse> response) {
                notifyResponse(request.requestId, 17, response.body());
            }

        });
        return request.setCall(call);
    }

    @Override
    public EMRequest fetchCardConfig() {
        final EMRequest request = new EMRequest();
        Call<CardResponse> call = ConfigService.getCardConfig();
        call.enqueue(new Callback<CardResponse>() {
            @Override
            public void onFailure(Call<CardResponse> call, Throwable t) {
                notifyFailure(request.requestId, 9);
            }

            @Override
            public void onResponse(Call<CardResponse> call, retrofit2.Response<CardResponse> response) {
                notifyResponse(request.requestId, 9, response.body());
            }

        });
        return request.setCall(call);
    }

    @Override
    public EMRequest fetchHeartbeat() {
        final EMRequest request = new EMRequest();
        // The heartbeat is reported under tag 6 like any other fetch, and nothing in this method
        // schedules a repeat.
        Call<HeartResponse> call = ConfigService.heartbeat();
        call.enqueue(new Callback<HeartResponse>() {
            @Override
            public void onFailure(Call<HeartResponse> call, Throwable t) {
                notifyFailure(request.requestId, 6);
            }

            @Override
            public void onResponse(Call<HeartResponse> call, retrofit2.Response<HeartResponse> response) {
                notifyResponse(request.requestId, 6, response.body());
            }

        });
        return request.setCall(call);
    }

    @Override
    public EMRequest fetchCardConfigById(final String typeId) {
        final EMRequest request = new EMRequest();
        // Reuses fetchCardConfig's CardResponse model but reports under tag 7 instead of 9.
        Call<CardResponse> call = ConfigService.getCardConfigById(typeId);
        call.enqueue(new Callback<CardResponse>() {
            @Override
            public void onFailure(Call<CardResponse> call, Throwable t) {
                // The failure notice carries only the requestId and the tag; typeId travels only
                // with a response.
                notifyFailure(request.requestId, 7);
            }

            @Override
            public void onResponse(Call<CardResponse> call, retrofit2.Response<CardResponse> response) {
                // typeId is attached as the extra so a listener handling several card requests can
                // tell which type this body belongs to, even when the body is null.
                notifyResponseWithExtra(request.requestId, 7, response.body(), typeId);
            }

        });
        return request.setCall(call);
    }

    @Override
    protected ConfigEvent createEvent() {
        return new ConfigEvent();
    }

    @Override
    public EMRequest postWithCallback(String url, String json, Callback<EmptyResponse> callback) {
        // The EMRequest here only wraps the Call. Its requestId goes nowhere, because no notify*
        // method is invoked and results go straight to the caller's callback.
        final EMRequest request = new EMRequest();
        Call<EmptyResponse> call = ConfigService.post(url, json);
        // The caller's callback is given to retrofit unchanged. It therefore receives the raw
        // retrofit Response and must handle non-2xx statuses and null bodies itself.
        call.enqueue(callback);
        return request.setCall(call);
    }

    @Override
    public EMRequest postParams(Map<String, Object> params) {
        final EMRequest request = new EMRequest();
        // Unlike the other post helpers, postParams reports through the notification path under
        // tag 14, like the fetch methods.
        Call<Response> call = ConfigService.postParams(params);
        call.enqueue(new Callback<Response>() {
            @Override
            public void onFailure(Call<Response> call, Throwable t) {
                notifyFailure(request.requestId, 14);
            }

            @Override
            public void onResponse(Call<Response> call, retrofit2.Response<Response> response) {
                notifyResponse(request.requestId, 14, response.body());
            }

        });
        return request.setCall(call);
    }

    @Override
    public EMRequest checkVersion(String url, int currentCode) {
        final EMRequest request = new EMRequest();
        // Both url and currentCode are given to ConfigService, and the reply arrives as a
        // VersionCheckResponse under tag 1.
        Call<VersionCheckResponse> call = ConfigService.checkVersion(url, currentCode);
        call.enqueue(new Callback<VersionCheckResponse>() {
            @Override
            public void onFailure(Call<VersionCheckResponse> call, Throwable t) {
                notifyFailure(request.requestId, 1);
            }

            @Override
            public void onResponse(Call<VersionCheckResponse> call, retrofit2.Response<VersionCheckResponse> response) {
                notifyResponse(request.requestId, 1, response.body());
            }

        });
        return request.setCall(call);
    }

    @Override
    public EMRequest postFormWithCallback(String url, Map<String, String> formParams, String encryptParams, Callback<EmptyResponse> callback) {
        final EMRequest request = new EMRequest();
        // formParams and encryptParams are passed to ConfigService untouched; any encoding of them
        // happens there.
        Call<EmptyResponse> call = ConfigService.postWithParams(url, formParams, encryptParams);
        call.enqueue(callback);
        return request.setCall(call);
    }

    @Override
    public EMRequest postMapWithCallback(String url, Map<String, String> formParams, Map<String, Object> encryptParams, Callback<String> callback) {
        final EMRequest request = new EMRequest();
        // The Call is String-typed, so the callback receives the body as raw text rather than as a
        // model.
        Call<String> call = ConfigService.postForm(url, formParams, encryptParams);
        call.enqueue(callback);
        return request.setCall(call);
    }

    @Override
    public EMRequest getWithCallback(String url, Map<String, String> formParams, Map<String, Object> encryptParams, Callback<String> callback) {
        final EMRequest request = new EMRequest();
        // Same shape as postMapWithCallback, but ConfigService builds the call with getForm
        // instead of postForm.
        Call<String> call = ConfigService.getForm(url, formParams, encryptParams);
        call.enqueue(callback);
        return request.setCall(call);
    }

    @Override
    public EMRequest fetchColdStartConfig(String version, String operationInfo, String kibana, String pageName, String attaInfo) {
        final EMRequest request = new EMRequest();
        // getColdStartConfig yields a ThreadCall, which is started with enqueueOnThread rather
        // than enqueue. The callback still has retrofit's Callback<String> shape.
        ThreadCall<String> call = ConfigService.getColdStartConfig(version, operationInfo, kibana, pageName, attaInfo);
        call.enqueueOnThread(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                notifyFailure(request.requestId, 5);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // The raw JSON is kept so it can travel as the extra next to the parsed model. It
                // is also reparsed as a generic Response if the model parse fails.
                String json = response.body();
                try {
                    // The first parse attempt reads the body as ColdStartResponse.
                    ColdStartResponse respData = JsonUtil.fromJson(json, ColdStartResponse.class);
                    if (respData != null) {
                        // Success passes both the model and the original JSON string, so listeners
                        // get the exact text that was parsed.
                        notifyResponseWithExtra(request.requestId, 5, respData, json);
                    } else {
                        // When the model parse yields null, the body is read as a generic Response
                        // to extract the server's code and message.
                        Response resp = JsonUtil.fromJson(json, Response.class);
                        if (resp == null) {
                            // A body that yields nothing is reported as a plain failure under tag
                            // 5, the same way a transport error is reported.
                            notifyFailure(request.requestId, 5);
                        } else {
                            // A generic Response that parses becomes notifyError with its code and
                            // message; the last argument is null.
                            notifyError(request.requestId, 5, resp.getCode(), resp.getMessage(), null);
                        }
                    }
                } catch (Throwable throwable) {
                    // The try also encloses notifyResponseWithExtra. Any throwable from the model
                    // parse or from that notification therefore takes the same fallback as a null
                    // model.
                    Response resp = JsonUtil.fromJson(json, Response.class);
                    if (resp == null) {
                        notifyFailure(request.requestId, 5);
                    } else {
                        notifyError(request.requestId, 5, resp.getCode(), resp.getMessage(), null);
                    }
                }
            }

        });
        return request.setCall(call);
    }

    @Override
    public EMRequest fetchDomainConfig(final CheckDomainModel model, String version) {
        final EMRequest request = new EMRequest();
        // Only version is sent to the server. The model stays on the device and is echoed back as
        // the extra on both failure and success.
        Call<DomainConfigResponse> call = ConfigService.getDomainConfig(version);
        call.enqueue(new Callback<DomainConfigResponse>() {
            @Override
            public void onFailure(Call<DomainConfigResponse> call, Throwable t) {
                // Unlike the other fetches, the failure notice here carries the extra, so the
                // listener receives the CheckDomainModel either way.
                notifyFailureWithExtra(request.requestId, 15, model);
            }

            @Override
            public void onResponse(Call<DomainConfigResponse> call, retrofit2.Response<DomainConfigResponse> response) {
                notifyResponseWithExtra(request.requestId, 15, response.body(), model);
            }

        });
        return request.setCall(call);
    }

    @Override
    public EMRequest fetchInitConfig() {
        final EMRequest request = new EMRequest();
        // Same raw-JSON handling as fetchColdStartConfig, including the parse into
        // ColdStartResponse, but started with a regular enqueue and reported under tag 10.
        Call<String> call = ConfigService.getInitConfig();
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                notifyFailure(request.requestId, 10);
            }

            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                String json = response.body();
                try {
                    ColdStartResponse respData = JsonUtil.fromJson(json, ColdStartResponse.class);
                    if (respData != null) {
                        notifyResponseWithExtra(request.requestId, 10, respData, json);
                    } else {
                        Response resp = JsonUtil.fromJson(json, Response.class);
                        if (resp == null) {
                            notifyFailure(request.requestId, 10);
                        } else {
                            notifyError(request.requestId, 10, resp.getCode(), resp.getMessage(), null);
                        }
                    }
                } catch (Throwable throwable) {
                    Response resp = JsonUtil.fromJson(json, Response.class);
                    if (resp == null) {
                        notifyFailure(request.requestId, 10);
                    } else {
                        notifyError(request.requestId, 10, resp.getCode(), resp.getMessage(), null);
                    }
                }
            }

        });
        return request.setCall(call);
    }
}
