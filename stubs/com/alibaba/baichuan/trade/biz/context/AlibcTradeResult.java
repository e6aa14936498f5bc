package com.alibaba.baichuan.trade.biz.context;

/**
 * Stand-in for the Alibaba Baichuan trade SDK's result of opening a page; the app reads nothing
 * from it.
 */
public class AlibcTradeResult {
}
