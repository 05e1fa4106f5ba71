/*
 * Sets the BikesRepository field of a BikeViewModel for Dagger. The provider is resolved only when
 * injectMembers runs, and the static setter assigns its result to the field directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike;

import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeViewModel_MembersInjector implements MembersInjector<BikeViewModel> {
  private final Provider<BikesRepository> bikesRepositoryProvider;

  public BikeViewModel_MembersInjector(Provider<BikesRepository> bikesRepositoryProvider) {
    this.bikesRepositoryProvider = bikesRepositoryProvider;
  }

  public static MembersInjector<BikeViewModel> create(Provider<BikesRepository> bikesRepositoryProvider) {
    return new BikeViewModel_MembersInjector(bikesRepositoryProvider);
  }

  @Override
  public void injectMembers(BikeViewModel instance) {
    // Asked on every injection. Whether the same instance comes back each time depends on the
    // provider's binding.
    injectBikesRepository(instance, bikesRepositoryProvider.get());
  }

  public static void injectBikesRepository(BikeViewModel instance, BikesRepository bikesRepository) {
    instance.bikesRepository = bikesRepository;
  }
}
