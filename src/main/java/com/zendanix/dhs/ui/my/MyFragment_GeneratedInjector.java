package com.zendanix.dhs.ui.my;

/**
 * Hilt requests field injection for MyFragment through this interface.
 */
public interface MyFragment_GeneratedInjector {
  void injectMyFragment(MyFragment myFragment);
}
