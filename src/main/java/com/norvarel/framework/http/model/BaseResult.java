/*
 * Holds a decoded server reply whose code, message and typed data are read directly as fields.
 */
package com.norvarel.framework.http.model;

/**
 * The server's reply envelope with open fields; code 0 is success.
 */
public class BaseResult<T> {
    public int code;
    public String message;
    public T data;

    public boolean success() {
        return code == 0;
    }
}
