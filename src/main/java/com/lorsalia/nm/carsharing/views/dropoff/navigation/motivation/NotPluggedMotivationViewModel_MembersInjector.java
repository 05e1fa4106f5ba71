/*
 * Fills the one injected field of a NotPluggedMotivationViewModel for Dagger. injectMembers asks
 * the stored provider for an AccountRepository and hands it to the static setter, which assigns
 * the view model's field directly, so that field must stay non-private.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotPluggedMotivationViewModel_MembersInjector implements MembersInjector<NotPluggedMotivationViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public NotPluggedMotivationViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<NotPluggedMotivationViewModel> create(Provider<AccountRepository> accountRepositoryProvider) {
    return new NotPluggedMotivationViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(NotPluggedMotivationViewModel instance) {
    // The provider is asked again on every call, so each injection gets whatever the binding
    // yields at that moment.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(NotPluggedMotivationViewModel instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
