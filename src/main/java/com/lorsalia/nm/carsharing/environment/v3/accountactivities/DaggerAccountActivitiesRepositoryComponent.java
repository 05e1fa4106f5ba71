/*
 * Implements AccountActivitiesRepositoryComponent, assembling an AccountActivitiesRepository from
 * an AppComponent and six service modules. The nested Builder collects each dependency, with every
 * setter rejecting null, and build verifies that all seven were supplied before creating the
 * component. make then draws the application and four DAOs from the AppComponent, obtains each
 * remote service through its module's static create method, and passes all eleven to the
 * repository constructor. The component holds its modules and the AppComponent as final fields and
 * caches nothing, so every make call constructs a new repository and calls each module's create
 * method again.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities;

import com.lorsalia.nm.carsharing.di.components.AppComponent;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingServiceModule_CreateCarBookingServiceFactory;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsServiceModule_CreateChargePointsServiceFactory;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule_CreateParkingLotServiceFactory;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule_CreateVehiclesServiceFactory;

import dagger.internal.Preconditions;

public final class DaggerAccountActivitiesRepositoryComponent implements AccountActivitiesRepositoryComponent {
  /**
   * Source of the application and the DAOs; it is set once by the builder and cannot be null once
   * build has succeeded.
   */
  private final AppComponent appComponent;

  private final AccountActivitiesServiceModule accountActivitiesServiceModule;

  private final OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModule;

  private final CarBookingServiceModule carBookingServiceModule;

  private final ParkingLotServiceModule parkingLotServiceModule;

  private final VehiclesServiceModule vehiclesServiceModule;

  private final ChargePointsServiceModule chargePointsServiceModule;

  /**
   * Private so the only way in is builder().build(), which guarantees every argument is non-null;
   * appComponent comes last in the parameters but is assigned first.
   */
  private DaggerAccountActivitiesRepositoryComponent(
      AccountActivitiesServiceModule accountActivitiesServiceModuleParam,
      OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModuleParam,
      CarBookingServiceModule carBookingServiceModuleParam,
      ParkingLotServiceModule parkingLotServiceModuleParam,
      VehiclesServiceModule vehiclesServiceModuleParam,
      ChargePointsServiceModule chargePointsServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.accountActivitiesServiceModule = accountActivitiesServiceModuleParam;
    this.onDemandCarRentalActionServiceModule = onDemandCarRentalActionServiceModuleParam;
    this.carBookingServiceModule = carBookingServiceModuleParam;
    this.parkingLotServiceModule = parkingLotServiceModuleParam;
    this.vehiclesServiceModule = vehiclesServiceModuleParam;
    this.chargePointsServiceModule = chargePointsServiceModuleParam;
  }

  /**
   * Each call returns a new, empty builder, and calling a setter twice simply replaces the earlier
   * module before build.
   */
  public static AccountActivitiesRepositoryComponent.Builder builder() {
    return new DaggerAccountActivitiesRepositoryComponent.Builder();
  }

  @Override
  public AccountActivitiesRepository make() {
    // Arguments follow the repository constructor order: the application, the five remote
    // services, four DAOs from the AppComponent, then the charge-point service. Each AppComponent
    // result passes through checkNotNull, so a null application or DAO throws NullPointerException
    // here rather than reaching the repository.
    return new AccountActivitiesRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory.createAccountActivitiesService(accountActivitiesServiceModule), OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory.createOnDemandCarRentalActionService(onDemandCarRentalActionServiceModule), CarBookingServiceModule_CreateCarBookingServiceFactory.createCarBookingService(carBookingServiceModule), ParkingLotServiceModule_CreateParkingLotServiceFactory.createParkingLotService(parkingLotServiceModule), VehiclesServiceModule_CreateVehiclesServiceFactory.createVehiclesService(vehiclesServiceModule), Preconditions.checkNotNull(appComponent.pushNotificationsBeanOutputDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.onDemandDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bookingDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.parkingLotDao(), "Cannot return null from a non-@Nullable component method"), ChargePointsServiceModule_CreateChargePointsServiceFactory.createChargePointsService(chargePointsServiceModule));
  }

  /**
   * Mutable holder for the seven dependencies; each field stays null until its setter runs, and
   * build rejects any that are still null.
   */
  private static final class Builder implements AccountActivitiesRepositoryComponent.Builder {
    private AccountActivitiesServiceModule accountActivitiesServiceModule;

    private OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModule;

    private CarBookingServiceModule carBookingServiceModule;

    private ParkingLotServiceModule parkingLotServiceModule;

    private VehiclesServiceModule vehiclesServiceModule;

    private ChargePointsServiceModule chargePointsServiceModule;

    private AppComponent appComponent;

    /**
     * Stores the AccountActivitiesServiceModule that make later hands to its create method; a null
     * argument throws NullPointerException immediately.
     */
    @Override
    public Builder appModule(
        AccountActivitiesServiceModule accountActivitiesServiceModuleParam) {
      this.accountActivitiesServiceModule = Preconditions.checkNotNull(accountActivitiesServiceModuleParam);
      return this;
    }

    /**
     * Like the other setters, this rejects null at once and returns this, so calls can be chained
     * in any order.
     */
    @Override
    public Builder onDemandCarRentalActionServiceModule(
        OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModuleParam) {
      this.onDemandCarRentalActionServiceModule = Preconditions.checkNotNull(onDemandCarRentalActionServiceModuleParam);
      return this;
    }

    @Override
    public Builder carBookingServiceModule(
        CarBookingServiceModule carBookingServiceModuleParam) {
      this.carBookingServiceModule = Preconditions.checkNotNull(carBookingServiceModuleParam);
      return this;
    }

    @Override
    public Builder parkingLotServiceModule(
        ParkingLotServiceModule parkingLotServiceModuleParam) {
      this.parkingLotServiceModule = Preconditions.checkNotNull(parkingLotServiceModuleParam);
      return this;
    }

    @Override
    public Builder vehiclesServiceModule(VehiclesServiceModule vehiclesServiceModuleParam) {
      this.vehiclesServiceModule = Preconditions.checkNotNull(vehiclesServiceModuleParam);
      return this;
    }

    @Override
    public Builder chargePointsServiceModule(
        ChargePointsServiceModule chargePointsServiceModuleParam) {
      this.chargePointsServiceModule = Preconditions.checkNotNull(chargePointsServiceModuleParam);
      return this;
    }

    /**
     * The AppComponent supplies the application and the four DAOs that make passes to the
     * repository.
     */
    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public AccountActivitiesRepositoryComponent build() {
      // Checks run in this order, so when several are missing the IllegalStateException names
      // AppComponent first; none of the six modules is created by default, so each must be set
      // explicitly.
      Preconditions.checkBuilderRequirement(appComponent,AppComponent.class);
      Preconditions.checkBuilderRequirement(accountActivitiesServiceModule,AccountActivitiesServiceModule.class);
      Preconditions.checkBuilderRequirement(onDemandCarRentalActionServiceModule,OnDemandCarRentalActionServiceModule.class);
      Preconditions.checkBuilderRequirement(carBookingServiceModule,CarBookingServiceModule.class);
      Preconditions.checkBuilderRequirement(parkingLotServiceModule,ParkingLotServiceModule.class);
      Preconditions.checkBuilderRequirement(vehiclesServiceModule,VehiclesServiceModule.class);
      Preconditions.checkBuilderRequirement(chargePointsServiceModule,ChargePointsServiceModule.class);
      // Module arguments go first and appComponent last, matching the private constructor's
      // parameter order.
      return new DaggerAccountActivitiesRepositoryComponent(accountActivitiesServiceModule, onDemandCarRentalActionServiceModule, carBookingServiceModule, parkingLotServiceModule, vehiclesServiceModule, chargePointsServiceModule, appComponent);
    }
  }
}
