/*
 * Builds DashboardViewModel instances from five repository Providers: account activities, car
 * booking, on-demand rental actions, charge points and parking lots. The constructor or create
 * only stores the Providers. Each get call then reads every Provider once and passes the results
 * to a new view model. newInstance skips the Providers for callers that already hold the
 * repositories.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * Providers are kept instead of resolved values so that repositories are fetched only when get
   * runs; whether two calls receive the same repository depends on the Providers themselves.
   */
  private final Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider;

  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  private final Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider;

  private final Provider<ChargePointsRepository> chargingRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  public DashboardViewModel_Factory(
      Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<ChargePointsRepository> chargingRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    this.accountActivitiesRepositoryProvider = accountActivitiesRepositoryProvider;
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
    this.onDemandCarRentalActionRepositoryProvider = onDemandCarRentalActionRepositoryProvider;
    this.chargingRepositoryProvider = chargingRepositoryProvider;
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
  }

  /**
   * Each call returns a new DashboardViewModel. Java evaluates arguments left to right, so the
   * Providers are queried in constructor order, account activities first and parking lot last. A
   * failure in any Provider stops construction before the view model exists.
   */
  @Override
  public DashboardViewModel get() {
    return new DashboardViewModel(accountActivitiesRepositoryProvider.get(), carBookingRepositoryProvider.get(), onDemandCarRentalActionRepositoryProvider.get(), chargingRepositoryProvider.get(), parkingLotRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores the same five Providers and does no work until
   * get is called.
   */
  public static DashboardViewModel_Factory create(
      Provider<AccountActivitiesRepository> accountActivitiesRepositoryProvider,
      Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<OnDemandCarRentalActionRepository> onDemandCarRentalActionRepositoryProvider,
      Provider<ChargePointsRepository> chargingRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    return new DashboardViewModel_Factory(accountActivitiesRepositoryProvider, carBookingRepositoryProvider, onDemandCarRentalActionRepositoryProvider, chargingRepositoryProvider, parkingLotRepositoryProvider);
  }

  /**
   * Takes repositories directly and must list them in the DashboardViewModel constructor's order;
   * the charge points repository fills the fourth slot under the name chargingRepository.
   */
  public static DashboardViewModel newInstance(
      AccountActivitiesRepository accountActivitiesRepository,
      CarBookingRepository carBookingRepository,
      OnDemandCarRentalActionRepository onDemandCarRentalActionRepository,
      ChargePointsRepository chargingRepository, ParkingLotRepository parkingLotRepository) {
    return new DashboardViewModel(accountActivitiesRepository, carBookingRepository, onDemandCarRentalActionRepository, chargingRepository, parkingLotRepository);
  }
}
