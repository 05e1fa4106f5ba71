/*
 * Builds BookingDetailViewModel objects for Dagger from four repositories: car bookings,
 * environment settings, Bluetooth tokens and charge points. create() stores a provider for each,
 * and each get() pulls one instance from every provider. It passes them to newInstance(), which
 * calls the view model constructor. Nothing is cached, so each get() returns a new view model.
 */
package com.lorsalia.nm.carsharing.views.details.content.booking;

import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDetailViewModel_Factory implements Factory<BookingDetailViewModel> {
  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  public BookingDetailViewModel_Factory(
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
  public BookingDetailViewModel get() {
    // Providers are called in the constructor's parameter order. Whether a repository instance is
    // shared between view models depends on how its provider is scoped, not on this class.
    return newInstance(
        carBookingRepositoryProvider.get(),
        environmentSettingsRepositoryProvider.get(),
        bluetoothTokenRepositoryProvider.get(),
        chargePointsRepositoryProvider.get());
  }

  public static BookingDetailViewModel_Factory create(
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    // Only the providers are kept; no repository is fetched until get() runs.
    return new BookingDetailViewModel_Factory(
        carBookingRepositoryProvider,
        environmentSettingsRepositoryProvider,
        bluetoothTokenRepositoryProvider,
        chargePointsRepositoryProvider);
  }

  /**
   * Direct construction path used by get(), also usable by callers that already hold all four
   * repositories.
   */
  public static BookingDetailViewModel newInstance(CarBookingRepository carBookingRepository,
      EnvironmentSettingsRepository environmentSettingsRepository,
      BluetoothTokenRepository bluetoothTokenRepository,
      ChargePointsRepository chargePointsRepository) {
    return new BookingDetailViewModel(carBookingRepository, environmentSettingsRepository, bluetoothTokenRepository, chargePointsRepository);
  }
}
