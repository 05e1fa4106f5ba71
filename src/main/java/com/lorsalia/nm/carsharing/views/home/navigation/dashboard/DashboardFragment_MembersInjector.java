/*
 * Sets the view-model factory field on a DashboardFragment that something else has already
 * created. injectMembers asks the stored Provider for a value on each call and hands it to the
 * static injectViewModelFactory, which callers holding a factory can also call directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public DashboardFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new DashboardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DashboardFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // This is a plain field write with no null check, so it needs viewModelFactory to be visible
    // from this package, and a second call overwrites the first value.
    instance.viewModelFactory = viewModelFactory;
  }
}
