package com.selvirel.sdk.user.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the red rain call.
 */
public class RedRainResponse extends Response<RedRainModel> {
}
