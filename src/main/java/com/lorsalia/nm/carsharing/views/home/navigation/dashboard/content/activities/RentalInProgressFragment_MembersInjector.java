/*
 * Completes a RentalInProgressFragment after it has been created by setting its viewModelFactory
 * field. The provider kept by the constructor or by create is queried only inside injectMembers,
 * which passes the result to the static injectViewModelFactory that does the actual assignment.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalInProgressFragment_MembersInjector implements MembersInjector<RentalInProgressFragment> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public RentalInProgressFragment_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RentalInProgressFragment> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new RentalInProgressFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RentalInProgressFragment instance) {
    // A factory is fetched from the provider on every injection. Whether two fragments end up
    // sharing one factory depends on how the provider is bound, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RentalInProgressFragment instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // Plain field assignment with no check, so a later call overwrites the factory set by an
    // earlier one.
    instance.viewModelFactory = viewModelFactory;
  }
}
