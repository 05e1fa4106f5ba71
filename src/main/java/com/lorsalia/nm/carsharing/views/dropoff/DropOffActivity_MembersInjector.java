/*
 * Lets Dagger fill the viewModelFactory field of a DropOffActivity after the activity exists:
 * create wraps a provider, and injectMembers pulls one factory from it and writes it through
 * injectViewModelFactory.
 */
package com.lorsalia.nm.carsharing.views.dropoff;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DropOffActivity_MembersInjector
    implements MembersInjector<DropOffActivity> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public DropOffActivity_MembersInjector(Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DropOffActivity> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new DropOffActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DropOffActivity instance) {
    // The provider is asked on every call, so the provider's scope decides whether instances share
    // one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DropOffActivity instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must be visible to this package, and a null argument
    // is stored as it is.
    instance.viewModelFactory = viewModelFactory;
  }
}
