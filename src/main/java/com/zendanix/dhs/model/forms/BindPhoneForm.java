/*
 * The two constructors build the class's two uses: phone with type to request a code, and phone
 * with code to submit it. Each leaves the other field at its default.
 */
package com.zendanix.dhs.model.forms;

/**
 * Phone number with either the kind of verification code asked for (type 1: login code, else a
 * bind code) or the code received, to bind the phone.
 */
public class BindPhoneForm {
    private String phone;
    private int type;
    private String code;

    public BindPhoneForm() {
    }

    /**
     * code stays null in this form.
     */
    public BindPhoneForm(String phone, int type) {
        this.phone = phone;
        this.type = type;
    }

    /**
     * type stays 0 in this form, so it is not the login-code type 1.
     */
    public BindPhoneForm(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
