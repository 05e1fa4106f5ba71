/*
 * Supplies a VehiclesRepository to Dagger by passing the application from its provider to
 * RepositoryModule.getVehiclesRepository. get() shares its null-checked path with the static
 * helper. The factory holds only the module and the provider, so each get() asks the module again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetVehiclesRepositoryFactory implements Factory<VehiclesRepository> {
  private final RepositoryModule module;

  /**
   * Resolved inside get() each time rather than when the factory is built.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetVehiclesRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehiclesRepository get() {
    return getVehiclesRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetVehiclesRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetVehiclesRepositoryFactory(module, applicationProvider);
  }

  public static VehiclesRepository getVehiclesRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null from the module throws NullPointerException here with this message instead of being
    // handed on.
    return Preconditions.checkNotNull(instance.getVehiclesRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
