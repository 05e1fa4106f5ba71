/*
 * Gets a VehiclesService out of a VehiclesServiceModule either as a Factory object through get or
 * through the static createVehiclesService, which the component's make calls directly.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehiclesServiceModule_CreateVehiclesServiceFactory implements Factory<VehiclesService> {
  private final VehiclesServiceModule module;

  public VehiclesServiceModule_CreateVehiclesServiceFactory(VehiclesServiceModule module) {
    this.module = module;
  }

  @Override
  public VehiclesService get() {
    return createVehiclesService(module);
  }

  public static VehiclesServiceModule_CreateVehiclesServiceFactory create(VehiclesServiceModule module) {
    return new VehiclesServiceModule_CreateVehiclesServiceFactory(module);
  }

  public static VehiclesService createVehiclesService(VehiclesServiceModule instance) {
    // A null from the module's method throws NullPointerException, as the binding is not nullable.
    return Preconditions.checkNotNull(instance.createVehiclesService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
