/*
 * Sets the view-model factory field on a DashboardActivitiesFragment after the fragment exists.
 * injectMembers resolves the stored Provider on every call and delegates to the static
 * injectViewModelFactory, which can also take a factory supplied directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivitiesFragment_MembersInjector implements MembersInjector<DashboardActivitiesFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public DashboardActivitiesFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DashboardActivitiesFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new DashboardActivitiesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardActivitiesFragment instance) {
    // Calls get on each injection, so a fragment injected twice receives whatever the Provider
    // returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DashboardActivitiesFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // The value is written as given, with no null check, and needs a field that is not private and
    // is reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
