/*
 * Serializable row shared by the winners list and the participation list. Each row ties one user
 * to one draw's code, one goods item and the outcome. There is only a no-argument constructor, so
 * every field arrives through setters.
 */
package com.zendanix.dhs.model.luck;

import java.io.Serializable;

/**
 * A user's code for a goods in draw no: a winner's row or a participation record. luckyType tells
 * the kind of win, score the points the record earned.
 */
public class LuckUser implements Serializable {
    private String userName;
    private String avatar;
    private String code;
    private int no;
    /**
     * hotId and goodsId are separate ids: LuckUserForm filters on hotId, while goodsId names the
     * item.
     */
    private String hotId;
    private String goodsId;
    private String goodsName;
    private String mainPic;
    /**
     * A double, so amounts such as 0.1 are not exact in binary; format the value before showing
     * it.
     */
    private double price;
    /**
     * An int whose values are not defined in this class.
     */
    private int luckyType;
    /**
     * Points the record earned; 0 when unset.
     */
    private int score;

    public LuckUser() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public String getHotId() {
        return hotId;
    }

    public void setHotId(String hotId) {
        this.hotId = hotId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getLuckyType() {
        return luckyType;
    }

    public void setLuckyType(int luckyType) {
        this.luckyType = luckyType;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
