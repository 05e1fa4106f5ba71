/*
 * Implements VehicleTypeRepositoryComponent: the Builder gathers an AppComponent and a
 * VehicleTypeServiceModule, build verifies that both were supplied, and make puts together a
 * VehicleTypeRepository from the AppComponent's application and vehicle-type DAO and a
 * VehicleTypeService from the module. Nothing is held between make calls, so each repository
 * receives a new service instance.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerVehicleTypeRepositoryComponent implements VehicleTypeRepositoryComponent {
  private final AppComponent appComponent;

  private final VehicleTypeServiceModule vehicleTypeServiceModule;

  private DaggerVehicleTypeRepositoryComponent(VehicleTypeServiceModule vehicleTypeServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.vehicleTypeServiceModule = vehicleTypeServiceModuleParam;
  }

  public static VehicleTypeRepositoryComponent.Builder builder() {
    return new DaggerVehicleTypeRepositoryComponent.Builder();
  }

  @Override
  public VehicleTypeRepository make() {
    // A null application or vehicle-type DAO from the AppComponent throws NullPointerException
    // here, before the repository is constructed.
    return new VehicleTypeRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), VehicleTypeServiceModule_CreateVehicleTypeServiceFactory.createVehicleTypeService(vehicleTypeServiceModule), Preconditions.checkNotNull(appComponent.vehicleTypeDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements VehicleTypeRepositoryComponent.Builder {
    private VehicleTypeServiceModule vehicleTypeServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(VehicleTypeServiceModule vehicleTypeServiceModuleParam) {
      this.vehicleTypeServiceModule = Preconditions.checkNotNull(vehicleTypeServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public VehicleTypeRepositoryComponent build() {
      // A missing AppComponent or module makes build throw IllegalStateException naming that
      // class; the setters have already rejected null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(vehicleTypeServiceModule, VehicleTypeServiceModule.class);
      return new DaggerVehicleTypeRepositoryComponent(vehicleTypeServiceModule, appComponent);
    }
  }
}
