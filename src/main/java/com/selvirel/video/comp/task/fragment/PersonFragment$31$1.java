/*
 * Retrofit callback that passes every outcome of the hour-task claim to a new
 * PersonFragment$31$1$1. A successful HTTP reply whose body reports success goes to its
 * onResponse, and anything else goes to its onFailure with an IOException carrying the reason.
 */
package com.selvirel.video.comp.task.fragment;

import com.selvirel.sdk.user.model.StartCoinTaskResponse;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to the hour-task claim. A reply the server accepted goes on to the reward dialog; an HTTP
 * error, a refusal or a failed call goes to the retry dialog.
 */
class PersonFragment$31$1 implements Callback<StartCoinTaskResponse> {
    /**
     * Outer object, handed to each PersonFragment$31$1$1 it creates.
     */
    final PersonFragment$31 this$1;

    PersonFragment$31$1(PersonFragment$31 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void onResponse(Call<StartCoinTaskResponse> call, Response<StartCoinTaskResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().success()) {
            new PersonFragment$31$1$1(this).onResponse(call, response);
        } else {
            // The body's message when there is a body, else the status; a 200 reply without a body
            // gives "HTTP 200".
            String reason = response.body() != null ? response.body().getMessage() : "HTTP " + response.code();
            new PersonFragment$31$1$1(this).onFailure(call, new IOException(reason));
        }
    }

    @Override
    public void onFailure(Call<StartCoinTaskResponse> call, Throwable t) {
        new PersonFragment$31$1$1(this).onFailure(call, t);
    }
}
