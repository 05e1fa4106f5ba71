/*
 * This fills the three repository fields of an OnDemandDetailViewModel after the object exists.
 * One Provider per repository is stored at construction. injectMembers asks each provider for an
 * instance and hands it to the matching static inject method, which assigns the view model's field
 * directly. Those fields must be reachable from this package, so they cannot be private. The
 * static methods can also set one field on their own.
 */
package com.lorsalia.nm.carsharing.views.active.ondemand;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnDemandDetailViewModel_MembersInjector implements MembersInjector<OnDemandDetailViewModel> {
  /**
   * The fields hold providers, not instances, so every injectMembers call fetches the repositories
   * again. Whether the instance is new or shared depends on the provider.
   */
  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  public OnDemandDetailViewModel_MembersInjector(Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  /**
   * This has the same effect as the constructor but returns the MembersInjector interface.
   */
  public static MembersInjector<OnDemandDetailViewModel> create(Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider) {
    return new OnDemandDetailViewModel_MembersInjector(activitiesRepositoryProvider, onDemandCarRentalActionRepositoryProvider, vehiclesRepositoryProvider);
  }

  @Override
  public void injectMembers(OnDemandDetailViewModel instance) {
    // The fields are set in a fixed order: activities, rental actions, vehicles. If a provider
    // throws, the fields after it keep their old values.
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectOnDemandCarRentalActionRepository(instance, onDemandCarRentalActionRepositoryProvider.get());
    injectVehiclesRepository(instance, vehiclesRepositoryProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null repository is stored as is.
   */
  public static void injectActivitiesRepository(OnDemandDetailViewModel instance, AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectOnDemandCarRentalActionRepository(OnDemandDetailViewModel instance, OnDemandCarRentalActionRepository onDemandCarRentalActionRepository) {
    instance.onDemandCarRentalActionRepository = onDemandCarRentalActionRepository;
  }

  /**
   * A later call overwrites the vehicles repository set by an earlier one.
   */
  public static void injectVehiclesRepository(OnDemandDetailViewModel instance, VehiclesRepository vehiclesRepository) {
    instance.vehiclesRepository = vehiclesRepository;
  }
}
