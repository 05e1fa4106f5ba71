/*
 * This fills the chargePointsRepository field of a RicaricaViewModel. The injector stores one
 * Provider, and injectMembers takes an instance from it and assigns it through the static
 * injectChargePointsRepository, which can also be called alone.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica;

import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RicaricaViewModel_MembersInjector implements MembersInjector<RicaricaViewModel> {
  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  public RicaricaViewModel_MembersInjector(Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
  }

  public static MembersInjector<RicaricaViewModel> create(Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    return new RicaricaViewModel_MembersInjector(chargePointsRepositoryProvider);
  }

  @Override
  public void injectMembers(RicaricaViewModel instance) {
    // The provider is read each time, so repeated injection may swap the repository for another
    // instance.
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
  }

  public static void injectChargePointsRepository(RicaricaViewModel instance, ChargePointsRepository chargePointsRepository) {
    instance.chargePointsRepository = chargePointsRepository;
  }
}
