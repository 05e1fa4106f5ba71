/*
 * Builds BookingAvailableViewModel instances from car booking, environment settings and Bluetooth
 * token repository Providers. The constructor or create stores them, and each get call resolves
 * all three in that order and builds a new view model. newInstance builds the same view model from
 * repositories passed in directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingAvailableViewModel_Factory implements Factory<BookingAvailableViewModel> {
  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  public BookingAvailableViewModel_Factory(
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider) {
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.bluetoothTokenRepositoryProvider = bluetoothTokenRepositoryProvider;
  }

  @Override
  public BookingAvailableViewModel get() {
    // Creates a new view model per call. Car booking is resolved first and Bluetooth token last,
    // and an exception in any Provider means no view model is returned.
    return new BookingAvailableViewModel(carBookingRepositoryProvider.get(), environmentSettingsRepositoryProvider.get(), bluetoothTokenRepositoryProvider.get());
  }

  public static BookingAvailableViewModel_Factory create(
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider) {
    return new BookingAvailableViewModel_Factory(carBookingRepositoryProvider, environmentSettingsRepositoryProvider, bluetoothTokenRepositoryProvider);
  }

  /**
   * Parameter order must follow the BookingAvailableViewModel constructor; with three distinct
   * types, a misordered call fails to compile.
   */
  public static BookingAvailableViewModel newInstance(CarBookingRepository carBookingRepository,
      EnvironmentSettingsRepository environmentSettingsRepository,
      BluetoothTokenRepository bluetoothTokenRepository) {
    return new BookingAvailableViewModel(carBookingRepository, environmentSettingsRepository, bluetoothTokenRepository);
  }
}
