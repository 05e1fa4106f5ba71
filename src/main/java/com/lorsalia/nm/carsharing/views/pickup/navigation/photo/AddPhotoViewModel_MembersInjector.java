/*
 * Fills the repository field of an AddPhotoViewModel from a Dagger provider. create wraps the
 * provider; each injectMembers call asks it for one CarBookingActionRepository and writes it
 * through the static setter.
 */
package com.lorsalia.nm.carsharing.views.pickup.navigation.photo;

import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPhotoViewModel_MembersInjector implements MembersInjector<AddPhotoViewModel> {
  private final Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider;

  public AddPhotoViewModel_MembersInjector(Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider) {
    this.carBookingActionsRepositoryProvider = carBookingActionsRepositoryProvider;
  }

  public static MembersInjector<AddPhotoViewModel> create(Provider<CarBookingActionRepository> carBookingActionsRepositoryProvider) {
    return new AddPhotoViewModel_MembersInjector(carBookingActionsRepositoryProvider);
  }

  @Override
  public void injectMembers(AddPhotoViewModel instance) {
    // get() runs on every injection, so whether two view models share one repository depends on
    // the provider's binding scope.
    injectCarBookingActionsRepository(instance, carBookingActionsRepositoryProvider.get());
  }

  /**
   * Static and public so the field can be set without a provider; the value is stored as given.
   */
  public static void injectCarBookingActionsRepository(AddPhotoViewModel instance, CarBookingActionRepository carBookingActionsRepository) {
    instance.carBookingActionsRepository = carBookingActionsRepository;
  }
}
