/*
 * Dagger field injector for SettingsActivity. It holds a provider for UserRepository, and on
 * injectMembers it gets one instance from that provider and assigns it to the activity's
 * userRepository field. The field must stay non-private for the direct assignment in
 * injectUserRepository to compile.
 */
package com.zendanix.dhs.ui.activity;

import com.zendanix.dhs.repo.UserRepository;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SettingsActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new SettingsActivity_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.zendanix.dhs.ui.activity.SettingsActivity.userRepository")
  public static void injectUserRepository(SettingsActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
