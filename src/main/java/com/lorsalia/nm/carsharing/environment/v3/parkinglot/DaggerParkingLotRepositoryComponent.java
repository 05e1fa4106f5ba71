/*
 * Implements ParkingLotRepositoryComponent: its Builder collects an AppComponent and a
 * ParkingLotServiceModule, build checks that both were given, and each make call assembles a new
 * ParkingLotRepository from the AppComponent's application and parking-lot DAO and a
 * ParkingLotService made by the module. No instance is kept between make calls, so every
 * repository gets its own service.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerParkingLotRepositoryComponent implements ParkingLotRepositoryComponent {
  private final AppComponent appComponent;

  private final ParkingLotServiceModule parkingLotServiceModule;

  private DaggerParkingLotRepositoryComponent(ParkingLotServiceModule parkingLotServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.parkingLotServiceModule = parkingLotServiceModuleParam;
  }

  public static ParkingLotRepositoryComponent.Builder builder() {
    return new DaggerParkingLotRepositoryComponent.Builder();
  }

  @Override
  public ParkingLotRepository make() {
    // A null application or DAO from the AppComponent fails here with a NullPointerException
    // instead of reaching the repository.
    return new ParkingLotRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), ParkingLotServiceModule_CreateParkingLotServiceFactory.createParkingLotService(parkingLotServiceModule), Preconditions.checkNotNull(appComponent.parkingLotDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements ParkingLotRepositoryComponent.Builder {
    private ParkingLotServiceModule parkingLotServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(ParkingLotServiceModule parkingLotServiceModuleParam) {
      this.parkingLotServiceModule = Preconditions.checkNotNull(parkingLotServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public ParkingLotRepositoryComponent build() {
      // Calling build before appComponent or appModule throws IllegalStateException naming the
      // missing class; the setters already refuse null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(parkingLotServiceModule, ParkingLotServiceModule.class);
      return new DaggerParkingLotRepositoryComponent(parkingLotServiceModule, appComponent);
    }
  }
}
