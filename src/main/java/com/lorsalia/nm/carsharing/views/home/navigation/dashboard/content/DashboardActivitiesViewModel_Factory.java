/*
 * Builds DashboardActivitiesViewModel instances from five Providers: account activities, car
 * booking, on-demand rental actions and parking lots from the environment repositories, plus an
 * AppRoleRepository from a separate repositories package. The constructor or create stores the
 * Providers, and each get call resolves all five and builds a new view model. newInstance takes
 * already-built repositories and bypasses the Providers.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;
import com.lorsalia.nm.carsharing.repositories.approle.AppRoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardActivitiesViewModel_Factory implements Factory<DashboardActivitiesViewModel> {
  private final Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider;

  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  /**
   * Unlike DashboardViewModel_Factory, this one takes an app role repository and no charge points
   * repository.
   */
  private final Provider<AppRoleRepository> appRoleRepositoryProvider;

  public DashboardActivitiesViewModel_Factory(
      Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider,
      Provider<AppRoleRepository> appRoleRepositoryProvider) {
    this.accountActivitiesRepositoryProvider = accountActivitiesRepositoryProvider;
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
    this.appRoleRepositoryProvider = appRoleRepositoryProvider;
  }

  /**
   * Each call yields a separate view model. The Providers are read left to right, from account
   * activities to app role, so an exception from an earlier Provider prevents the later ones from
   * being queried.
   */
  @Override
  public DashboardActivitiesViewModel get() {
    return new DashboardActivitiesViewModel(accountActivitiesRepositoryProvider.get(), carBookingRepositoryProvider.get(), onDemandCarRentalActionRepositoryProvider.get(), parkingLotRepositoryProvider.get(), appRoleRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the Providers; nothing is resolved until get runs.
   */
  public static DashboardActivitiesViewModel_Factory create(
      Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider,
      Provider<AppRoleRepository> appRoleRepositoryProvider) {
    return new DashboardActivitiesViewModel_Factory(accountActivitiesRepositoryProvider, carBookingRepositoryProvider, onDemandCarRentalActionRepositoryProvider, parkingLotRepositoryProvider, appRoleRepositoryProvider);
  }

  /**
   * The argument order must match the DashboardActivitiesViewModel constructor. Because all five
   * parameter types differ, a swapped argument is caught at compile time and does not reach run
   * time.
   */
  public static DashboardActivitiesViewModel newInstance(
      AccountActivitiesRepository accountActivitiesRepository,
      CarBookingRepository carBookingRepository,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository,
      ParkingLotRepository parkingLotRepository, AppRoleRepository appRoleRepository) {
    return new DashboardActivitiesViewModel(accountActivitiesRepository, carBookingRepository, onDemandCarRentalActionRepository, parkingLotRepository, appRoleRepository);
  }
}
