/*
 * Sets the view-model factory field on a ChargingInProgressFragment after it is created.
 * injectMembers takes a factory from the Provider each time and passes it to the static
 * injectViewModelFactory, which can also be called directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargingInProgressFragment_MembersInjector implements MembersInjector<ChargingInProgressFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public ChargingInProgressFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ChargingInProgressFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new ChargingInProgressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChargingInProgressFragment instance) {
    // The Provider is read on each injection, so repeated calls may store different factories.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ChargingInProgressFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // No null check is made; the field must be non-private and reachable from this package, and it
    // is overwritten on every call.
    instance.viewModelFactory = viewModelFactory;
  }
}
