/*
 * Supplies a CarBookingActionRepository to Dagger by calling
 * RepositoryModule.getCarBookingActionsRepository with the application from its provider. The
 * instance get() and the static helper share one code path. No result is kept, so any reuse of a
 * repository is up to the module method.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetCarBookingActionsRepositoryFactory implements Factory<CarBookingActionRepository> {
  private final RepositoryModule module;

  /**
   * Resolved on every get() call rather than once, so the application is fetched only when a
   * repository is actually wanted.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetCarBookingActionsRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CarBookingActionRepository get() {
    return getCarBookingActionsRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetCarBookingActionsRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetCarBookingActionsRepositoryFactory(module, applicationProvider);
  }

  public static CarBookingActionRepository getCarBookingActionsRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null from the module fails here with a NullPointerException and this message, instead of
    // passing on null.
    return Preconditions.checkNotNull(instance.getCarBookingActionsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
