package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Alibaba Baichuan trade SDK's display parameters: open mode and client scheme
 * ("taobao_scheme" / "tmall_scheme"). Kept, not used by the stand-in.
 */
public class AlibcShowParams {
    private final OpenType openType;
    private String clientType;

    public AlibcShowParams(OpenType openType) {
        this.openType = openType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }
}
