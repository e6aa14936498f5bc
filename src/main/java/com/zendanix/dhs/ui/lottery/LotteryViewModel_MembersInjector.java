/*
 * Fills LotteryViewModel's lotteryRepo field after construction, asking the provider for a
 * repository on each injectMembers call.
 */
package com.zendanix.dhs.ui.lottery;

import com.zendanix.dhs.repo.LotteryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LotteryViewModel_MembersInjector implements MembersInjector<LotteryViewModel> {
  private final Provider<LotteryRepository> lotteryRepoProvider;

  public LotteryViewModel_MembersInjector(Provider<LotteryRepository> lotteryRepoProvider) {
    this.lotteryRepoProvider = lotteryRepoProvider;
  }

  public static MembersInjector<LotteryViewModel> create(
      Provider<LotteryRepository> lotteryRepoProvider) {
    return new LotteryViewModel_MembersInjector(lotteryRepoProvider);
  }

  @Override
  public void injectMembers(LotteryViewModel instance) {
    injectLotteryRepo(instance, lotteryRepoProvider.get());
  }

  /**
   * Writes the field directly, so lotteryRepo must stay non-private and the view model must stay
   * in this package. The Factory calls this static form after construction.
   */
  public static void injectLotteryRepo(LotteryViewModel instance,
      LotteryRepository lotteryRepo) {
    instance.lotteryRepo = lotteryRepo;
  }
}
