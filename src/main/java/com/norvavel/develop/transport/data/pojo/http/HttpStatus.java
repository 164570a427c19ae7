/*
 * getCode and getMessage return exactly what ApiException's constructor takes, so a failed status
 * maps onto it directly.
 */
package com.norvavel.develop.transport.data.pojo.http;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every response: { "code": int, "msg": String, "data": ... }. Code 200 means
 * success; the data part is read separately.
 */
public class HttpStatus {

    private static final int CODE_SUCCESS = 200;

    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    public boolean isSuccess() {
        // Only an exact 200 succeeds; a body without "code" parses as 0 and counts as a failure.
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }
}
