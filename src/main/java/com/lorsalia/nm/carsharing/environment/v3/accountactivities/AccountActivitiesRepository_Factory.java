/*
 * Builds AccountActivitiesRepository instances for Dagger from eleven providers: the application,
 * five remote services for account activities, on-demand rental actions, car bookings, parking
 * lots and vehicles, four DAOs, and the charge-point service. create wraps the providers into a
 * factory, get resolves each provider and calls the repository constructor, and newInstance does
 * the same construction from values already resolved. The factory holds only the providers and
 * keeps no state between calls, so every get builds a new repository.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.AccountDao;
import com.lorsalia.nm.carsharing.dao.v3.BookingDao;
import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao;
import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingService;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsService;
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionService;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotService;
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountActivitiesRepository_Factory implements Factory<AccountActivitiesRepository> {
  /**
   * Providers are kept rather than resolved values so that each get call asks them again; their
   * order here mirrors the repository constructor's parameters.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<AccountActivitiesService> remoteSourceProvider;

  private final Provider<OnDemandCarRentalActionService> onDemandCarRentalActionRemoteProvider;

  private final Provider<CarBookingService> carBookingServiceProvider;

  private final Provider<ParkingLotService> parkingLotRemoteProvider;

  private final Provider<VehiclesService> vehicleRemoteProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<OnDemandDao> onDemandDaoProvider;

  private final Provider<BookingDao> bookingDaoProvider;

  private final Provider<ParkingLotDao> parkingLotDaoProvider;

  /**
   * Listed last here and in the constructor, matching its position as the final repository
   * constructor argument.
   */
  private final Provider<ChargePointsService> chargingRemoteProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public AccountActivitiesRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<AccountActivitiesService> remoteSourceProvider,
      Provider<OnDemandCarRentalActionService> onDemandCarRentalActionRemoteProvider,
      Provider<CarBookingService> carBookingServiceProvider,
      Provider<ParkingLotService> parkingLotRemoteProvider,
      Provider<VehiclesService> vehicleRemoteProvider, Provider<AccountDao> accountDaoProvider,
      Provider<OnDemandDao> onDemandDaoProvider, Provider<BookingDao> bookingDaoProvider,
      Provider<ParkingLotDao> parkingLotDaoProvider,
      Provider<ChargePointsService> chargingRemoteProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.onDemandCarRentalActionRemoteProvider = onDemandCarRentalActionRemoteProvider;
    this.carBookingServiceProvider = carBookingServiceProvider;
    this.parkingLotRemoteProvider = parkingLotRemoteProvider;
    this.vehicleRemoteProvider = vehicleRemoteProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.onDemandDaoProvider = onDemandDaoProvider;
    this.bookingDaoProvider = bookingDaoProvider;
    this.parkingLotDaoProvider = parkingLotDaoProvider;
    this.chargingRemoteProvider = chargingRemoteProvider;
  }

  @Override
  public AccountActivitiesRepository get() {
    // Resolves all eleven providers left to right and passes them by position; every parameter
    // type is distinct, so a reordered argument fails to compile rather than mixing up two
    // dependencies.
    return new AccountActivitiesRepository(applicationProvider.get(), remoteSourceProvider.get(), onDemandCarRentalActionRemoteProvider.get(), carBookingServiceProvider.get(), parkingLotRemoteProvider.get(), vehicleRemoteProvider.get(), accountDaoProvider.get(), onDemandDaoProvider.get(), bookingDaoProvider.get(), parkingLotDaoProvider.get(), chargingRemoteProvider.get());
  }

  /**
   * Static entry point for wrapping providers; it is equivalent to calling the constructor.
   */
  public static AccountActivitiesRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<AccountActivitiesService> remoteSourceProvider,
      Provider<OnDemandCarRentalActionService> onDemandCarRentalActionRemoteProvider,
      Provider<CarBookingService> carBookingServiceProvider,
      Provider<ParkingLotService> parkingLotRemoteProvider,
      Provider<VehiclesService> vehicleRemoteProvider, Provider<AccountDao> accountDaoProvider,
      Provider<OnDemandDao> onDemandDaoProvider, Provider<BookingDao> bookingDaoProvider,
      Provider<ParkingLotDao> parkingLotDaoProvider,
      Provider<ChargePointsService> chargingRemoteProvider) {
    return new AccountActivitiesRepository_Factory(applicationProvider, remoteSourceProvider, onDemandCarRentalActionRemoteProvider, carBookingServiceProvider, parkingLotRemoteProvider, vehicleRemoteProvider, accountDaoProvider, onDemandDaoProvider, bookingDaoProvider, parkingLotDaoProvider, chargingRemoteProvider);
  }

  /**
   * Builds a repository from ready values for callers that already hold each dependency; no null
   * check is made here, so nulls reach the constructor as given.
   */
  public static AccountActivitiesRepository newInstance(LorsaLiaApplication application,
      AccountActivitiesService remoteSource,
      OnDemandCarRentalActionService onDemandCarRentalActionRemote,
      CarBookingService carBookingService, ParkingLotService parkingLotRemote,
      VehiclesService vehicleRemote, AccountDao accountDao, OnDemandDao onDemandDao,
      BookingDao bookingDao, ParkingLotDao parkingLotDao, ChargePointsService chargingRemote) {
    return new AccountActivitiesRepository(application, remoteSource, onDemandCarRentalActionRemote, carBookingService, parkingLotRemote, vehicleRemote, accountDao, onDemandDao, bookingDao, parkingLotDao, chargingRemote);
  }
}
