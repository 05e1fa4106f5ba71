/*
 * Fills five repository fields of a FlowChoiceViewModel that already exists. Each field has its
 * own provider; injectMembers fetches one value from each provider and passes it to the matching
 * static inject method, which assigns the field directly. The fields are set after construction,
 * so the view model can rely on them only once injectMembers has returned, not inside its own
 * constructor. create is a static shortcut to the constructor.
 */
package com.lorsalia.nm.carsharing.views.flows.choice;

import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowChoiceViewModel_MembersInjector implements
    MembersInjector<FlowChoiceViewModel> {
  private final Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider;

  /**
   * The plural "Actions" matches the target field carBookingActionsRepository, while the type is
   * CarBookingActionRepository.
   */
  private final Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  /**
   * Only stores providers, and nothing is fetched until injectMembers, so building the injector
   * never touches a repository.
   */
  public FlowChoiceViewModel_MembersInjector(
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    this.bluetoothTokenRepositoryProvider = bluetoothTokenRepositoryProvider;
    this.carBookingActionsRepositoryProvider = carBookingActionsRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
  }

  public static MembersInjector<FlowChoiceViewModel> create(
      Provider<BluetoothTokenRepository> bluetoothTokenRepositoryProvider,
      Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    return new FlowChoiceViewModel_MembersInjector(bluetoothTokenRepositoryProvider, carBookingActionsRepositoryProvider, environmentSettingsRepositoryProvider, onDemandCarRentalActionRepositoryProvider, parkingLotRepositoryProvider);
  }

  /**
   * Each call fetches fresh values from all five providers, so injecting the same instance twice
   * can replace its repositories.
   */
  @Override
  public void injectMembers(FlowChoiceViewModel instance) {
    // Fields are injected in a fixed order, so a provider that throws leaves the later fields
    // unset while the earlier ones stay assigned.
    injectBluetoothTokenRepository(instance, bluetoothTokenRepositoryProvider.get());
    injectCarBookingActionsRepository(instance, carBookingActionsRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
    injectParkingLotRepository(instance, parkingLotRepositoryProvider.get());
  }

  /**
   * The static injectors let callers set one field without building the whole injector.
   */
  public static void injectBluetoothTokenRepository(FlowChoiceViewModel instance,
      BluetoothTokenRepository bluetoothTokenRepository) {
    instance.bluetoothTokenRepository = bluetoothTokenRepository;
  }

  public static void injectCarBookingActionsRepository(FlowChoiceViewModel instance,
      CarBookingActionRepository carBookingActionsRepository) {
    instance.carBookingActionsRepository = carBookingActionsRepository;
  }

  public static void injectEnvironmentSettingsRepository(FlowChoiceViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  /**
   * Like the other injectors, this overwrites any value the field already holds and does no null
   * check.
   */
  public static void injectOnDemandCarRentalActionRepository(FlowChoiceViewModel instance,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }

  /**
   * Runs last in injectMembers, so this field stays unset whenever any earlier provider throws.
   */
  public static void injectParkingLotRepository(FlowChoiceViewModel instance,
      ParkingLotRepository parkingLotRepository) {
    instance.parkingLotRepository = parkingLotRepository;
  }
}
