/*
 * Supplies a ParkingLotRepository to Dagger by asking RepositoryModule.getParkingLotRepository
 * with the application from its provider. get() runs through the static helper and its null check.
 * The factory stores only its inputs, so any reuse of a repository depends on the module.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetParkingLotRepositoryFactory implements Factory<ParkingLotRepository> {
  private final RepositoryModule module;

  /**
   * Resolved at each get(), not in the constructor, so the application is needed only on request.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetParkingLotRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ParkingLotRepository get() {
    return getParkingLotRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetParkingLotRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetParkingLotRepositoryFactory(module, applicationProvider);
  }

  public static ParkingLotRepository getParkingLotRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.getParkingLotRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
