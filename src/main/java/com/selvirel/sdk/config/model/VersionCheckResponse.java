package com.selvirel.sdk.config.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the version check.
 */
public class VersionCheckResponse extends Response<Object> {
}
