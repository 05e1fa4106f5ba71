/*
 * Sets the view-model factory field on a FuturePrenotationFragment after the fragment exists.
 * injectMembers resolves the stored Provider on every call and hands the result to the static
 * injectViewModelFactory, which callers with their own factory can also use.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuturePrenotationFragment_MembersInjector implements MembersInjector<FuturePrenotationFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public FuturePrenotationFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FuturePrenotationFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new FuturePrenotationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FuturePrenotationFragment instance) {
    // The factory is fetched at injection time, not when this injector is built, so a Provider
    // that fails only makes injection fail.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FuturePrenotationFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // Direct assignment with no null check; it requires a field visible from this package, and a
    // later call replaces the stored value.
    instance.viewModelFactory = viewModelFactory;
  }
}
