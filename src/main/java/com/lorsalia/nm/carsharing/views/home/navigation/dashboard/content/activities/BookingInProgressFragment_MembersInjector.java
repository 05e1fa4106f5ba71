/*
 * Sets the view-model factory field on a BookingInProgressFragment that already exists.
 * injectMembers resolves the stored Provider on each call and delegates to the static
 * injectViewModelFactory, which also accepts a factory supplied directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingInProgressFragment_MembersInjector implements MembersInjector<BookingInProgressFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public BookingInProgressFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingInProgressFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new BookingInProgressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingInProgressFragment instance) {
    // A fresh get per call means repeated injection can assign a different factory if the Provider
    // returns new instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookingInProgressFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // Stored exactly as received, including null, so the field must remain visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
