/*
 * Supplies an AppSettingsRepository: get() resolves the application through applicationProvider
 * and hands it to the module's getAppSettingsRepository method via the static helper. Since
 * nothing is cached, every get() repeats both calls and returns whatever the module returns.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetAppSettingsRepositoryFactory implements Factory<AppSettingsRepository> {
  private final RepositoryModule module;

  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetAppSettingsRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    // Construction stores references only; no application is fetched until get() runs.
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppSettingsRepository get() {
    return getAppSettingsRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetAppSettingsRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetAppSettingsRepositoryFactory(module, applicationProvider);
  }

  public static AppSettingsRepository getAppSettingsRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null from getAppSettingsRepository raises a NullPointerException with this message instead
    // of reaching callers.
    return Preconditions.checkNotNull(instance.getAppSettingsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
