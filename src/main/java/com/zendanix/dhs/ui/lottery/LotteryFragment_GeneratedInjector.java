package com.zendanix.dhs.ui.lottery;

/**
 * Entry point through which Hilt injects members into LotteryFragment.
 */
public interface LotteryFragment_GeneratedInjector {
  void injectLotteryFragment(LotteryFragment lotteryFragment);
}
