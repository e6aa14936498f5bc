/*
 * Two URL strings with getters and setters, both null until set. Choosing between them is left to
 * the caller.
 */
package com.zendanix.dhs.model.goods;

/**
 * Purchase links of an item: the coupon link when there is a coupon, else the item link.
 */
public class TransformLink {
    private String couponClickUrl;
    private String itemUrl;

    public TransformLink() {
    }

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public void setCouponClickUrl(String couponClickUrl) {
        this.couponClickUrl = couponClickUrl;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.itemUrl = itemUrl;
    }
}
