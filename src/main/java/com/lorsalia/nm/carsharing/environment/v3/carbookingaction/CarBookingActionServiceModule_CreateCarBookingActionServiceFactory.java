/*
 * Dagger factory for the module's CarBookingActionService provider. get() and the static
 * createCarBookingActionService both call the module method, so each request yields a new service.
 * A null result throws NullPointerException with the message shown, since the provider is not
 * @Nullable. create() only wraps the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CarBookingActionServiceModule_CreateCarBookingActionServiceFactory implements Factory<CarBookingActionService> {
  private final CarBookingActionServiceModule module;

  public CarBookingActionServiceModule_CreateCarBookingActionServiceFactory(CarBookingActionServiceModule module) {
    this.module = module;
  }

  @Override
  public CarBookingActionService get() {
    return createCarBookingActionService(module);
  }

  public static CarBookingActionServiceModule_CreateCarBookingActionServiceFactory create(CarBookingActionServiceModule module) {
    return new CarBookingActionServiceModule_CreateCarBookingActionServiceFactory(module);
  }

  public static CarBookingActionService createCarBookingActionService(CarBookingActionServiceModule instance) {
    return Preconditions.checkNotNull(instance.createCarBookingActionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
