/*
 * Sets three repository fields (car booking, account activities and parking lot) on an existing
 * ListaPrenotazioniViewModel under Dagger's MembersInjector contract. Providers are stored at
 * construction. injectMembers pulls one value from each Provider and passes it to a static inject
 * method that writes the field.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.lista_prenotazioni;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListaPrenotazioniViewModel_MembersInjector implements MembersInjector<ListaPrenotazioniViewModel> {
  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<ParkingLotRepository> parkingLotRepositoryProvider;

  /**
   * Stores the Providers without calling them, so no repository exists until injection.
   */
  public ListaPrenotazioniViewModel_MembersInjector(Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.parkingLotRepositoryProvider = parkingLotRepositoryProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<ListaPrenotazioniViewModel> create(Provider<CarBookingRepository> carBookingRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<ParkingLotRepository> parkingLotRepositoryProvider) {
    return new ListaPrenotazioniViewModel_MembersInjector(carBookingRepositoryProvider, activitiesRepositoryProvider, parkingLotRepositoryProvider);
  }

  /**
   * Car booking is set first, then activities, then parking lot. If a get() throws, the fields
   * after it stay unchanged.
   */
  @Override
  public void injectMembers(ListaPrenotazioniViewModel instance) {
    injectCarBookingRepository(instance, carBookingRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectParkingLotRepository(instance, parkingLotRepositoryProvider.get());
  }

  /**
   * A direct field write. Calling it again replaces the earlier repository.
   */
  public static void injectCarBookingRepository(ListaPrenotazioniViewModel instance, CarBookingRepository carBookingRepository) {
    instance.carBookingRepository = carBookingRepository;
  }

  public static void injectActivitiesRepository(ListaPrenotazioniViewModel instance, AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  /**
   * Sets the parking lot repository, the last field that injectMembers fills.
   */
  public static void injectParkingLotRepository(ListaPrenotazioniViewModel instance, ParkingLotRepository parkingLotRepository) {
    instance.parkingLotRepository = parkingLotRepository;
  }
}
