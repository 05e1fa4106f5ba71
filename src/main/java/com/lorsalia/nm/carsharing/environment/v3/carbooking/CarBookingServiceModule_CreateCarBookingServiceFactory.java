/*
 * Factory for CarBookingServiceModule's provider. The component calls the static
 * createCarBookingService directly, and get does the same for a held instance.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarBookingServiceModule_CreateCarBookingServiceFactory implements Factory<CarBookingService> {
  private final CarBookingServiceModule module;

  public CarBookingServiceModule_CreateCarBookingServiceFactory(CarBookingServiceModule module) {
    this.module = module;
  }

  @Override
  public CarBookingService get() {
    return createCarBookingService(module);
  }

  public static CarBookingServiceModule_CreateCarBookingServiceFactory create(CarBookingServiceModule module) {
    return new CarBookingServiceModule_CreateCarBookingServiceFactory(module);
  }

  public static CarBookingService createCarBookingService(CarBookingServiceModule instance) {
    // A null result throws NullPointerException with this message, and otherwise each call returns
    // a new CarBookingService.
    return Preconditions.checkNotNull(instance.createCarBookingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
