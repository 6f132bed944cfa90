package com.selvirel.sdk;

/**
 * A reply read only for its code and message.
 */
public class EmptyResponse extends Response<Object> {
}
