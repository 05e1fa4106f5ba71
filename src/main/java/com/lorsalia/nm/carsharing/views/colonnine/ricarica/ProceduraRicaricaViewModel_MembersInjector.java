/*
 * This sets the charge point repository of a ProceduraRicaricaViewModel. The Provider passed to
 * the constructor or to create is asked for an instance on each injectMembers call.
 * injectChargePointsRepository then writes that instance into the view model's field, which this
 * package must be able to reach.
 */
package com.lorsalia.nm.carsharing.views.colonnine.ricarica;

import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProceduraRicaricaViewModel_MembersInjector implements MembersInjector<ProceduraRicaricaViewModel> {
  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  public ProceduraRicaricaViewModel_MembersInjector(Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
  }

  public static MembersInjector<ProceduraRicaricaViewModel> create(Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    return new ProceduraRicaricaViewModel_MembersInjector(chargePointsRepositoryProvider);
  }

  @Override
  public void injectMembers(ProceduraRicaricaViewModel instance) {
    // A new get() runs on every call, so injecting twice replaces the repository from the first
    // injection.
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
  }

  public static void injectChargePointsRepository(ProceduraRicaricaViewModel instance, ChargePointsRepository chargePointsRepository) {
    instance.chargePointsRepository = chargePointsRepository;
  }
}
