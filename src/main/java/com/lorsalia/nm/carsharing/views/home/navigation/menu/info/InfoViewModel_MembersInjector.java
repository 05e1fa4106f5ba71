/*
 * Sets the EnvironmentSettingsRepository field of an InfoViewModel for Dagger. The stored provider
 * is asked inside injectMembers, not at construction, and its answer goes to a static setter that
 * assigns the field directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.info;

import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoViewModel_MembersInjector implements MembersInjector<InfoViewModel> {
  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  public InfoViewModel_MembersInjector(Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
  }

  public static MembersInjector<InfoViewModel> create(Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    return new InfoViewModel_MembersInjector(environmentSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(InfoViewModel instance) {
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
  }

  /**
   * Only assigns, so it can also be called on its own to put any chosen repository into the field.
   */
  public static void injectEnvironmentSettingsRepository(InfoViewModel instance, EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }
}
