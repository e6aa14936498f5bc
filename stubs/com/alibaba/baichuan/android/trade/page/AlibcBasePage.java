package com.alibaba.baichuan.android.trade.page;

/**
 * Stand-in for the Alibaba Baichuan trade SDK's page description; the stand-in opens its URL.
 */
public abstract class AlibcBasePage {

    public abstract String getUrl();
}
