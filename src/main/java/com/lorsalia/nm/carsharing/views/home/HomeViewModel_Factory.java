/*
 * Creates HomeViewModel instances from seven repositories. The constructor and create only store
 * one provider per repository. get fetches a value from each provider and passes them to
 * newInstance, which calls the HomeViewModel constructor. Building the factory fetches no
 * repository, and each get yields a separate view model.
 */
package com.lorsalia.nm.carsharing.views.home;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * There is one provider per constructor parameter, and the fields follow the order used in get
   * and newInstance, not the order of the imports.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  private final Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  /**
   * Takes the providers in the same order in which newInstance takes its repositories; all seven
   * types differ, so a misordered call fails to compile instead of wiring the wrong repository.
   */
  public HomeViewModel_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
    this.bluetoothTokenRepositoryProvider = bluetoothTokenRepositoryProvider;
    this.accountActivitiesRepositoryProvider = accountActivitiesRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  /**
   * Every call constructs a new HomeViewModel, and any sharing of repositories between view models
   * comes from the providers' scopes.
   */
  @Override
  public HomeViewModel get() {
    // Fetches the seven repositories left to right in parameter order, so a provider that throws
    // stops the later fetches and no view model is built.
    return newInstance(accountRepositoryProvider.get(), chargePointsRepositoryProvider.get(), bluetoothTokenRepositoryProvider.get(), accountActivitiesRepositoryProvider.get(), environmentSettingsRepositoryProvider.get(), carBookingRepositoryProvider.get(), onDemandCarRentalActionRepositoryProvider.get());
  }

  /**
   * Static entry point equal to the constructor; it returns the concrete factory type, not
   * Factory.
   */
  public static HomeViewModel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    return new HomeViewModel_Factory(accountRepositoryProvider, chargePointsRepositoryProvider, bluetoothTokenRepositoryProvider, accountActivitiesRepositoryProvider, environmentSettingsRepositoryProvider, carBookingRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  /**
   * Builds a view model directly from ready repositories, skipping the providers; this parameter
   * order must stay in line with the HomeViewModel constructor.
   */
  public static HomeViewModel newInstance(AccountRepository accountRepository,
      ChargePointsRepository chargePointsRepository,
      BluetoothTokenRepository bluetoothTokenRepository,
      AccountActivitiesRepository accountActivitiesRepository,
      EnvironmentSettingsRepository environmentSettingsRepository,
      CarBookingRepository carBookingRepository,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    // Passes each repository through without checks, so nulls reach the HomeViewModel constructor
    // unchanged.
    return new HomeViewModel(accountRepository, chargePointsRepository, bluetoothTokenRepository, accountActivitiesRepository, environmentSettingsRepository, carBookingRepository, onDemandCarRentalActionRepository);
  }
}
