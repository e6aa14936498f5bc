package com.zendanix.dhs.ui.activity;

/**
 * Injection entry point that takes a GoodsActivity instance to populate.
 */
public interface GoodsActivity_GeneratedInjector {
  void injectGoodsActivity(GoodsActivity goodsActivity);
}
