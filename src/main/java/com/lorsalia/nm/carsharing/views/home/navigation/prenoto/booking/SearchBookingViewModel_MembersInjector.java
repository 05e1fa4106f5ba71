/*
 * Sets the four repositories a SearchBookingViewModel needs for Dagger: environment settings,
 * intermediate destinations, vehicle types and parking lots. Providers are stored at construction.
 * injectMembers resolves them in that order and assigns each one through a static setter that
 * writes the view model's field directly. Because the setters are public and static, a single
 * field can be set without building the whole injector.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking;

import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBookingViewModel_MembersInjector implements MembersInjector<SearchBookingViewModel> {
  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider;

  private final Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  /**
   * Only stores the providers, so no repository is obtained until injectMembers is called.
   */
  public SearchBookingViewModel_MembersInjector(Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider,
      Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.intermediateDestinationRepositoryProvider = intermediateDestinationRepositoryProvider;
    this.vehicleTypeRepositoryProvider = vehicleTypeRepositoryProvider;
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, with parameters in the same order
   * as the constructor.
   */
  public static MembersInjector<SearchBookingViewModel> create(Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider,
      Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    return new SearchBookingViewModel_MembersInjector(environmentSettingsRepositoryProvider, intermediateDestinationRepositoryProvider, vehicleTypeRepositoryProvider, parkingLotRepositoryProvider);
  }

  /**
   * Each call resolves all four providers again, so injecting the same view model twice replaces
   * its repositories with whatever the providers yield now.
   */
  @Override
  public void injectMembers(SearchBookingViewModel instance) {
    // The resolution order is fixed. If a provider throws, the earlier fields stay set and the
    // later ones keep their previous values.
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectIntermediateDestinationRepository(instance, intermediateDestinationRepositoryProvider.get());
    injectVehicleTypeRepository(instance, vehicleTypeRepositoryProvider.get());
    injectParkingLotRepository(instance, parkingLotRepositoryProvider.get());
  }

  /**
   * Assigning the field from outside the class requires the view model's field to be non-private.
   */
  public static void injectEnvironmentSettingsRepository(SearchBookingViewModel instance, EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectIntermediateDestinationRepository(SearchBookingViewModel instance, IntermediateDestinationRepository intermediateDestinationRepository) {
    instance.intermediateDestinationRepository = intermediateDestinationRepository;
  }

  public static void injectVehicleTypeRepository(SearchBookingViewModel instance, VehicleTypeRepository vehicleTypeRepository) {
    instance.vehicleTypeRepository = vehicleTypeRepository;
  }

  /**
   * No null check, so a null repository is stored as is.
   */
  public static void injectParkingLotRepository(SearchBookingViewModel instance, ParkingLotRepository parkingLotRepository) {
    instance.parkingLotRepository = parkingLotRepository;
  }
}
