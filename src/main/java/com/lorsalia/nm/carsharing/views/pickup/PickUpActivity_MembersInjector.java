/*
 * Fills the viewModelFactory field of an already-built PickUpActivity. injectMembers asks the held
 * Provider for a factory on each call and passes it to the static setter. Callers that already
 * have a factory can use that setter directly.
 */
package com.lorsalia.nm.carsharing.views.pickup;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickUpActivity_MembersInjector implements MembersInjector<PickUpActivity> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public PickUpActivity_MembersInjector(Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PickUpActivity> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new PickUpActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PickUpActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PickUpActivity instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // Plain field write, so the activity's field must be visible to this class within the package.
    instance.viewModelFactory = viewModelFactory;
  }
}
