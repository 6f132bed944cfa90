/*
 * A plain event whose public fields are filled by whoever posts it; with no methods, a listener
 * matches requestId against its own EMRequest to pick out its reply.
 */
package com.selvirel.sdk.network;

/**
 * Outcome of a request, posted on EventBus. requestId is the one of the EMRequest it answers, type
 * tells which request it is; code and msg are the server's (code 0 on success), data the parsed
 * reply (null on failure) and extra anything the request attaches.
 */
public class BaseNetworkEvent {
    public long requestId;
    public int type;
    public int code;
    public String msg;
    public Object data;
    public Object extra;
}
