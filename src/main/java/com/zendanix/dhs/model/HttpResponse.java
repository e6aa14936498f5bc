/*
 * Generic over the payload type T, so one envelope serves every endpoint. code, message and data
 * are plain fields with getters and setters.
 */
package com.zendanix.dhs.model;

/**
 * Envelope of every answer of the app's server: code 1000 is success, any other code an error
 * described by message.
 */
public class HttpResponse<T> {
    /**
     * An int, so an unset code reads 0, not the success value 1000.
     */
    private int code;
    private String message;
    private T data;

    public HttpResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
