package com.zendanix.dhs.ui.lottery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LotteryViewModel_HiltModules {
  private LotteryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds LotteryViewModel to the ViewModel map under its class name. This key must match the
     * string in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.zendanix.dhs.ui.lottery.LotteryViewModel")
    public abstract ViewModel binds(LotteryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name key to the set of known ViewModel keys.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.zendanix.dhs.ui.lottery.LotteryViewModel";
    }
  }
}
