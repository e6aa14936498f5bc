/*
 * Builds LotteryViewModel instances for Dagger. get() passes a repository from the first provider
 * to the constructor, then writes one from the second provider into the lotteryRepo field, so each
 * instance receives a repository twice: once by constructor and once by field.
 */
package com.zendanix.dhs.ui.lottery;

import com.zendanix.dhs.repo.LotteryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryViewModel_Factory implements Factory<LotteryViewModel> {
  private final Provider<LotteryRepository> repoProvider;

  private final Provider<LotteryRepository> lotteryRepoProvider;

  public LotteryViewModel_Factory(Provider<LotteryRepository> repoProvider,
      Provider<LotteryRepository> lotteryRepoProvider) {
    this.repoProvider = repoProvider;
    this.lotteryRepoProvider = lotteryRepoProvider;
  }

  @Override
  public LotteryViewModel get() {
    // The constructor runs before the field write, so code inside the constructor still sees
    // lotteryRepo unset.
    LotteryViewModel instance = newInstance(repoProvider.get());
    LotteryViewModel_MembersInjector.injectLotteryRepo(instance, lotteryRepoProvider.get());
    return instance;
  }

  public static LotteryViewModel_Factory create(Provider<LotteryRepository> repoProvider,
      Provider<LotteryRepository> lotteryRepoProvider) {
    return new LotteryViewModel_Factory(repoProvider, lotteryRepoProvider);
  }

  public static LotteryViewModel newInstance(LotteryRepository repo) {
    return new LotteryViewModel(repo);
  }
}
