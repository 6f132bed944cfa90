package com.selvirel.sdk.config.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the heartbeat.
 */
public class HeartResponse extends Response<Object> {
}
