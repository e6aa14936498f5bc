/*
 * Generic bean shaped like HttpResponse, but with msg in place of message. Its code follows the
 * proxy's own scheme, separate from the outer success code.
 */
package com.zendanix.dhs.model.dataoke;

/**
 * Inner envelope of the goods-data proxy, carried as JSON text in HttpResponse.data. Codes 1 and
 * -1 are failures.
 */
public class DataokeResponse<T> {
    /**
     * An int, so it reads 0 when unset, which is not one of the failure codes 1 and -1.
     */
    private int code;
    private String msg;
    private T data;

    public DataokeResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
