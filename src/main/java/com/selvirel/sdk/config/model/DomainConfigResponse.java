package com.selvirel.sdk.config.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the domain config request.
 */
public class DomainConfigResponse extends Response<Object> {
}
