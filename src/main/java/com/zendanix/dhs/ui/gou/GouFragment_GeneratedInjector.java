package com.zendanix.dhs.ui.gou;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which GouFragment gets its dependencies injected.
 */
@OriginatingElement(
    topLevelClass = GouFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GouFragment_GeneratedInjector {
  void injectGouFragment(GouFragment gouFragment);
}
