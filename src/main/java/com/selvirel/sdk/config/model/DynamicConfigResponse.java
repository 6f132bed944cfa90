package com.selvirel.sdk.config.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the dynamic config request.
 */
public class DynamicConfigResponse extends Response<Object> {
}
