/*
 * One bean covers every login kind. type chooses which fields matter, and the unused fields stay
 * at their defaults: null for strings and 0 for ints. Only the guest constructor fills in type
 * itself; the other kinds of login set it through setType.
 */
package com.zendanix.dhs.model.forms;

/**
 * Login request. type 1: phone and verification code; 2: guest, identified by deviceId;
 * 3: third-party sign-in (thirdPlatform 1 = WeChat) with the platform's uid and profile.
 */
public class LoginForm {
    /**
     * Built with the no-argument constructor, type is 0, which matches none of the login kinds, so
     * setType has to be called.
     */
    private int type;
    private String phone;
    private String code;
    private String deviceId;
    /**
     * Read only with type 3, and 0 by default.
     */
    private int thirdPlatform;
    private String uid;
    private String nickname;
    private String avatar;
    /**
     * An int here, while LoginActivity hands the WeChat profile's gender on as a String, so that
     * String is converted somewhere before setGender is called.
     */
    private int gender;
    /**
     * For a WeChat user this is the city, or the province when the city is empty, as LoginActivity
     * chooses.
     */
    private String location;

    public LoginForm() {
    }

    /**
     * Guest login for the given device id.
     */
    public LoginForm(String deviceId) {
        // 2 is the guest kind. The phone, code and third-party fields stay null or 0.
        this.type = 2;
        this.deviceId = deviceId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getThirdPlatform() {
        return thirdPlatform;
    }

    public void setThirdPlatform(int thirdPlatform) {
        this.thirdPlatform = thirdPlatform;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
