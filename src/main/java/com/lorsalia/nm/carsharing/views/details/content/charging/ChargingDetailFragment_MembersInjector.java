/*
 * Fills the viewModelFactory field of a ChargingDetailFragment. The NewMobilityViewModelFactory
 * comes from the provider given to create(), and injectMembers() fetches it and assigns it through
 * injectViewModelFactory(). That static method can also be called with a factory obtained
 * elsewhere.
 */
package com.lorsalia.nm.carsharing.views.details.content.charging;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingDetailFragment_MembersInjector implements MembersInjector<ChargingDetailFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public ChargingDetailFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChargingDetailFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new ChargingDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChargingDetailFragment instance) {
    // A fresh provider lookup on each injection; this class keeps no factory of its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChargingDetailFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
