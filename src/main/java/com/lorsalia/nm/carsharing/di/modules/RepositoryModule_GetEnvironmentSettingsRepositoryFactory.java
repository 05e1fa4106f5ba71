/*
 * Supplies an EnvironmentSettingsRepository to Dagger: the application from its provider goes to
 * RepositoryModule.getEnvironmentSettingsRepository. get() and the static helper share the same
 * null-checked path. The factory caches nothing, so each get() asks the module again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetEnvironmentSettingsRepositoryFactory implements Factory<EnvironmentSettingsRepository> {
  private final RepositoryModule module;

  /**
   * Resolved inside get() rather than at construction, so the application is needed only when a
   * repository is requested.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetEnvironmentSettingsRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EnvironmentSettingsRepository get() {
    return getEnvironmentSettingsRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetEnvironmentSettingsRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetEnvironmentSettingsRepositoryFactory(module, applicationProvider);
  }

  public static EnvironmentSettingsRepository getEnvironmentSettingsRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // If the module gives null, this throws NullPointerException with the message below, so no
    // caller ever receives a null repository.
    return Preconditions.checkNotNull(instance.getEnvironmentSettingsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
