/*
 * Builds PickUpViewModel instances from two repository Providers kept since construction. Each get
 * call resolves both providers at that moment and passes the results to the constructor.
 * newInstance skips the providers for callers that already hold both repositories.
 */
package com.lorsalia.nm.carsharing.views.pickup;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PickUpViewModel_Factory implements Factory<PickUpViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  public PickUpViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
  }

  @Override
  public PickUpViewModel get() {
    // Returns a new view model on every call, account repository first; whether the repositories
    // are shared depends on what the providers hand out.
    return new PickUpViewModel(accountRepositoryProvider.get(), environmentSettingsRepositoryProvider.get());
  }

  public static PickUpViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    return new PickUpViewModel_Factory(accountRepositoryProvider, environmentSettingsRepositoryProvider);
  }

  /**
   * Static path that needs no factory instance; its argument order matches get.
   */
  public static PickUpViewModel newInstance(AccountRepository accountRepository,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    return new PickUpViewModel(accountRepository, environmentSettingsRepository);
  }
}
