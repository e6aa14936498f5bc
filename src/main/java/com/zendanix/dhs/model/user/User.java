/*
 * Profile bean that inherits its string id, and Serializable, from BaseModel. The two-argument
 * constructor fills in only nickname and avatar, leaving the token, phone and the amounts empty.
 */
package com.zendanix.dhs.model.user;

import com.zendanix.dhs.model.BaseModel;

/**
 * A user's profile. token is the login token the server hands out; the app sends it back in the
 * `token` header. uid is set for a WeChat (third-party) account.
 */
public class User extends BaseModel {
    private String uid;
    private String nickname;
    private String avatar;
    /**
     * Null until a phone number is set.
     */
    private String phone;
    /**
     * Score as a long; 0 until set.
     */
    private long score;
    /**
     * A double, so currency amounts may not be exact; round the value before showing it.
     */
    private double balance;
    /**
     * Null in a User built by either constructor. A token is present only after setToken, or after
     * it arrives through deserialization.
     */
    private String token;

    public User() {
    }

    public User(String nickname, String avatar) {
        this.nickname = nickname;
        this.avatar = avatar;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
