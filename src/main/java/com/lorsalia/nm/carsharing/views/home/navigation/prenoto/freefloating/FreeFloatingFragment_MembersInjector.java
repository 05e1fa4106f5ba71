/*
 * Injects the viewModelFactory field of a FreeFloatingFragment once it exists. injectMembers pulls
 * one factory from the provider that was stored at construction and delegates to the static
 * injectViewModelFactory, which performs the single field write and can be called on its own.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeFloatingFragment_MembersInjector implements MembersInjector<FreeFloatingFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public FreeFloatingFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FreeFloatingFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new FreeFloatingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FreeFloatingFragment instance) {
    // The provider is consulted on every injection rather than cached here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FreeFloatingFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
