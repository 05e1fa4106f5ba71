/*
 * Builds FuturePrenotationViewModel objects for Dagger. The constructor and create only store a
 * provider of the car booking repository, and each get() call asks that provider for a repository
 * and passes it to the view model constructor through newInstance.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FuturePrenotationViewModel_Factory implements Factory<FuturePrenotationViewModel> {
  private final Provider<CarBookingRepository> carBookingRepositoryProvider;

  public FuturePrenotationViewModel_Factory(
      Provider<CarBookingRepository> carBookingRepositoryProvider) {
    this.carBookingRepositoryProvider = carBookingRepositoryProvider;
  }

  @Override
  public FuturePrenotationViewModel get() {
    // The provider is read on every call rather than once at construction, so the repository is
    // resolved only when a view model is requested.
    return newInstance(carBookingRepositoryProvider.get());
  }

  public static FuturePrenotationViewModel_Factory create(
      Provider<CarBookingRepository> carBookingRepositoryProvider) {
    return new FuturePrenotationViewModel_Factory(carBookingRepositoryProvider);
  }

  public static FuturePrenotationViewModel newInstance(CarBookingRepository carBookingRepository) {
    return new FuturePrenotationViewModel(carBookingRepository);
  }
}
