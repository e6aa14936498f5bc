package com.zendanix.dhs.ui.lottery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LotteryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LotteryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(LotteryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LotteryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LotteryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
