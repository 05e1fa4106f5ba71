/*
 * Sets the view-model factory field on a BookingAvailableFragment after the fragment exists.
 * injectMembers asks the stored Provider for a factory each time and passes it through the static
 * injectViewModelFactory, which callers can also use with a factory they already have.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingAvailableFragment_MembersInjector implements MembersInjector<BookingAvailableFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public BookingAvailableFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingAvailableFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new BookingAvailableFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingAvailableFragment instance) {
    // The Provider is queried on every injection rather than once at construction.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookingAvailableFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // Plain assignment with no null check: it needs a non-private field reachable from this
    // package and overwrites any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
