/*
 * Holds one page of a goods list query: the Goods items, a total count, a goScroll flag and a
 * pageId string. Plain getters and setters let a JSON converter fill it, and it is Serializable so
 * a page can be passed around as one object.
 */
package com.zendanix.dhs.model.dataoke;

import com.zendanix.dhs.model.goods.Goods;

import java.io.Serializable;
import java.util.List;

public class GoodsListResponse implements Serializable {
    private String pageId;
    private long totalNum;
    private boolean goScroll;
    private List<Goods> list;

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public long getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    public boolean isGoScroll() {
        return goScroll;
    }

    public void setGoScroll(boolean goScroll) {
        this.goScroll = goScroll;
    }

    public List<Goods> getList() {
        return list;
    }

    public void setList(List<Goods> list) {
        this.list = list;
    }

}
