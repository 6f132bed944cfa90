/*
 * Declares the configuration requests that ConfigApiImpl carries out. Every method starts an
 * asynchronous request and returns an EMRequest handle at once. In ConfigApiImpl, the fetch
 * methods, checkVersion and postParams report through BaseApi notifications. The four methods that
 * take a retrofit Callback give the outcome straight to that callback. The implementation echoes
 * the arguments of fetchCardConfigById and fetchDomainConfig back alongside their results.
 */
package com.selvirel.sdk.config.api;

import com.selvirel.sdk.EmptyResponse;
import com.selvirel.sdk.config.model.CheckDomainModel;
import com.selvirel.sdk.network.EMRequest;

import java.util.Map;

import retrofit2.Callback;

public interface IConfigApi {

    /**
     * 获取配置
     */
    EMRequest fetchConfig(String key);

    /**
     * 获取APP配置
     */
    EMRequest fetchAppConfig();

    /**
     * 心跳
     */
    EMRequest fetchHeartbeat();

    /**
     * 获取卡片
     */
    EMRequest fetchCardConfig();

    /**
     * 获取卡片
     */
    EMRequest fetchCardConfigById(String typeId);

    /**
     * 获取冷启配置
     */
    EMRequest fetchColdStartConfig(String version, String operationInfo, String kibana, String pageName, String attaInfo);

    /**
     * 获取初始化配置
     */
    EMRequest fetchInitConfig();

    /**
     * 检测升级
     */
    EMRequest checkVersion(String url, int currentCode);

    /**
     * 获取动态参数
     */
    EMRequest fetchDynamicConfig();

    /**
     * 获取广告菜单
     */
    EMRequest fetchAdMenus();

    /**
     * 上传参数
     */
    EMRequest postParams(Map<String, Object> params);

    /**
     * post请求
     */
    EMRequest postWithCallback(String url, String json, Callback<EmptyResponse> callback);

    /**
     * post请求
     */
    EMRequest postFormWithCallback(String url, Map<String, String> formParams, String encryptParams, Callback<EmptyResponse> callback);

    /**
     * post请求
     */
    EMRequest postMapWithCallback(String url, Map<String, String> formParams, Map<String, Object> encryptParams, Callback<String> callback);

    /**
     * get请求
     */
    EMRequest getWithCallback(String url, Map<String, String> formParams, Map<String, Object> encryptParams, Callback<String> callback);

    /**
     * 获取域名
     */
    EMRequest fetchDomainConfig(CheckDomainModel model, String version);
}
