package com.zendanix.dhs.ui.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which RobFragment receives its injected members.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RobFragment_GeneratedInjector {
  void injectRobFragment(RobFragment robFragment);
}
