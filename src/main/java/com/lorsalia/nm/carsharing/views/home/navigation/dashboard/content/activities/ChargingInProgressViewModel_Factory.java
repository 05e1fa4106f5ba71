/*
 * Builds ChargingInProgressViewModel instances from a single ChargePointsRepository Provider,
 * resolving it on each get call. newInstance builds the view model from a repository passed in
 * directly.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities;

import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargingInProgressViewModel_Factory implements Factory<ChargingInProgressViewModel> {
  private final Provider<ChargePointsRepository> chargingRepositoryProvider;

  public ChargingInProgressViewModel_Factory(
      Provider<ChargePointsRepository> chargingRepositoryProvider) {
    this.chargingRepositoryProvider = chargingRepositoryProvider;
  }

  @Override
  public ChargingInProgressViewModel get() {
    // Each call produces a new view model; whether the repository is shared between calls depends
    // on the Provider.
    return new ChargingInProgressViewModel(chargingRepositoryProvider.get());
  }

  public static ChargingInProgressViewModel_Factory create(
      Provider<ChargePointsRepository> chargingRepositoryProvider) {
    return new ChargingInProgressViewModel_Factory(chargingRepositoryProvider);
  }

  /**
   * The parameter is named chargingRepository, but its type is ChargePointsRepository, the same
   * type the Provider supplies.
   */
  public static ChargingInProgressViewModel newInstance(
      ChargePointsRepository chargingRepository) {
    return new ChargingInProgressViewModel(chargingRepository);
  }
}
