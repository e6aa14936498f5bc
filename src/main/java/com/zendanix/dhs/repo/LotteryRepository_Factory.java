/*
 * Supplies LotteryRepository instances to Dagger. get() pulls an Api from the stored Provider each
 * time and constructs a new repository through newInstance, while create simply wraps the given
 * provider.
 */
package com.zendanix.dhs.repo;

import com.zendanix.dhs.http.Api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryRepository_Factory implements Factory<LotteryRepository> {
  private final Provider<Api> apiProvider;

  public LotteryRepository_Factory(Provider<Api> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LotteryRepository get() {
    return newInstance(apiProvider.get());
  }

  public static LotteryRepository_Factory create(Provider<Api> apiProvider) {
    return new LotteryRepository_Factory(apiProvider);
  }

  public static LotteryRepository newInstance(Api api) {
    return new LotteryRepository(api);
  }
}
