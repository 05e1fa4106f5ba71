/*
 * Builds DashboardEmptyViewModel instances from an app role Provider and a parking lot Provider.
 * Each get call resolves both, app role first, and builds a new view model. newInstance does the
 * same from ready repositories.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content;

import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;
import com.lorsalia.nm.carsharing.repositories.approle.AppRoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardEmptyViewModel_Factory implements Factory<DashboardEmptyViewModel> {
  private final Provider<AppRoleRepository> appRoleRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  public DashboardEmptyViewModel_Factory(
      Provider<AppRoleRepository> appRoleRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    this.appRoleRepositoryProvider = appRoleRepositoryProvider;
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
  }

  @Override
  public DashboardEmptyViewModel get() {
    // Each call creates a new DashboardEmptyViewModel from whatever the two Providers return at
    // that moment.
    return new DashboardEmptyViewModel(appRoleRepositoryProvider.get(), parkingLotRepositoryProvider.get());
  }

  public static DashboardEmptyViewModel_Factory create(
      Provider<AppRoleRepository> appRoleRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    return new DashboardEmptyViewModel_Factory(appRoleRepositoryProvider, parkingLotRepositoryProvider);
  }

  /**
   * The app role repository comes before the parking lot one, matching the constructor; since the
   * types differ, swapping them would not compile.
   */
  public static DashboardEmptyViewModel newInstance(AppRoleRepository appRoleRepository,
      ParkingLotRepository parkingLotRepository) {
    return new DashboardEmptyViewModel(appRoleRepository, parkingLotRepository);
  }
}
