package com.selvirel.sdk.user.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the check-in call.
 */
public class CheckinResponse extends Response<Checkin> {
}
