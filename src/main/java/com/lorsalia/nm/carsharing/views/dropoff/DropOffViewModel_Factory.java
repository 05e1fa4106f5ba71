/*
 * Builds DropOffViewModel instances for Dagger. get pulls one AccountRepository and one
 * EnvironmentSettingsRepository from the stored providers and hands them to newInstance, which
 * calls the constructor. create and the constructor only store providers, so no repository is
 * fetched until get runs.
 */
package com.lorsalia.nm.carsharing.views.dropoff;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropOffViewModel_Factory implements Factory<DropOffViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  public DropOffViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
  }

  @Override
  public DropOffViewModel get() {
    // Providers are read in constructor-parameter order, and each call makes a new view model; the
    // providers decide whether the repositories are shared.
    return newInstance(accountRepositoryProvider.get(), environmentSettingsRepositoryProvider.get());
  }

  public static DropOffViewModel_Factory create(Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    return new DropOffViewModel_Factory(accountRepositoryProvider, environmentSettingsRepositoryProvider);
  }

  /**
   * Static, so callers that already hold concrete repositories can build the view model without
   * providers.
   */
  public static DropOffViewModel newInstance(AccountRepository accountRepository,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    return new DropOffViewModel(accountRepository, environmentSettingsRepository);
  }
}
