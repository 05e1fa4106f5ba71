/*
 * Supplies an OnDemandCarRentalActionRepository to Dagger by calling
 * RepositoryModule.getOnDemandCarRentalActionRepository with the application from its provider.
 * get() and the static helper share one null-checked path. The factory keeps no result, so each
 * get() asks the module anew.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory implements Factory<OnDemandCarRentalActionRepository> {
  private final RepositoryModule module;

  /**
   * Looked up inside get() each time rather than at construction, so the application is fetched
   * only when a repository is wanted.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OnDemandCarRentalActionRepository get() {
    return getOnDemandCarRentalActionRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetOnDemandCarRentalActionRepositoryFactory(module, applicationProvider);
  }

  public static OnDemandCarRentalActionRepository getOnDemandCarRentalActionRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null from the module is turned into a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.getOnDemandCarRentalActionRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
