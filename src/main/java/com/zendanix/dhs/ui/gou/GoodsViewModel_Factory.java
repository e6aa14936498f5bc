/*
 * Builds GoodsViewModel for dependency injection, pulling a GoodsRepository and a UserRepository
 * from its two providers on each get call. create wraps the providers in a factory. newInstance
 * calls the constructor directly with repositories already resolved, so each get returns a new
 * view model.
 */
package com.zendanix.dhs.ui.gou;

import com.zendanix.dhs.repo.GoodsRepository;
import com.zendanix.dhs.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsViewModel_Factory implements Factory<GoodsViewModel> {
  private final Provider<GoodsRepository> goodsRepoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GoodsViewModel_Factory(Provider<GoodsRepository> goodsRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.goodsRepoProvider = goodsRepoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GoodsViewModel get() {
    return newInstance(goodsRepoProvider.get(), userRepositoryProvider.get());
  }

  public static GoodsViewModel_Factory create(Provider<GoodsRepository> goodsRepoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GoodsViewModel_Factory(goodsRepoProvider, userRepositoryProvider);
  }

  public static GoodsViewModel newInstance(GoodsRepository goodsRepo, UserRepository userRepository) {
    return new GoodsViewModel(goodsRepo, userRepository);
  }
}
