package com.selvirel.sdk.config.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the card config requests.
 */
public class CardResponse extends Response<Object> {
}
