/*
 * Provides a BikesRepository by fetching the application from applicationProvider and passing it
 * to the module's getBikeRepository method. The factory keeps no instance, so each get() goes back
 * to the provider and the module.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetBikeRepositoryFactory implements Factory<BikesRepository> {
  private final RepositoryModule module;

  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetBikeRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BikesRepository get() {
    return getBikeRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetBikeRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    // Same as calling the constructor; neither one resolves applicationProvider.
    return new RepositoryModule_GetBikeRepositoryFactory(module, applicationProvider);
  }

  public static BikesRepository getBikeRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull throws a NullPointerException with this message when getBikeRepository returns
    // null.
    return Preconditions.checkNotNull(instance.getBikeRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
