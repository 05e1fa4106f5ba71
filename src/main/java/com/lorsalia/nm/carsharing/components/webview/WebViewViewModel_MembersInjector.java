package com.lorsalia.nm.carsharing.components.webview;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewViewModel_MembersInjector implements MembersInjector<WebViewViewModel> {
  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public WebViewViewModel_MembersInjector(Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<WebViewViewModel> create(Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new WebViewViewModel_MembersInjector(environmentSettingsRepositoryProvider, accountRepositoryProvider);
  }

  @Override
  public void injectMembers(WebViewViewModel instance) {
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectEnvironmentSettingsRepository(WebViewViewModel instance, EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectAccountRepository(WebViewViewModel instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
