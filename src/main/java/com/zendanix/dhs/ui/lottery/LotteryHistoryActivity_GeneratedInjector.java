package com.zendanix.dhs.ui.lottery;

/**
 * Entry point through which Hilt injects members into LotteryHistoryActivity.
 */
public interface LotteryHistoryActivity_GeneratedInjector {
  void injectLotteryHistoryActivity(LotteryHistoryActivity lotteryHistoryActivity);
}
