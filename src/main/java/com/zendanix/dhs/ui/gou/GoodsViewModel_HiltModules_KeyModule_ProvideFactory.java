package com.zendanix.dhs.ui.gou;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ViewModel key string. A single shared instance is held lazily in InstanceHolder.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoodsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Fails if the module ever returns null for the key.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoodsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GoodsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoodsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
