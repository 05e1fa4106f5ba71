/*
 * Supplies a CarBookingRepository to Dagger by asking RepositoryModule.getCarBookingRepository
 * with the application from its provider. get() delegates to the static helper, which adds a null
 * check. Nothing is cached here; each get() calls the module again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetCarBookingRepositoryFactory implements Factory<CarBookingRepository> {
  private final RepositoryModule module;

  /**
   * Not read in the constructor; get() resolves it each time, so building the factory needs no
   * application yet.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetCarBookingRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarBookingRepository get() {
    return getCarBookingRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetCarBookingRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetCarBookingRepositoryFactory(module, applicationProvider);
  }

  public static CarBookingRepository getCarBookingRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // Turns a null from the module into an immediate NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getCarBookingRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
