/*
 * Sets the view-model factory field on a DashboardEmptyFragment after the fragment has been
 * created. injectMembers fetches a factory from the Provider on every call and passes it to the
 * static injectViewModelFactory, which is also usable on its own.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardEmptyFragment_MembersInjector implements MembersInjector<DashboardEmptyFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public DashboardEmptyFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DashboardEmptyFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new DashboardEmptyFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DashboardEmptyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DashboardEmptyFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // Written directly and without a null check, so viewModelFactory must stay visible from this
    // package; a later call replaces the stored value.
    instance.viewModelFactory = viewModelFactory;
  }
}
