/*
 * This fills three repository fields of a BeforeGoingOutViewModel: car booking actions,
 * environment settings and on-demand rental actions. The constructor, or create, stores one
 * Provider per repository. injectMembers then asks each provider for an instance and passes it to
 * the matching static inject method, which assigns the view model's field directly. Those static
 * methods can also set or replace a single field on their own.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.condition;

import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeforeGoingOutViewModel_MembersInjector implements MembersInjector<BeforeGoingOutViewModel> {
  /**
   * These are kept as providers rather than instances, so every injectMembers call fetches all
   * three repositories again.
   */
  private final Provider<CarBookingActionRepository> carBookingActionRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  public BeforeGoingOutViewModel_MembersInjector(Provider<CarBookingActionRepository> carBookingActionRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    this.carBookingActionRepositoryProvider = carBookingActionRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
  }

  /**
   * This does the same as the constructor but is typed as MembersInjector.
   */
  public static MembersInjector<BeforeGoingOutViewModel> create(Provider<CarBookingActionRepository> carBookingActionRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider) {
    return new BeforeGoingOutViewModel_MembersInjector(carBookingActionRepositoryProvider, environmentSettingsRepositoryProvider, onDemandCarRentalActionRepositoryProvider);
  }

  @Override
  public void injectMembers(BeforeGoingOutViewModel instance) {
    // The fields are set in order: booking actions, settings, rental actions. If a get call
    // throws, the fields after it stay as they were.
    injectCarBookingActionRepository(instance, carBookingActionRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
  }

  /**
   * This is a plain assignment with no null check. A later call overwrites whatever an earlier one
   * stored.
   */
  public static void injectCarBookingActionRepository(BeforeGoingOutViewModel instance, CarBookingActionRepository carBookingActionRepository) {
    instance.carBookingActionRepository = carBookingActionRepository;
  }

  /**
   * The environment settings field is assigned the same way, without any check.
   */
  public static void injectEnvironmentSettingsRepository(BeforeGoingOutViewModel instance, EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }

  /**
   * This is the last field injectMembers sets, so a failure in an earlier provider leaves it
   * untouched.
   */
  public static void injectOnDemandCarRentalActionRepository(BeforeGoingOutViewModel instance, OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }
}
