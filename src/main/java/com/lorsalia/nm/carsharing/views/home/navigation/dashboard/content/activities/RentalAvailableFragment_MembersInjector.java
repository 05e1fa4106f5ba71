/*
 * Fills the viewModelFactory field of a RentalAvailableFragment that already exists, since the
 * fragment is not built here. injectMembers takes a factory from the stored provider and hands it
 * to the static injectViewModelFactory, which callers can also use with a factory they already
 * hold.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalAvailableFragment_MembersInjector implements MembersInjector<RentalAvailableFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public RentalAvailableFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RentalAvailableFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new RentalAvailableFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RentalAvailableFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RentalAvailableFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // This writes the field directly, so the field must be visible to this package. It stores a
    // null argument as is, and calling it again replaces the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
