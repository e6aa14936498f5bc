package com.zendanix.dhs.ui.activity;

/**
 * Hilt uses this to inject FavoriteActivity's dependencies.
 */
public interface FavoriteActivity_GeneratedInjector {
  void injectFavoriteActivity(FavoriteActivity favoriteActivity);
}
