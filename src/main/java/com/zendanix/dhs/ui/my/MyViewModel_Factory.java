/*
 * Dagger factory for MyViewModel: it holds providers for both repositories and builds the view
 * model from whatever they supply.
 */
package com.zendanix.dhs.ui.my;

import com.zendanix.dhs.repo.GoodsRepository;
import com.zendanix.dhs.repo.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyViewModel_Factory implements Factory<MyViewModel> {
  private final Provider<GoodsRepository> goodsRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  public MyViewModel_Factory(Provider<GoodsRepository> goodsRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.goodsRepoProvider = goodsRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public MyViewModel get() {
    // Each call asks both providers again and constructs a new MyViewModel from their results.
    return newInstance(goodsRepoProvider.get(), userRepoProvider.get());
  }

  // Wraps the two providers in a factory; it does not call them.
  public static MyViewModel_Factory create(Provider<GoodsRepository> goodsRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    return new MyViewModel_Factory(goodsRepoProvider, userRepoProvider);
  }

  // Calls the injected constructor directly with the given repositories.
  public static MyViewModel newInstance(GoodsRepository goodsRepo, UserRepository userRepo) {
    return new MyViewModel(goodsRepo, userRepo);
  }
}
