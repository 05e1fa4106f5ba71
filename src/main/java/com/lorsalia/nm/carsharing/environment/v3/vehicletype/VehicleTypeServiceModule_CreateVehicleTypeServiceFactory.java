/*
 * Gets a VehicleTypeService out of a VehicleTypeServiceModule either as a Factory object through
 * get or through the static createVehicleTypeService, which the component's make calls directly.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VehicleTypeServiceModule_CreateVehicleTypeServiceFactory implements Factory<VehicleTypeService> {
  private final VehicleTypeServiceModule module;

  public VehicleTypeServiceModule_CreateVehicleTypeServiceFactory(VehicleTypeServiceModule module) {
    this.module = module;
  }

  @Override
  public VehicleTypeService get() {
    return createVehicleTypeService(module);
  }

  public static VehicleTypeServiceModule_CreateVehicleTypeServiceFactory create(VehicleTypeServiceModule module) {
    return new VehicleTypeServiceModule_CreateVehicleTypeServiceFactory(module);
  }

  public static VehicleTypeService createVehicleTypeService(VehicleTypeServiceModule instance) {
    // A null from the module's method throws NullPointerException here, since the binding is not
    // declared nullable.
    return Preconditions.checkNotNull(instance.createVehicleTypeService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
