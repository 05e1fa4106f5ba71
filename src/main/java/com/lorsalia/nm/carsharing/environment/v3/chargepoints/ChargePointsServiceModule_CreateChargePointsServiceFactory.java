/*
 * Dagger factory for the module's ChargePointsService provider. get() and the static
 * createChargePointsService both call the module method, so each request yields a new service. A
 * null result throws NullPointerException with the given message, as the provider is not
 * @Nullable. create() only wraps the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChargePointsServiceModule_CreateChargePointsServiceFactory implements Factory<ChargePointsService> {
  private final ChargePointsServiceModule module;

  public ChargePointsServiceModule_CreateChargePointsServiceFactory(ChargePointsServiceModule module) {
    this.module = module;
  }

  @Override
  public ChargePointsService get() {
    return createChargePointsService(module);
  }

  public static ChargePointsServiceModule_CreateChargePointsServiceFactory create(ChargePointsServiceModule module) {
    return new ChargePointsServiceModule_CreateChargePointsServiceFactory(module);
  }

  public static ChargePointsService createChargePointsService(ChargePointsServiceModule instance) {
    return Preconditions.checkNotNull(instance.createChargePointsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
