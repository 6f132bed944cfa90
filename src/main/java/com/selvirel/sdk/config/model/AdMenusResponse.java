package com.selvirel.sdk.config.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the ad menu request.
 */
public class AdMenusResponse extends Response<Object> {
}
