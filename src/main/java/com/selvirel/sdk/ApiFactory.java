/*
 * Builds one OkHttpClient with a token-adding interceptor when the class loads, and one Retrofit
 * over it on demand. Service proxies are cached per interface until setBaseUrl discards the
 * Retrofit and the proxies. Request API classes are made reflectively through their no-argument
 * constructor and kept per class on the singleton. The token is read for each request from the
 * Callable given to setTokenSource, so logging in or out never needs a new client. The class lock
 * guards the static state, and create uses the instance lock.
 */
package com.selvirel.sdk;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Hands out the request APIs, one cached instance per API class, and holds the one Retrofit client
 * that all requests go through. The server's address is one setting: the system property
 * backend.url, else this machine; setBaseUrl changes it and rebuilds the client.
 */
public class ApiFactory {

    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static final ApiFactory INSTANCE = new ApiFactory();

    /**
     * volatile, so a source set on one thread is seen by the OkHttp threads that run the
     * interceptor.
     */
    private static volatile Callable<String> tokenSource;

    /**
     * Every request carries the session token, when there is one, in the "token" header.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                String token = currentToken();
                // A request that already sets its own token header keeps it; with a missing or
                // empty token the request goes out unchanged.
                if (token == null || token.isEmpty() || chain.request().header("token") != null) {
                    return chain.proceed(chain.request());
                }
                return chain.proceed(chain.request().newBuilder().header("token", token).build());
            })
            .build();

    /**
     * A value without a trailing slash gets one added, because Retrofit requires its base URL to
     * end in "/".
     */
    private static String baseUrl = withSlash(System.getProperty("backend.url", DEFAULT_BASE_URL));

    private static Retrofit retrofit;

    /**
     * Cleared together with retrofit, so no cached proxy keeps the old address.
     */
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * Instance state, guarded by create's lock rather than the class lock.
     */
    private final Map<Class<?>, Object> apis = new HashMap<>();

    /**
     * Where the session token of each request comes from; App points it at the account component.
     */
    public static void setTokenSource(Callable<String> source) {
        tokenSource = source;
    }

    private static String currentToken() {
        try {
            // Having no source, or a source that throws, means no token header rather than a
            // failed request.
            return tokenSource == null ? null : tokenSource.call();
        } catch (Exception e) {
            return null;
        }
    }

    public static ApiFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The one instance of the given API class, created on first use.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T create(Class<T> apiClass) {
        Object api = apis.get(apiClass);
        if (api == null) {
            try {
                // With setAccessible, private constructors work too; a class without a no-argument
                // constructor ends in IllegalArgumentException, with the cause wrapped.
                Constructor<T> constructor = apiClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                api = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + apiClass.getName(), e);
            }
            apis.put(apiClass, api);
        }
        return (T) api;
    }

    public static synchronized String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Points every later request at the given server address.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = withSlash(url);
        // Proxies and Retrofit handed out earlier keep the old address; only later getRetrofit and
        // getService calls see the new one.
        retrofit = null;
        services.clear();
    }

    /**
     * The Retrofit client for the current address: plain-text replies (String) through the scalars
     * converter, all others through gson.
     */
    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Converter order matters, because Retrofit uses the first factory that accepts a
            // type: scalars comes first, so a String reply is returned as raw text instead of
            // being parsed as JSON by gson.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(CLIENT)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The Retrofit implementation of a service interface for the current address.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <S> S getService(Class<S> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = getRetrofit().create(service);
            services.put(service, instance);
        }
        return (S) instance;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
