/*
 * Registers MyViewModel with Hilt under its fully qualified class name. One module binds the
 * instance into the view-model map, and another adds the same name to the key set that marks it as
 * a Hilt view model.
 */
package com.zendanix.dhs.ui.my;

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

public final class MyViewModel_HiltModules {
  private MyViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts MyViewModel into the ViewModelComponent map, keyed by a string that must equal the name
     * returned by KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("com.zendanix.dhs.ui.my.MyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the same class-name key to the ActivityRetainedComponent key set.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings("unchecked")
    public static String provide() {
      return "com.zendanix.dhs.ui.my.MyViewModel";
    }
  }
}
