/*
 * Fills the six repository fields of a LoginViewModel that already exists: account, environment
 * settings, account activities, intermediate destinations, vehicle types and parking lots.
 * injectMembers resolves each stored provider once and passes the value to a matching static
 * setter. LoginViewModel_Factory calls those setters directly on a fresh instance instead of using
 * injectMembers. Each setter is a plain field write, so the view model's fields must be visible to
 * this package. The setters can be used one by one to set or replace a single dependency.
 */
package com.lorsalia.nm.carsharing.views.login;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  // Providers are held instead of repositories so that every injectMembers call gets values
  // resolved at that time. Whether they are shared is decided by the bindings.
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider;

  private final Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  public LoginViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider,
      Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.intermediateDestinationRepositoryProvider = intermediateDestinationRepositoryProvider;
    this.vehicleTypeRepositoryProvider = vehicleTypeRepositoryProvider;
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
  }

  // This has the same effect as the public constructor, returned as the MembersInjector interface.
  // None of the six providers is checked for null here.
  public static MembersInjector<LoginViewModel> create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider,
      Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    return new LoginViewModel_MembersInjector(accountRepositoryProvider, environmentSettingsRepositoryProvider, activitiesRepositoryProvider, intermediateDestinationRepositoryProvider, vehicleTypeRepositoryProvider, parkingLotRepositoryProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // The fields are written in declaration order, one provider at a time. If a provider throws,
    // the earlier fields are already set and the later ones keep their previous values.
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectIntermediateDestinationRepository(instance, intermediateDestinationRepositoryProvider.get());
    injectVehicleTypeRepository(instance, vehicleTypeRepositoryProvider.get());
    // Calling injectMembers again on the same view model overwrites all six fields with newly
    // resolved values.
    injectParkingLotRepository(instance, parkingLotRepositoryProvider.get());
  }

  // This writes the field directly, with no null check, and replaces whatever was there before.
  public static void injectAccountRepository(LoginViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  public static void injectEnvironmentSettingsRepository(LoginViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectActivitiesRepository(LoginViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectIntermediateDestinationRepository(LoginViewModel instance,
      IntermediateDestinationRepository intermediateDestinationRepository) {
    // The intermediate destination repository is set through the same kind of plain assignment as
    // the others.
    instance.intermediateDestinationRepository = intermediateDestinationRepository;
  }

  public static void injectVehicleTypeRepository(LoginViewModel instance,
      VehicleTypeRepository vehicleTypeRepository) {
    instance.vehicleTypeRepository = vehicleTypeRepository;
  }

  public static void injectParkingLotRepository(LoginViewModel instance,
      ParkingLotRepository parkingLotRepository) {
    // This is the last of the six setters, and it is also the last field that injectMembers and
    // the factory's get() write.
    instance.parkingLotRepository = parkingLotRepository;
  }
}
