package com.alibaba.baichuan.android.trade.model;

/**
 * Stand-in for the Alibaba Baichuan trade SDK's open modes (the SDK decides, or the Taobao/Tmall
 * app). The stand-in opens every page the same way.
 */
public enum OpenType {
    Auto,
    Native
}
