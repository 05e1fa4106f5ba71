/*
 * Implements the on-demand rental action component. The builder collects the AppComponent and four
 * service modules, refusing a null as each one arrives and checking at build that all five were
 * given. make then assembles an OnDemandCarRentalActionRepository: its application and three DAOs
 * come from the AppComponent, and its four services come from the modules' provider methods.
 * Nothing is cached, so every make call builds a new repository and asks each module for its
 * service again, even though the interface carries a scope.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction;

import com.lorsalia.nm.carsharing.di.components.AppComponent;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule_CreateParkingLotServiceFactory;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule_CreateVehiclesServiceFactory;

import dagger.internal.Preconditions;

public final class DaggerOnDemandCarRentalActionRepositoryComponent implements OnDemandCarRentalActionRepositoryComponent {
  /**
   * Supplies the application and the onDemand, booking and parking lot DAOs that make hands to the
   * repository.
   */
  private final AppComponent appComponent;

  /**
   * The module instances are kept only so make can call their provider methods; each came in
   * through the builder and was checked non-null there.
   */
  private final OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModule;

  private final ParkingLotServiceModule parkingLotServiceModule;

  private final VehiclesServiceModule vehiclesServiceModule;

  private final AccountActivitiesServiceModule accountActivitiesServiceModule;

  /**
   * Private, so instances come only from builder().build(), which has already checked every
   * argument.
   */
  private DaggerOnDemandCarRentalActionRepositoryComponent(OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModuleParam, ParkingLotServiceModule parkingLotServiceModuleParam, VehiclesServiceModule vehiclesServiceModuleParam, AccountActivitiesServiceModule accountActivitiesServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.onDemandCarRentalActionServiceModule = onDemandCarRentalActionServiceModuleParam;
    this.parkingLotServiceModule = parkingLotServiceModuleParam;
    this.vehiclesServiceModule = vehiclesServiceModuleParam;
    this.accountActivitiesServiceModule = accountActivitiesServiceModuleParam;
  }

  /**
   * Each call gives a new, empty builder; all five setters must be called before build.
   */
  public static OnDemandCarRentalActionRepositoryComponent.Builder builder() {
    return new DaggerOnDemandCarRentalActionRepositoryComponent.Builder();
  }

  @Override
  public OnDemandCarRentalActionRepository make() {
    // Arguments follow the repository's injected constructor: application, rental action service,
    // parking lot service, vehicles service, onDemand DAO, account activities service, booking
    // DAO, parking lot DAO. A null from any AppComponent getter stops here with a
    // NullPointerException instead of reaching the repository.
    return new OnDemandCarRentalActionRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory.createOnDemandCarRentalActionService(onDemandCarRentalActionServiceModule), ParkingLotServiceModule_CreateParkingLotServiceFactory.createParkingLotService(parkingLotServiceModule), VehiclesServiceModule_CreateVehiclesServiceFactory.createVehiclesService(vehiclesServiceModule), Preconditions.checkNotNull(appComponent.onDemandDao(), "Cannot return null from a non-@Nullable component method"), AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory.createAccountActivitiesService(accountActivitiesServiceModule), Preconditions.checkNotNull(appComponent.bookingDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.parkingLotDao(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Holds the pieces until build. A setter called twice keeps the last value, and a null argument
   * throws at once rather than at build.
   */
  private static final class Builder implements OnDemandCarRentalActionRepositoryComponent.Builder {
    private OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModule;

    private ParkingLotServiceModule parkingLotServiceModule;

    private VehiclesServiceModule vehiclesServiceModule;

    private AccountActivitiesServiceModule accountActivitiesServiceModule;

    private AppComponent appComponent;

    /**
     * Under the name appModule, the rental action module arrives, which supplies
     * OnDemandCarRentalActionService.
     */
    @Override
    public Builder appModule(OnDemandCarRentalActionServiceModule onDemandCarRentalActionServiceModuleParam) {
      this.onDemandCarRentalActionServiceModule = Preconditions.checkNotNull(onDemandCarRentalActionServiceModuleParam);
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
    public Builder accountActivitiesModule(AccountActivitiesServiceModule accountActivitiesServiceModuleParam) {
      this.accountActivitiesServiceModule = Preconditions.checkNotNull(accountActivitiesServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public OnDemandCarRentalActionRepositoryComponent build() {
      // Requirements are checked in this order, so the IllegalStateException names the
      // AppComponent first when it is missing, and otherwise the first missing module as listed.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(onDemandCarRentalActionServiceModule, OnDemandCarRentalActionServiceModule.class);
      Preconditions.checkBuilderRequirement(parkingLotServiceModule, ParkingLotServiceModule.class);
      Preconditions.checkBuilderRequirement(vehiclesServiceModule, VehiclesServiceModule.class);
      Preconditions.checkBuilderRequirement(accountActivitiesServiceModule, AccountActivitiesServiceModule.class);
      return new DaggerOnDemandCarRentalActionRepositoryComponent(onDemandCarRentalActionServiceModule, parkingLotServiceModule, vehiclesServiceModule, accountActivitiesServiceModule, appComponent);
    }
  }
}
