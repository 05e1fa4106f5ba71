/*
 * Sets seven repository fields on an already-built CodeNumberViewModel. The injector keeps one
 * Provider per repository, supplied through the constructor or the create shortcut. injectMembers
 * pulls one value from each provider and hands it to the matching static setter. The setters write
 * the view model's fields directly, and they can also be called on their own when a repository is
 * already in hand.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.number;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeNumberViewModel_MembersInjector implements MembersInjector<CodeNumberViewModel> {
  /**
   * Providers are only stored here and none is called until injectMembers runs, so a provider that
   * fails does so at injection time, not at construction.
   */
  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<CarBookingActionRepository> carBookingActionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  /**
   * All seven parameters are Providers with different type arguments, so swapping two of them
   * fails to compile instead of wiring a field to the wrong repository.
   */
  public CodeNumberViewModel_MembersInjector(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingActionRepository> carBookingActionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.carBookingActionRepositoryProvider = carBookingActionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
  }

  /**
   * Static shortcut typed as the MembersInjector interface; it forwards the seven providers
   * unchanged and in the same order to the constructor.
   */
  public static MembersInjector<CodeNumberViewModel> create(
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<CarBookingActionRepository> carBookingActionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    return new CodeNumberViewModel_MembersInjector(chargePointsRepositoryProvider, environmentSettingsRepositoryProvider, carBookingActionRepositoryProvider, accountRepositoryProvider, activitiesRepositoryProvider, onDemandCarRentalActionRepositoryProvider, parkingLotRepositoryProvider);
  }

  /**
   * Fields are set one at a time in a fixed order, from charge points to parking lot. If any get
   * call throws, the fields set before it keep their new values and the later ones stay as they
   * were.
   */
  @Override
  public void injectMembers(CodeNumberViewModel instance) {
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectCarBookingActionRepository(instance, carBookingActionRepositoryProvider.get());
    injectAccountRepository(instance, accountRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
    injectParkingLotRepository(instance, parkingLotRepositoryProvider.get());
  }

  /**
   * Each static setter assigns one field with no check, so passing null clears that dependency on
   * the instance; the field must be reachable from this package.
   */
  public static void injectChargePointsRepository(CodeNumberViewModel instance,
      ChargePointsRepository chargePointsRepository) {
    instance.chargePointsRepository = chargePointsRepository;
  }

  public static void injectEnvironmentSettingsRepository(CodeNumberViewModel instance,
      EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  public static void injectCarBookingActionRepository(CodeNumberViewModel instance,
      CarBookingActionRepository carBookingActionRepository) {
    instance.carBookingActionRepository = carBookingActionRepository;
  }

  public static void injectAccountRepository(CodeNumberViewModel instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * The provider type is AccountActivitiesRepository, but the field and setter use the shorter
   * name activitiesRepository.
   */
  public static void injectActivitiesRepository(CodeNumberViewModel instance,
      AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(CodeNumberViewModel instance,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }

  public static void injectParkingLotRepository(CodeNumberViewModel instance,
      ParkingLotRepository parkingLotRepository) {
    instance.parkingLotRepository = parkingLotRepository;
  }
}
