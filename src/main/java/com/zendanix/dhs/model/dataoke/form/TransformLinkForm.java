/*
 * Serializable parameters built around a goods id, plus either a couponId or a pair of leftSymbol
 * and rightSymbol strings with an optional externalId. Each constructor fills one of these
 * combinations and leaves the other fields null, and the setters can add or change any field
 * afterwards.
 */
package com.zendanix.dhs.model.dataoke.form;

import java.io.Serializable;

public class TransformLinkForm implements Serializable {
    private String goodsId;
    private String couponId;
    private String leftSymbol;
    private String rightSymbol;
    private String externalId;

    /**
     * Two strings here mean goodsId and couponId. The three-argument and four-argument
     * constructors instead read the second and third strings as leftSymbol and rightSymbol, so
     * argument count decides the meaning.
     */
    public TransformLinkForm(String goodsId, String couponId) {
        this.goodsId = goodsId;
        this.couponId = couponId;
    }

    public TransformLinkForm(String goodsId, String leftSymbol, String rightSymbol, String externalId) {
        this.goodsId = goodsId;
        this.leftSymbol = leftSymbol;
        this.rightSymbol = rightSymbol;
        this.externalId = externalId;
    }

    public TransformLinkForm(String goodsId, String leftSymbol, String rightSymbol) {
        this.goodsId = goodsId;
        this.leftSymbol = leftSymbol;
        this.rightSymbol = rightSymbol;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public TransformLinkForm(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getLeftSymbol() {
        return leftSymbol;
    }

    public void setLeftSymbol(String leftSymbol) {
        this.leftSymbol = leftSymbol;
    }

    public String getRightSymbol() {
        return rightSymbol;
    }

    public void setRightSymbol(String rightSymbol) {
        this.rightSymbol = rightSymbol;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }
}
