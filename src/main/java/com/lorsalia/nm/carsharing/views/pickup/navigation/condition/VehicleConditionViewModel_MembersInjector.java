/*
 * Fills five repository fields of an existing VehicleConditionViewModel under Dagger's
 * MembersInjector contract. The constructor, or create, stores one Provider each for car booking
 * actions, account activities, environment settings, charge points and on-demand rental actions.
 * injectMembers takes one value from each Provider and passes it to the matching static inject
 * method, which assigns the field on the instance. These static methods can also set a single
 * field without any Provider.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.condition;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleConditionViewModel_MembersInjector implements MembersInjector<VehicleConditionViewModel> {
  /**
   * Backs the field named carBookingActionsRepository on the view model, with the plural spelling
   * used as it stands.
   */
  private final Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  /**
   * Only stores the five Providers. No repository is requested until injectMembers.
   */
  public VehicleConditionViewModel_MembersInjector(Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    this.carBookingActionsRepositoryProvider = carBookingActionsRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  /**
   * A static factory that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<VehicleConditionViewModel> create(Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    return new VehicleConditionViewModel_MembersInjector(carBookingActionsRepositoryProvider, activitiesRepositoryProvider, environmentSettingsRepositoryProvider, chargePointsRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  /**
   * Fields are set in the order car booking actions, activities, environment settings, charge
   * points, then on-demand rental actions. If one get() throws, the later fields are left as they
   * were.
   */
  @Override
  public void injectMembers(VehicleConditionViewModel instance) {
    injectCarBookingActionsRepository(instance, carBookingActionsRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it must be visible to this package. The value is assigned
   * without a null check.
   */
  public static void injectCarBookingActionsRepository(VehicleConditionViewModel instance, CarBookingActionRepository carBookingActionsRepository) {
    instance.carBookingActionsRepository = carBookingActionsRepository;
  }

  /**
   * A direct assignment that replaces any activities repository already on the instance.
   */
  public static void injectActivitiesRepository(VehicleConditionViewModel instance, AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  /**
   * Sets the environment settings field and can be called on its own.
   */
  public static void injectEnvironmentSettingsRepository(VehicleConditionViewModel instance, EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  /**
   * Overwrites the charge points field with the repository given.
   */
  public static void injectChargePointsRepository(VehicleConditionViewModel instance, ChargePointsRepository chargePointsRepository) {
    instance.chargePointsRepository = chargePointsRepository;
  }

  /**
   * Sets the on-demand rental action field, the last one that injectMembers fills.
   */
  public static void injectOnDemandCarRentalActionRepository(VehicleConditionViewModel instance, OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }
}
