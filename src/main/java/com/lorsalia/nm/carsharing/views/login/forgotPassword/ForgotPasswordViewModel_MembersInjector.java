/*
 * Sets the single AppSettingsRepository field of an existing ForgotPasswordViewModel under
 * Dagger's MembersInjector contract. The Provider is stored at construction and queried once for
 * each injectMembers call, and the static method writes the field directly.
 */
package com.lorsalia.nm.carsharing.views.login.forgotPassword;

import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_MembersInjector implements MembersInjector<ForgotPasswordViewModel> {
  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  public ForgotPasswordViewModel_MembersInjector(Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
  }

  public static MembersInjector<ForgotPasswordViewModel> create(Provider<AppSettingsRepository> appSettingsRepositoryProvider) {
    return new ForgotPasswordViewModel_MembersInjector(appSettingsRepositoryProvider);
  }

  /**
   * Calls get() once on each injection, so injecting twice may assign two different instances.
   */
  @Override
  public void injectMembers(ForgotPasswordViewModel instance) {
    injectAppSettingsRepository(instance, appSettingsRepositoryProvider.get());
  }

  /**
   * A direct field write that works without the Provider. A second call replaces the value.
   */
  public static void injectAppSettingsRepository(ForgotPasswordViewModel instance, AppSettingsRepository appSettingsRepository) {
    instance.appSettingsRepository = appSettingsRepository;
  }
}
