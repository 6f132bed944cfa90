/*
 * Wraps a Retrofit Call and forwards every Call method to it unchanged. The one addition is
 * enqueueOnThread, which runs the blocking execute on a shared pool of daemon threads and hands
 * the response or the thrown error to the callback on that thread. clone wraps a clone of the
 * wrapped call, so the copy keeps enqueueOnThread.
 */
package com.selvirel.sdk.network;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Call that can also run on a worker thread: enqueueOnThread runs the request there and calls the
 * callback on that same thread, not on the main thread, so the callback may do slow work.
 */
public class ThreadCall<T> implements Call<T> {

    /**
     * Cached pool: threads are created when all are busy and reused when idle, and marking them
     * daemon lets the JVM exit without waiting for them.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ThreadCall");
        thread.setDaemon(true);
        return thread;
    });

    private final Call<T> delegate;

    public ThreadCall(Call<T> delegate) {
        this.delegate = delegate;
    }

    public void enqueueOnThread(final Callback<T> callback) {
        EXECUTOR.execute(() -> {
            Response<T> response;
            try {
                // Any Throwable, not only IOException, goes to onFailure, and the return keeps
                // onResponse from also running.
                response = delegate.execute();
            } catch (Throwable t) {
                callback.onFailure(ThreadCall.this, t);
                return;
            }
            callback.onResponse(ThreadCall.this, response);
        });
    }

    @Override
    public Response<T> execute() throws IOException {
        return delegate.execute();
    }

    @Override
    public void enqueue(Callback<T> callback) {
        delegate.enqueue(callback);
    }

    @Override
    public boolean isExecuted() {
        return delegate.isExecuted();
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public boolean isCanceled() {
        return delegate.isCanceled();
    }

    @Override
    public ThreadCall<T> clone() {
        return new ThreadCall<>(delegate.clone());
    }

    @Override
    public Request request() {
        return delegate.request();
    }
}
