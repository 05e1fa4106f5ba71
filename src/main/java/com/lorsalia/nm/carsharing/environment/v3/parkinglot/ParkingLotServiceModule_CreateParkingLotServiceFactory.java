/*
 * Gets a ParkingLotService out of a ParkingLotServiceModule either as a Factory object through get
 * or through the static createParkingLotService, which the component's make calls directly.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingLotServiceModule_CreateParkingLotServiceFactory implements Factory<ParkingLotService> {
  private final ParkingLotServiceModule module;

  public ParkingLotServiceModule_CreateParkingLotServiceFactory(ParkingLotServiceModule module) {
    this.module = module;
  }

  @Override
  public ParkingLotService get() {
    return createParkingLotService(module);
  }

  public static ParkingLotServiceModule_CreateParkingLotServiceFactory create(ParkingLotServiceModule module) {
    return new ParkingLotServiceModule_CreateParkingLotServiceFactory(module);
  }

  public static ParkingLotService createParkingLotService(ParkingLotServiceModule instance) {
    // A null from the module's method throws NullPointerException here, because the binding is not
    // marked nullable.
    return Preconditions.checkNotNull(instance.createParkingLotService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
