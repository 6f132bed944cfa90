/*
 * A Response whose data is the nested Data, which carries only coinAdd, the number of coins the
 * call added.
 */
package com.selvirel.sdk.user.model;

import com.selvirel.sdk.Response;

/**
 * Reply of completing a task or drawing its coins: the coins added.
 */
public class CoinAddResponse extends Response<CoinAddResponse.Data> {

    public static class Data {
        private int coinAdd;

        public int getCoinAdd() {
            return coinAdd;
        }
    }
}
