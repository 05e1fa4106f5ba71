/*
 * Supplies a VehicleTypeRepository to Dagger by calling RepositoryModule.getVehicleTypeRepository
 * with the application from its provider. get() delegates to the static helper, so both paths
 * apply the same null check. Nothing is cached; each get() calls the module again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetVehicleTypeRepositoryFactory implements Factory<VehicleTypeRepository> {
  private final RepositoryModule module;

  /**
   * Read on every get(), so the application is fetched only when a repository is requested.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetVehicleTypeRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VehicleTypeRepository get() {
    return getVehicleTypeRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetVehicleTypeRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetVehicleTypeRepositoryFactory(module, applicationProvider);
  }

  public static VehicleTypeRepository getVehicleTypeRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null from the module fails here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.getVehicleTypeRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
