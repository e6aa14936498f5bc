package com.zendanix.dhs.ui.gou;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which GoodsListFragment gets its dependencies injected.
 */
@OriginatingElement(
    topLevelClass = GoodsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GoodsListFragment_GeneratedInjector {
  void injectGoodsListFragment(GoodsListFragment goodsListFragment);
}
