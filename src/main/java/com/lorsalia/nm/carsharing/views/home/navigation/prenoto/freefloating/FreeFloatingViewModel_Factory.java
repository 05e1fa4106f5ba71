/*
 * Creates FreeFloatingViewModel objects for Dagger from five providers: rental actions,
 * environment settings, charge points, Bluetooth tokens and the account. Construction and create
 * just keep the providers. Each get() resolves all five at that moment and forwards them to
 * newInstance, which calls the view model constructor with them in the same order. Because nothing
 * is resolved early, creating this factory never touches the repositories themselves.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FreeFloatingViewModel_Factory implements Factory<FreeFloatingViewModel> {
  /**
   * Each field holds a provider and not a repository, so every get() call asks again. Sharing of
   * repositories between view models is decided by the provider bindings.
   */
  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  /**
   * The Bluetooth token provider is resolved on the same get() path as the other four and is not
   * handled specially.
   */
  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public FreeFloatingViewModel_Factory(
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
    this.bluetoothTokenRepositoryProvider = bluetoothTokenRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FreeFloatingViewModel get() {
    // Providers are queried left to right in argument order. An exception from any of them stops
    // the call before the later providers run and before any view model is created.
    return newInstance(onDemandCarRentalActionRepositoryProvider.get(), environmentSettingsRepositoryProvider.get(), chargePointsRepositoryProvider.get(), bluetoothTokenRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static FreeFloatingViewModel_Factory create(
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // This is equivalent to the public constructor and does no null checks, so a null provider
    // surfaces only when get() is called.
    return new FreeFloatingViewModel_Factory(onDemandCarRentalActionRepositoryProvider, environmentSettingsRepositoryProvider, chargePointsRepositoryProvider, bluetoothTokenRepositoryProvider, accountRepositoryProvider);
  }

  public static FreeFloatingViewModel newInstance(
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository,
      EnvironmentSettingsRepository environmentSettingsRepository,
      ChargePointsRepository chargePointsRepository,
      BluetoothTokenRepository bluetoothTokenRepository, AccountRepository accountRepository) {
    // Parameter order must match the FreeFloatingViewModel constructor. A change to that
    // constructor means updating this method, get(), create and the stored fields together.
    return new FreeFloatingViewModel(onDemandCarRentalActionRepository, environmentSettingsRepository, chargePointsRepository, bluetoothTokenRepository, accountRepository);
  }
}
