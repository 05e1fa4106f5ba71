/*
 * Supplies an AppRoleRepository by passing the application from its provider to
 * RepositoryModule.getAppRoleRepository and refusing a null result.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.repositories.approle.AppRoleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetAppRoleRepositoryFactory implements Factory<AppRoleRepository> {
  private final RepositoryModule module;

  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetAppRoleRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRoleRepository get() {
    // Resolves the application on each call and asks the module again, so this factory itself
    // never caches the repository.
    return getAppRoleRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetAppRoleRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetAppRoleRepositoryFactory(module, applicationProvider);
  }

  /**
   * The static form lets callers that already hold an application call the module directly without
   * a provider, and a null result still throws NullPointerException.
   */
  public static AppRoleRepository getAppRoleRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    return Preconditions.checkNotNull(instance.getAppRoleRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
