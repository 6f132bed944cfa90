/*
 * A Response whose nested Data holds the key that completeCoinTask must send along with the task
 * id.
 */
package com.selvirel.sdk.user.model;

import com.selvirel.sdk.Response;

/**
 * Reply of starting a task: the one-time key that completing it needs.
 */
public class StartCoinTaskResponse extends Response<StartCoinTaskResponse.Data> {

    public static class Data {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
