/*
 * Pairs an endpoint path with a form object. param is typed Object so that any form class, such as
 * GoodsDetailForm or QiangGoodsListForm, can be sent.
 */
package com.zendanix.dhs.model.dataoke.form;

/**
 * Request to the goods-data proxy: uri names the proxied endpoint, param is its form.
 */
public class DtkParam {
    private String uri;
    private Object param;

    public DtkParam() {
    }

    public DtkParam(String uri, Object param) {
        this.uri = uri;
        this.param = param;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Object getParam() {
        return param;
    }

    public void setParam(Object param) {
        this.param = param;
    }
}
