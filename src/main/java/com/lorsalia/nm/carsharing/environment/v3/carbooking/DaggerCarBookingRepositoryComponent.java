/*
 * Assembles CarBookingRepository from the AppComponent's application and three DAOs plus three
 * services, one from each of CarBookingServiceModule, ParkingLotServiceModule and
 * VehiclesServiceModule. The Builder collects the four inputs, build checks that every one is
 * present, and the private constructor stores them. Each make call then asks every module for its
 * service and the AppComponent for its objects again. This component therefore keeps no instance
 * of its own between calls.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking;

import com.lorsalia.nm.carsharing.di.components.AppComponent;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule_CreateParkingLotServiceFactory;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule_CreateVehiclesServiceFactory;

import dagger.internal.Preconditions;

public final class DaggerCarBookingRepositoryComponent implements CarBookingRepositoryComponent {
  /**
   * Source of the application and of the booking, parking lot and intermediate destination DAOs
   * read by make.
   */
  private final AppComponent appComponent;

  private final CarBookingServiceModule carBookingServiceModule;

  private final ParkingLotServiceModule parkingLotServiceModule;

  private final VehiclesServiceModule vehiclesServiceModule;

  /**
   * The parameter order differs from the builder's field order: the modules come first and
   * AppComponent last, and build passes them in exactly this order.
   */
  private DaggerCarBookingRepositoryComponent(CarBookingServiceModule carBookingServiceModuleParam, ParkingLotServiceModule parkingLotServiceModuleParam, VehiclesServiceModule vehiclesServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.carBookingServiceModule = carBookingServiceModuleParam;
    this.parkingLotServiceModule = parkingLotServiceModuleParam;
    this.vehiclesServiceModule = vehiclesServiceModuleParam;
  }

  /**
   * Returns a new, empty Builder per call, so nothing is shared between builders.
   */
  public static CarBookingRepositoryComponent.Builder builder() {
    return new DaggerCarBookingRepositoryComponent.Builder();
  }

  @Override
  public CarBookingRepository make() {
    // The arguments go in this order: application, CarBookingService, bookingDao,
    // ParkingLotService, VehiclesService, parkingLotDao, intermediateDestinationDao. A null from
    // any AppComponent getter throws NullPointerException with this message before the repository
    // constructor runs.
    return new CarBookingRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), CarBookingServiceModule_CreateCarBookingServiceFactory.createCarBookingService(carBookingServiceModule), Preconditions.checkNotNull(appComponent.bookingDao(), "Cannot return null from a non-@Nullable component method"), ParkingLotServiceModule_CreateParkingLotServiceFactory.createParkingLotService(parkingLotServiceModule), VehiclesServiceModule_CreateVehiclesServiceFactory.createVehiclesService(vehiclesServiceModule), Preconditions.checkNotNull(appComponent.parkingLotDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.intermediateDestinationDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements CarBookingRepositoryComponent.Builder {
    private CarBookingServiceModule carBookingServiceModule;

    private ParkingLotServiceModule parkingLotServiceModule;

    private VehiclesServiceModule vehiclesServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(CarBookingServiceModule carBookingServiceModuleParam) {
      // Each setter throws NullPointerException on null at once, and calling it twice replaces the
      // earlier value.
      this.carBookingServiceModule = Preconditions.checkNotNull(carBookingServiceModuleParam);
      return this;
    }

    @Override
    public Builder parkingLotModule(ParkingLotServiceModule parkingLotServiceModuleParam) {
      this.parkingLotServiceModule = Preconditions.checkNotNull(parkingLotServiceModuleParam);
      return this;
    }

    @Override
    public Builder vehicleModule(VehiclesServiceModule vehiclesServiceModuleParam) {
      this.vehiclesServiceModule = Preconditions.checkNotNull(vehiclesServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public CarBookingRepositoryComponent build() {
      // The checks run in this order, each throwing IllegalStateException that names the missing
      // class. For example, with parkingLotModule never set, the AppComponent and
      // CarBookingServiceModule checks pass and the ParkingLotServiceModule check throws.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(carBookingServiceModule, CarBookingServiceModule.class);
      Preconditions.checkBuilderRequirement(parkingLotServiceModule, ParkingLotServiceModule.class);
      Preconditions.checkBuilderRequirement(vehiclesServiceModule, VehiclesServiceModule.class);
      return new DaggerCarBookingRepositoryComponent(carBookingServiceModule, parkingLotServiceModule, vehiclesServiceModule, appComponent);
    }
  }
}
