package com.selvirel.sdk.config.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the cold-start and init config requests.
 */
public class ColdStartResponse extends Response<Object> {
}
