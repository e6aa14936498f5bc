package com.zendanix.dhs.ui.shaidan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LuckShowFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LuckShowFragment_GeneratedInjector {
  void injectLuckShowFragment(LuckShowFragment luckShowFragment);
}
