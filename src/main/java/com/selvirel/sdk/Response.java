/*
 * gson fills the private fields by reflection, so the envelope has only getters; a subclass such
 * as EmptyResponse picks the data type through T.
 */
package com.selvirel.sdk;

/**
 * The server's reply envelope {"code":0,"message":"","data":...}; code 0 is success. A reply type
 * names its data type as T and declares no data field of its own.
 */
public class Response<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Only the code decides success; message and data are not looked at.
     */
    public boolean success() {
        return code == 0;
    }
}
