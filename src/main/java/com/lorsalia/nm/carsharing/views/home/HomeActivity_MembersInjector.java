/*
 * Supplies a HomeActivity with its viewModelFactory after the activity has been created:
 * injectMembers reads one NewMobilityViewModelFactory from the provider and assigns it through
 * injectViewModelFactory.
 */
package com.lorsalia.nm.carsharing.views.home;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public HomeActivity_MembersInjector(Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The provider decides whether every activity gets the same factory or a new one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HomeActivity instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // Direct assignment requires the field to be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
