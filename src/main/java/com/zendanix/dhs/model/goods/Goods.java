/*
 * Serializable goods bean. The three-argument constructor fills in the id, title and picture but
 * leaves both prices at 0.0 until they are set.
 */
package com.zendanix.dhs.model.goods;

import java.io.Serializable;

/**
 * An item of the goods-data proxy: coupon value and the price after the coupon.
 */
public class Goods implements Serializable {
    private String goodsId;
    private String title;
    private String mainPic;
    /**
     * Coupon value as a double; 0.0 when unset.
     */
    private double couponPrice;
    /**
     * Price after the coupon. For example, an item of 30.0 with a 10.0 coupon reads 20.0. Doubles
     * hold amounts such as 0.1 inexactly, so format the value before showing it.
     */
    private double actualPrice;

    public Goods() {
    }

    public Goods(String goodsId, String title, String mainPic) {
        this.goodsId = goodsId;
        this.title = title;
        this.mainPic = mainPic;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }
}
