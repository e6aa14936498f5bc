/*
 * Bean of query fields for a goods list. The full constructor sets all five fields at once, and
 * the value of type decides which of cid and goodsId matter.
 */
package com.zendanix.dhs.model.dataoke.form;

/**
 * Asks for a list of rush-buy goods. type 1: the goods of category cid; 2: recommended for
 * goodsId; 3: recommended for the user; 4: the user's favourites.
 */
public class QiangGoodsListForm {
    private String cid;
    private String goodsId;
    /**
     * Selects which of the four lists is requested. An unset form has type 0, which matches none
     * of them.
     */
    private int type;
    /**
     * The page number follows the same count as Page, where the first page is 1.
     */
    private int pageIndex;
    private int pageSize;

    public QiangGoodsListForm() {
    }

    /**
     * The argument order is cid, goodsId, type, pageIndex, pageSize. The two Strings sit next to
     * each other and are followed by three ints, so arguments passed in the wrong order still
     * compile.
     */
    public QiangGoodsListForm(String cid, String goodsId, int type, int pageIndex, int pageSize) {
        this.cid = cid;
        this.goodsId = goodsId;
        this.type = type;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
