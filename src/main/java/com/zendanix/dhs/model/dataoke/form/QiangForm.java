/*
 * Request body for the qiang endpoints, naming a goods id, a hotId and a number no. The
 * constructors set any subset of these and leave the rest null or 0.
 */
package com.zendanix.dhs.model.dataoke.form;

public class QiangForm {
    private int no;
    private String hotId;
    private String goodsId;

    public QiangForm(int no) {
        this.no = no;
    }

    /**
     * goodsId comes before hotId in both the two-argument and three-argument constructors, while
     * the one-string constructor sets hotId, not goodsId.
     */
    public QiangForm(String goodsId, String hotId, int no) {
        this.hotId = hotId;
        this.goodsId = goodsId;
        this.no = no;
    }

    public QiangForm(String goodsId, String hotId) {
        this.hotId = hotId;
        this.goodsId = goodsId;
    }

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public QiangForm(String hotId) {
        this.hotId = hotId;
    }

    public QiangForm() {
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
}
