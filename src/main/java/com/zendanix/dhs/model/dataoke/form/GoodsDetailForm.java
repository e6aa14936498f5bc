/*
 * Two-field lookup bean, Serializable so it can be stored or passed as a serialized extra. The
 * full constructor sets both fields at once.
 */
package com.zendanix.dhs.model.dataoke.form;

import java.io.Serializable;

/**
 * Asks the goods-data proxy for one item, by its id or by its goodsId (id 0 when only goodsId is
 * known).
 */
public class GoodsDetailForm implements Serializable {
    /**
     * A long, so it reads 0 when not set. goodsId instead stays null.
     */
    private long id;
    private String goodsId;

    public GoodsDetailForm() {
    }

    public GoodsDetailForm(long id, String goodsId) {
        this.id = id;
        this.goodsId = goodsId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
}
