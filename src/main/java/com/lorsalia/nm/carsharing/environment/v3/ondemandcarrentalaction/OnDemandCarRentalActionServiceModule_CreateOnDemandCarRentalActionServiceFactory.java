/*
 * Wraps OnDemandCarRentalActionServiceModule as a Dagger Factory. get delegates to the static
 * method, which calls the module's provider on every use and throws a NullPointerException with
 * the given message if it returns null, so no service instance is kept.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory implements Factory<OnDemandCarRentalActionService> {
  private final OnDemandCarRentalActionServiceModule module;

  public OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory(OnDemandCarRentalActionServiceModule module) {
    this.module = module;
  }

  @Override
  public OnDemandCarRentalActionService get() {
    return createOnDemandCarRentalActionService(module);
  }

  public static OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory create(OnDemandCarRentalActionServiceModule module) {
    return new OnDemandCarRentalActionServiceModule_CreateOnDemandCarRentalActionServiceFactory(module);
  }

  /**
   * DaggerOnDemandCarRentalActionRepositoryComponent.make calls this static method directly,
   * without creating the factory.
   */
  public static OnDemandCarRentalActionService createOnDemandCarRentalActionService(OnDemandCarRentalActionServiceModule instance) {
    return Preconditions.checkNotNull(instance.createOnDemandCarRentalActionService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
