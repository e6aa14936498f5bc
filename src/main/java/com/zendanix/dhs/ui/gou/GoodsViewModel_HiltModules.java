/*
 * Registers GoodsViewModel with Hilt's view model lookup through two Dagger modules. BindsModule,
 * installed in the view model component, maps the class-name key to the GoodsViewModel binding.
 * KeyModule, installed in the activity-retained component, adds the same key to the set of known
 * keys. Both strings must equal the class's full name for the lookup to find it.
 */
package com.zendanix.dhs.ui.gou;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GoodsViewModel_HiltModules {
  private GoodsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zendanix.dhs.ui.gou.GoodsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GoodsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.zendanix.dhs.ui.gou.GoodsViewModel";
    }
  }
}
