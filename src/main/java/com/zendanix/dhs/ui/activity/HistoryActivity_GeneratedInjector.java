package com.zendanix.dhs.ui.activity;

/**
 * Injection entry point that takes a HistoryActivity instance to populate.
 */
public interface HistoryActivity_GeneratedInjector {
  void injectHistoryActivity(HistoryActivity historyActivity);
}
