/*
 * Sets the viewModelFactory field of a BookingDetailFragment. injectMembers() takes one
 * NewMobilityViewModelFactory from the held provider and passes it to the static
 * injectViewModelFactory(). That method writes the field directly, which is why the field cannot
 * be private to the fragment.
 */
package com.lorsalia.nm.carsharing.views.details.content.booking;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingDetailFragment_MembersInjector implements MembersInjector<BookingDetailFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public BookingDetailFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BookingDetailFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new BookingDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BookingDetailFragment instance) {
    // The provider is asked again on every injection; no factory is kept between calls.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BookingDetailFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
