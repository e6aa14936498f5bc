/*
 * Carries the filters for a goods list query as a Serializable bean: a pageId and page size, a
 * sort key, category and brand ids, int flags, and numeric lower or upper limits. Callers build it
 * through a constructor for the paging fields and then set only the filters they need. Every other
 * field keeps its Java default, null for strings and 0 for ints, so an int filter that was never
 * set cannot be told apart from one set to 0. The List setters flatten id lists into the
 * comma-separated strings the form stores.
 */
package com.zendanix.dhs.model.dataoke.form;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class GoodsListForm implements Serializable {
    /**
     * pageId is a String rather than a page index and is kept exactly as given; the no-argument
     * constructor leaves it null.
     */
    private String pageId;
    /**
     * Defaults to 20 items per page. No constructor touches it, so only setPageSize changes it.
     */
    private int pageSize = 20;
    private String sort;
    private String cids;
    private String nineCid;
    private int subcid;
    private int specialId;
    private int juHuaSuan;
    private int taoQiangGou;
    private int brand;
    private String brandIds;
    private int tmall;
    private int tchaoshi;
    private int goldSeller;
    private int haitao;
    private int pre;
    private int preSale;
    /**
     * Price, coupon, commission and sales limits are whole ints, so fractional bounds cannot be
     * expressed here, and an unset limit reads as 0.
     */
    private int priceLowerLimit;
    private int priceUpperLimit;
    private int couponPriceLowerLimit;
    private int commissionRateLowerLimit;
    private int monthSalesLowerLimit;
    private int freeshipRemoteDistrict;
    private int directCommissionType;
    private int choice;
    private String typeCode;

    /**
     * Leaves pageId and sort null along with every other string field.
     */
    public GoodsListForm() {
    }

    public GoodsListForm(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Sets pageId and sort together; all filters still start at their defaults.
     */
    public GoodsListForm(String pageId, String sort) {
        this.pageId = pageId;
        this.sort = sort;
    }

    public String getNineCid() {
        return nineCid;
    }

    public void setNineCid(String nineCid) {
        this.nineCid = nineCid;
    }

    /**
     * Joins the list with commas, so ["1", "5", "9"] is stored as "1,5,9". This overload and
     * setCids(String) write the same field, so whichever is called later wins.
     */
    public void setCids(List<String> cids) {
        this.cids = TextUtils.join(",", cids);
    }

    /**
     * Uses the same comma joining as setCids(List), but for brandIds: ["12", "34"] becomes
     * "12,34". setBrandIds(String) overwrites the same field.
     */
    public void setBrandIds(List<String> brandId) {
        this.brandIds = TextUtils.join(",", brandId);
    }
    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getCids() {
        return cids;
    }

    /**
     * Stores the string unchanged with no check of its format, unlike the List overload, which
     * builds the comma-joined form itself.
     */
    public void setCids(String cids) {
        this.cids = cids;
    }

    public int getSubcid() {
        return subcid;
    }

    public void setSubcid(int subcid) {
        this.subcid = subcid;
    }

    public int getSpecialId() {
        return specialId;
    }

    public void setSpecialId(int specialId) {
        this.specialId = specialId;
    }

    public int getJuHuaSuan() {
        return juHuaSuan;
    }

    public void setJuHuaSuan(int juHuaSuan) {
        this.juHuaSuan = juHuaSuan;
    }

    public int getTaoQiangGou() {
        return taoQiangGou;
    }

    public void setTaoQiangGou(int taoQiangGou) {
        this.taoQiangGou = taoQiangGou;
    }

    public int getTmall() {
        return tmall;
    }

    public void setTmall(int tmall) {
        this.tmall = tmall;
    }

    public int getTchaoshi() {
        return tchaoshi;
    }

    public void setTchaoshi(int tchaoshi) {
        this.tchaoshi = tchaoshi;
    }

    public int getGoldSeller() {
        return goldSeller;
    }

    public void setGoldSeller(int goldSeller) {
        this.goldSeller = goldSeller;
    }

    public int getHaitao() {
        return haitao;
    }

    public void setHaitao(int haitao) {
        this.haitao = haitao;
    }

    public int getPre() {
        return pre;
    }

    public void setPre(int pre) {
        this.pre = pre;
    }

    public int getPreSale() {
        return preSale;
    }

    public void setPreSale(int preSale) {
        this.preSale = preSale;
    }

    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public String getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(String brandIds) {
        this.brandIds = brandIds;
    }

    public int getPriceLowerLimit() {
        return priceLowerLimit;
    }

    public void setPriceLowerLimit(int priceLowerLimit) {
        this.priceLowerLimit = priceLowerLimit;
    }

    public int getPriceUpperLimit() {
        return priceUpperLimit;
    }

    public void setPriceUpperLimit(int priceUpperLimit) {
        this.priceUpperLimit = priceUpperLimit;
    }

    public int getCouponPriceLowerLimit() {
        return couponPriceLowerLimit;
    }

    public void setCouponPriceLowerLimit(int couponPriceLowerLimit) {
        this.couponPriceLowerLimit = couponPriceLowerLimit;
    }

    public int getCommissionRateLowerLimit() {
        return commissionRateLowerLimit;
    }

    public void setCommissionRateLowerLimit(int commissionRateLowerLimit) {
        this.commissionRateLowerLimit = commissionRateLowerLimit;
    }

    public int getMonthSalesLowerLimit() {
        return monthSalesLowerLimit;
    }

    public void setMonthSalesLowerLimit(int monthSalesLowerLimit) {
        this.monthSalesLowerLimit = monthSalesLowerLimit;
    }

    public int getFreeshipRemoteDistrict() {
        return freeshipRemoteDistrict;
    }

    public void setFreeshipRemoteDistrict(int freeshipRemoteDistrict) {
        this.freeshipRemoteDistrict = freeshipRemoteDistrict;
    }

    public int getDirectCommissionType() {
        return directCommissionType;
    }

    public void setDirectCommissionType(int directCommissionType) {
        this.directCommissionType = directCommissionType;
    }

    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }

}
