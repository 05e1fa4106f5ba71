/*
 * Builds BookingInProgressViewModel instances from car booking, environment settings, Bluetooth
 * token and charge points Providers. The constructor or create stores them, and each get call
 * resolves all four and builds a new view model. newInstance builds one from repositories already
 * in hand.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingInProgressViewModel_Factory implements Factory<BookingInProgressViewModel> {
  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  /**
   * Compared with BookingAvailableViewModel_Factory, this is the only added dependency; the first
   * three Providers match it in type and order.
   */
  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  public BookingInProgressViewModel_Factory(
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.bluetoothTokenRepositoryProvider = bluetoothTokenRepositoryProvider;
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
  }

  @Override
  public BookingInProgressViewModel get() {
    // Resolves the four Providers left to right, from car booking to charge points, and builds a
    // new view model on each call; if a Provider throws, construction stops there.
    return new BookingInProgressViewModel(carBookingRepositoryProvider.get(), environmentSettingsRepositoryProvider.get(), bluetoothTokenRepositoryProvider.get(), chargePointsRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the four Providers; nothing is resolved until get runs.
   */
  public static BookingInProgressViewModel_Factory create(
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    return new BookingInProgressViewModel_Factory(carBookingRepositoryProvider, environmentSettingsRepositoryProvider, bluetoothTokenRepositoryProvider, chargePointsRepositoryProvider);
  }

  /**
   * Arguments must follow the BookingInProgressViewModel constructor's order, ending with the
   * charge points repository.
   */
  public static BookingInProgressViewModel newInstance(CarBookingRepository carBookingRepository,
      EnvironmentSettingsRepository environmentSettingsRepository,
      BluetoothTokenRepository bluetoothTokenRepository,
      ChargePointsRepository chargePointsRepository) {
    return new BookingInProgressViewModel(carBookingRepository, environmentSettingsRepository, bluetoothTokenRepository, chargePointsRepository);
  }
}
