/*
 * Supplies RentalInProgressViewModel objects to Dagger from four repository providers: rental
 * actions, environment settings, charge points and account activities. The constructor and the
 * static create method only store these providers, and nothing is resolved until get() runs. get()
 * then fetches one value from each provider and passes the four values to newInstance. newInstance
 * is the only place in this class that calls the view model constructor, and it can also be called
 * directly with repositories that are already at hand.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RentalInProgressViewModel_Factory implements Factory<RentalInProgressViewModel> {
  /**
   * Providers are kept instead of their values so that each get() can ask again. Whether an ask
   * yields a shared repository or a fresh one depends on the provider's binding.
   */
  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  private final Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider;

  public RentalInProgressViewModel_Factory(
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider) {
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
    this.accountActivitiesRepositoryProvider = accountActivitiesRepositoryProvider;
  }

  @Override
  public RentalInProgressViewModel get() {
    // Java evaluates the arguments left to right, so the providers are queried in the order the
    // fields are declared. If one of them throws, the later providers are never queried and no
    // view model is created.
    return newInstance(onDemandCarRentalActionRepositoryProvider.get(), environmentSettingsRepositoryProvider.get(), chargePointsRepositoryProvider.get(), accountActivitiesRepositoryProvider.get());
  }

  public static RentalInProgressViewModel_Factory create(
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider,
      Provider<ChargePointsRepository> chargePointsRepositoryProvider,
      Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider) {
    // This is the same as calling the constructor. Null providers are not rejected here, so a null
    // one fails only later, inside get().
    return new RentalInProgressViewModel_Factory(onDemandCarRentalActionRepositoryProvider, environmentSettingsRepositoryProvider, chargePointsRepositoryProvider, accountActivitiesRepositoryProvider);
  }

  public static RentalInProgressViewModel newInstance(
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository,
      EnvironmentSettingsRepository environmentSettingsRepository,
      ChargePointsRepository chargePointsRepository,
      AccountActivitiesRepository accountActivitiesRepository) {
    // The argument order must match the view model's constructor parameters exactly. Adding or
    // removing a repository means changing this method, get(), create and the constructor
    // together.
    return new RentalInProgressViewModel(onDemandCarRentalActionRepository, environmentSettingsRepository, chargePointsRepository, accountActivitiesRepository);
  }
}
