/*
 * Serializable bean for one code. The String constructor builds a real code whose no is 0.
 * fakeCode builds a placeholder whose code string stays null.
 */
package com.zendanix.dhs.model.goods;

import java.io.Serializable;

/**
 * A rob code handed out for draw number no. A fake code fills an unused rob slot on screen.
 */
public class Code implements Serializable {
    private String code;
    private int no;
    /**
     * Only fakeCode sets this to true, and there is no setter for it.
     */
    private boolean fake;

    public Code() {
    }

    public Code(String code) {
        this.code = code;
    }

    /**
     * Placeholder for a rob slot the user has not used yet.
     */
    public static Code fakeCode() {
        Code code = new Code();
        code.fake = true;
        return code;
    }

    public boolean isFake() {
        return fake;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }
}
