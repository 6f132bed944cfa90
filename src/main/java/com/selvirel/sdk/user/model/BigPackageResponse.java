/*
 * A Response with BigPackageModel data; toString prints code, message and amount, and prints null
 * for the amount when data is absent instead of throwing.
 */
package com.selvirel.sdk.user.model;

import com.selvirel.sdk.Response;

/**
 * Reply of the big red packet summary.
 */
public class BigPackageResponse extends Response<BigPackageModel> {

    @Override
    public String toString() {
        return "BigPackageResponse{code=" + getCode() + ", message=" + getMessage()
                + ", amount=" + (getData() == null ? null : getData().getAmount()) + "}";
    }
}
