package com.zendanix.dhs.ui.activity;

/**
 * Injection entry point that takes a LoginActivity instance to populate.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
