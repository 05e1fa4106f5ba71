/*
 * Injects six repositories into a PrenotoViewModel for Dagger. Each repository is held as a
 * provider from construction and resolved only when injectMembers runs. injectMembers asks the
 * providers in the order of the fields and hands each result to a static setter that assigns the
 * matching view model field. The charge-points repository is stored in a field named
 * chargePointsOutput on both sides, so its provider, setter and target field share that name
 * rather than a repository-style one.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrenotoViewModel_MembersInjector implements MembersInjector<PrenotoViewModel> {
  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  private final Provider<BikesRepository> bikesRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsOutputProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  /**
   * Arguments are positional, but every provider type differs, so a mix-up fails to compile
   * instead of crossing two fields.
   */
  public PrenotoViewModel_MembersInjector(Provider<ParkingLotRepository> parkingLotRepositoryProvider,
      Provider<BikesRepository> bikesRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsOutputProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
    this.bikesRepositoryProvider = bikesRepositoryProvider;
    this.chargePointsOutputProvider = chargePointsOutputProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. It returns a new injector on
   * each call, holding the providers it was given.
   */
  public static MembersInjector<PrenotoViewModel> create(Provider<ParkingLotRepository> parkingLotRepositoryProvider,
      Provider<BikesRepository> bikesRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsOutputProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    return new PrenotoViewModel_MembersInjector(parkingLotRepositoryProvider, bikesRepositoryProvider, chargePointsOutputProvider, activitiesRepositoryProvider, vehiclesRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  @Override
  public void injectMembers(PrenotoViewModel instance) {
    // The six provider lookups run in field order. A failure in one leaves the fields before it
    // set and the fields after it unchanged. Injecting the same view model again replaces all six
    // with fresh provider results.
    injectParkingLotRepository(instance, parkingLotRepositoryProvider.get());
    injectBikesRepository(instance, bikesRepositoryProvider.get());
    // The charge-points repository goes into chargePointsOutput, the name the view model uses for
    // it.
    injectChargePointsOutput(instance, chargePointsOutputProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectVehiclesRepository(instance, vehiclesRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
  }

  public static void injectParkingLotRepository(PrenotoViewModel instance, ParkingLotRepository parkingLotRepository) {
    instance.parkingLotRepository = parkingLotRepository;
  }

  public static void injectBikesRepository(PrenotoViewModel instance, BikesRepository bikesRepository) {
    instance.bikesRepository = bikesRepository;
  }

  /**
   * Like every setter here, this is a bare field assignment with no null check. Calling it again
   * replaces the earlier repository.
   */
  public static void injectChargePointsOutput(PrenotoViewModel instance, ChargePointsRepository chargePointsOutput) {
    instance.chargePointsOutput = chargePointsOutput;
  }

  public static void injectActivitiesRepository(PrenotoViewModel instance, AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectVehiclesRepository(PrenotoViewModel instance, VehiclesRepository vehiclesRepository) {
    instance.vehiclesRepository = vehiclesRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(PrenotoViewModel instance, OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }
}
