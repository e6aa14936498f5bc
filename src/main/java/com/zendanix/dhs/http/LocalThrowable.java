/*
 * Exception that carries a numeric error code. The one-argument constructor supplies a fixed
 * default message, and getCode returns the code exactly as it was given.
 */
package com.zendanix.dhs.http;

/**
 * A failure answered by the server (or the goods-data proxy) with an error code.
 */
public class LocalThrowable extends Exception {
    private final int code;

    public LocalThrowable(int code) {
        this(code, "请求失败");
    }

    public LocalThrowable(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
