/*
 * Read-only gson model of the captcha or SMS reply; id, image and query_count come from the JSON
 * and have no setters.
 */
package com.selvirel.api.account.model;

import com.google.gson.annotations.SerializedName;

/**
 * An image captcha (id and picture URL) or, once an SMS code was sent, that send's id; the
 * server also tells how many times the captcha has been tried.
 */
public class SmsCodeModel {

    @SerializedName("id")
    private int id;
    @SerializedName("image")
    private String image;
    /**
     * A reply without query_count leaves this at 0.
     */
    @SerializedName("query_count")
    private int queryCount;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getQueryCount() {
        return queryCount;
    }
}
