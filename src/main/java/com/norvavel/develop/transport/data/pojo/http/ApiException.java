/*
 * Unchecked, so it can be thrown from inside stream operators or callbacks without a throws
 * clause. Catchers branch on getCode rather than on the message.
 */
package com.norvavel.develop.transport.data.pojo.http;

/**
 * A response whose envelope reports failure. The code is the server's (700 means the session has
 * expired) and the message is its msg.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
