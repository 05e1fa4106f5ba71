/*
 * Fills six repository fields of a BookingDetailViewModel that already exists, under Dagger's
 * MembersInjector contract. The constructor, or the create factory that calls it, stores one
 * Provider per repository. injectMembers then asks each Provider for a value and hands it to the
 * matching static inject method, which assigns the field directly. The static methods can also be
 * called alone to set a single field without any Provider.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailViewModel_MembersInjector implements MembersInjector<BookingDetailViewModel> {
  /**
   * Providers are kept rather than values, so each injectMembers call gets a new get() result.
   * Whether that result is a shared object depends on how the Provider is bound.
   */
  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  /**
   * Only stores the six Providers. No repository is obtained until injectMembers runs.
   */
  public BookingDetailViewModel_MembersInjector(Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
    this.bluetoothTokenRepositoryProvider = bluetoothTokenRepositoryProvider;
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  /**
   * A static factory that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<BookingDetailViewModel> create(Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    return new BookingDetailViewModel_MembersInjector(activitiesRepositoryProvider, environmentSettingsRepositoryProvider, carBookingRepositoryProvider, bluetoothTokenRepositoryProvider, chargePointsRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  /**
   * Sets the fields in a fixed order: activities, environment settings, car booking, Bluetooth
   * token, charge points, then on-demand rental action. If a get() throws, the fields after it
   * keep their earlier values.
   */
  @Override
  public void injectMembers(BookingDetailViewModel instance) {
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectCarBookingRepository(instance, carBookingRepositoryProvider.get());
    injectBluetoothTokenRepository(instance, bluetoothTokenRepositoryProvider.get());
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package. The value is assigned
   * as given, with no null check.
   */
  public static void injectActivitiesRepository(BookingDetailViewModel instance, AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  /**
   * A direct field write that replaces any environment settings repository already set.
   */
  public static void injectEnvironmentSettingsRepository(BookingDetailViewModel instance, EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  /**
   * Like the other inject methods, this can be called with any instance to set just the car
   * booking repository.
   */
  public static void injectCarBookingRepository(BookingDetailViewModel instance, CarBookingRepository carBookingRepository) {
    instance.carBookingRepository = carBookingRepository;
  }

  /**
   * Overwrites the Bluetooth token repository field, and a second call keeps only the last value.
   */
  public static void injectBluetoothTokenRepository(BookingDetailViewModel instance, BluetoothTokenRepository bluetoothTokenRepository) {
    instance.bluetoothTokenRepository = bluetoothTokenRepository;
  }

  /**
   * A direct assignment of the charge points repository, with no Provider involved.
   */
  public static void injectChargePointsRepository(BookingDetailViewModel instance, ChargePointsRepository chargePointsRepository) {
    instance.chargePointsRepository = chargePointsRepository;
  }

  /**
   * Sets the on-demand rental action field, the last one that injectMembers fills.
   */
  public static void injectOnDemandCarRentalActionRepository(BookingDetailViewModel instance, OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }
}
