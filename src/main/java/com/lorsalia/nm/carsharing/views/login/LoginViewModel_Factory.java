/*
 * Produces LoginViewModel objects for Dagger in two steps, unlike the constructor-based factories
 * of the other view models. newInstance calls the no-argument constructor. get() then fills six
 * repository fields, for account, environment settings, account activities, intermediate
 * destinations, vehicle types and parking lots, by calling the static setters of
 * LoginViewModel_MembersInjector. The providers are stored at construction and resolved only
 * inside get(), once per created view model.
 */
package com.lorsalia.nm.carsharing.views.login;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The six provider fields mirror those of LoginViewModel_MembersInjector, but this class never
   * creates an injector instance and relies only on that class's static setters.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider;

  private final Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  public LoginViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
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

  @Override
  public LoginViewModel get() {
    // The object is built before any dependency is written. Code in LoginViewModel's constructor
    // or field initialisers therefore sees these fields before injection, not the injected
    // repositories.
    LoginViewModel instance = newInstance();
    // Each static setter writes exactly one field, so no second set of providers is needed here.
    LoginViewModel_MembersInjector.injectAccountRepository(instance, accountRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectIntermediateDestinationRepository(instance, intermediateDestinationRepositoryProvider.get());
    LoginViewModel_MembersInjector.injectVehicleTypeRepository(instance, vehicleTypeRepositoryProvider.get());
    // The setters run in declaration order. If any provider throws, the fields after it stay
    // unset.
    LoginViewModel_MembersInjector.injectParkingLotRepository(instance, parkingLotRepositoryProvider.get());
    // The instance leaves this method only after all six fields are written. If a provider throws,
    // the partly filled view model is dropped and never reaches the caller.
    return instance;
  }

  public static LoginViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<IntermediateDestinationRepository> intermediateDestinationRepositoryProvider,
      Provider<VehicleTypeRepository> vehicleTypeRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    // This is equivalent to the constructor and does not check for null, so a null provider fails
    // only when get() reaches it.
    return new LoginViewModel_Factory(accountRepositoryProvider, environmentSettingsRepositoryProvider, activitiesRepositoryProvider, intermediateDestinationRepositoryProvider, vehicleTypeRepositoryProvider, parkingLotRepositoryProvider);
  }

  /**
   * Returns a view model with none of the six repository fields injected. Callers of this method
   * alone must set them, for example through LoginViewModel_MembersInjector.
   */
  public static LoginViewModel newInstance() {
    return new LoginViewModel();
  }
}
