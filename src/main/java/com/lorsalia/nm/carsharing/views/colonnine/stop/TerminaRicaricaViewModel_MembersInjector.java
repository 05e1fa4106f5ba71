/*
 * This supplies the charge point repository to a TerminaRicaricaViewModel. create or the
 * constructor keeps a single Provider. Each injectMembers call gets an instance from it and stores
 * it in the view model's chargePointsRepository field by direct assignment.
 */
package com.lorsalia.nm.carsharing.views.colonnine.stop;

import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TerminaRicaricaViewModel_MembersInjector implements MembersInjector<TerminaRicaricaViewModel> {
  private final Provider<ChargePointsRepository> chargePointsRepositoryProvider;

  public TerminaRicaricaViewModel_MembersInjector(Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    this.chargePointsRepositoryProvider = chargePointsRepositoryProvider;
  }

  public static MembersInjector<TerminaRicaricaViewModel> create(Provider<ChargePointsRepository> chargePointsRepositoryProvider) {
    return new TerminaRicaricaViewModel_MembersInjector(chargePointsRepositoryProvider);
  }

  @Override
  public void injectMembers(TerminaRicaricaViewModel instance) {
    // The instance depends on the provider's scope and may differ from one call to the next.
    injectChargePointsRepository(instance, chargePointsRepositoryProvider.get());
  }

  public static void injectChargePointsRepository(TerminaRicaricaViewModel instance, ChargePointsRepository chargePointsRepository) {
    // No check is made here, so a null from the provider ends up in the field.
    instance.chargePointsRepository = chargePointsRepository;
  }
}
