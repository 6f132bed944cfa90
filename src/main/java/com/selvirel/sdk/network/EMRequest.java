/*
 * Each EMRequest takes its id from one shared counter when it is created, and setCall attaches the
 * Retrofit call later, returning this so the two steps chain.
 */
package com.selvirel.sdk.network;

import java.util.concurrent.atomic.AtomicLong;

import retrofit2.Call;

/**
 * Handle of one request: a unique requestId, which the events of the request carry, and the call
 * behind it.
 */
public class EMRequest {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    /**
     * getAndIncrement on the shared AtomicLong gives the first request 1 and the next 2, with no
     * repeats across threads.
     */
    public final long requestId = NEXT_ID.getAndIncrement();

    private Call<?> call;

    /**
     * Keeps the call that carries this request, and returns this request.
     */
    public EMRequest setCall(Call<?> call) {
        this.call = call;
        return this;
    }
}
