/*
 * Turns request outcomes into events. A subclass supplies a fresh event through createEvent, and
 * each notify method fills requestId, type, code, msg, data and extra before posting it.
 * Subscribers match requests by requestId and type, and read success from code. The failure paths
 * post CODE_FAILURE with no data.
 */
package com.selvirel.sdk;

import com.norvarel.framework.http.model.BaseResult;
import com.selvirel.sdk.network.BaseNetworkEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the request APIs: each outcome of a request is reported as an event of type E, filled
 * by the notify methods and posted on the default EventBus.
 */
public abstract class BaseApi<E extends BaseNetworkEvent> {

    /**
     * Code of the event of a request that got no reply.
     */
    public static final int CODE_FAILURE = -1;

    /**
     * Should return a new event on each call, since post fills it and hands it to subscribers that
     * may still hold it.
     */
    protected abstract E createEvent();

    protected void notifyFailure(long requestId, int type) {
        notifyFailureWithExtra(requestId, type, null);
    }

    protected void notifyFailureWithExtra(long requestId, int type, Object extra) {
        post(requestId, type, CODE_FAILURE, null, null, extra);
    }

    protected void notifyResponse(long requestId, int type, Object data) {
        notifyResponseWithExtra(requestId, type, data, null);
    }

    /**
     * Reports a reply; the event takes the code and message of a reply envelope, and a reply
     * with no body is a failure.
     */
    protected void notifyResponseWithExtra(long requestId, int type, Object data, Object extra) {
        // Default code: -1 when no body came back, 0 for a body that is not an envelope; so a
        // plain String reply posts code 0.
        int code = data == null ? CODE_FAILURE : 0;
        String msg = null;
        // Both envelope types are checked, so a Response with code 1 posts code 1 and its message,
        // while data still holds the whole envelope.
        if (data instanceof Response) {
            code = ((Response<?>) data).getCode();
            msg = ((Response<?>) data).getMessage();
        } else if (data instanceof BaseResult) {
            code = ((BaseResult<?>) data).code;
            msg = ((BaseResult<?>) data).message;
        }
        post(requestId, type, code, msg, data, extra);
    }

    /**
     * For a reply that carried an error code and message but no usable data.
     */
    protected void notifyError(long requestId, int type, int code, String msg, Object extra) {
        post(requestId, type, code, msg, null, extra);
    }

    private void post(long requestId, int type, int code, String msg, Object data, Object extra) {
        E event = createEvent();
        event.requestId = requestId;
        event.type = type;
        event.code = code;
        event.msg = msg;
        event.data = data;
        event.extra = extra;
        // Posted synchronously on the default bus; each subscriber's thread mode decides where it
        // runs.
        EventBus.getDefault().post(event);
    }
}
