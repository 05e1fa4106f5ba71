/*
 * Assigns a NewMobilityViewModelFactory to the viewModelFactory field of a RentalDetailFragment.
 * injectMembers() pulls the factory from the stored provider and delegates to the static
 * injectViewModelFactory(), which performs the plain field write. Because of that write, the field
 * must be visible from this package.
 */
package com.lorsalia.nm.carsharing.views.details.content.rental;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentalDetailFragment_MembersInjector implements MembersInjector<RentalDetailFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public RentalDetailFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RentalDetailFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new RentalDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RentalDetailFragment instance) {
    // The provider is asked each time a fragment is injected; nothing is remembered between calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RentalDetailFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
