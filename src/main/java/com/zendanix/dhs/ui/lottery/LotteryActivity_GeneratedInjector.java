package com.zendanix.dhs.ui.lottery;

/**
 * Entry point through which Hilt injects members into LotteryActivity.
 */
public interface LotteryActivity_GeneratedInjector {
  void injectLotteryActivity(LotteryActivity lotteryActivity);
}
