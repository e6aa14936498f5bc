/*
 * Supplies GoodsRepository instances to Dagger. get() takes a fresh Api from the stored Provider
 * on every call and builds a new repository, create wraps a provider in a factory, and newInstance
 * builds a repository from an Api directly.
 */
package com.zendanix.dhs.repo;

import com.zendanix.dhs.http.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsRepository_Factory implements Factory<GoodsRepository> {
  private final Provider<Api> apiProvider;

  public GoodsRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GoodsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static GoodsRepository_Factory create(Provider<Api> apiProvider) {
    return new GoodsRepository_Factory(apiProvider);
  }

  public static GoodsRepository newInstance(Api api) {
    return new GoodsRepository(api);
  }
}
