/*
 * Implements VehiclesRepositoryComponent: the Builder takes an AppComponent and a
 * VehiclesServiceModule, build goes on only when both are set, and make wires a VehiclesRepository
 * from the AppComponent's application and booking DAO plus a VehiclesService from the module. Each
 * make call yields a new repository with a fresh VehiclesService, since none is held in a field.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicles;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerVehiclesRepositoryComponent implements VehiclesRepositoryComponent {
  private final AppComponent appComponent;

  private final VehiclesServiceModule vehiclesServiceModule;

  private DaggerVehiclesRepositoryComponent(VehiclesServiceModule vehiclesServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.vehiclesServiceModule = vehiclesServiceModuleParam;
  }

  public static VehiclesRepositoryComponent.Builder builder() {
    return new DaggerVehiclesRepositoryComponent.Builder();
  }

  @Override
  public VehiclesRepository make() {
    // The booking DAO is the one that the repository's getVehicles writes the fetched list into; a
    // null from the AppComponent throws NullPointerException before the repository is built.
    return new VehiclesRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), VehiclesServiceModule_CreateVehiclesServiceFactory.createVehiclesService(vehiclesServiceModule), Preconditions.checkNotNull(appComponent.bookingDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements VehiclesRepositoryComponent.Builder {
    private VehiclesServiceModule vehiclesServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(VehiclesServiceModule vehiclesServiceModuleParam) {
      this.vehiclesServiceModule = Preconditions.checkNotNull(vehiclesServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public VehiclesRepositoryComponent build() {
      // Each check throws IllegalStateException when its setter was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(vehiclesServiceModule, VehiclesServiceModule.class);
      return new DaggerVehiclesRepositoryComponent(vehiclesServiceModule, appComponent);
    }
  }
}
