/*
 * Factory around BikesServiceModule.createBikesService. DaggerBikesRepositoryComponent calls the
 * static method directly, and get does the same for a held instance.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BikesServiceModule_CreateBikesServiceFactory implements Factory<BikesService> {
  private final BikesServiceModule module;

  public BikesServiceModule_CreateBikesServiceFactory(BikesServiceModule module) {
    this.module = module;
  }

  @Override
  public BikesService get() {
    return createBikesService(module);
  }

  public static BikesServiceModule_CreateBikesServiceFactory create(BikesServiceModule module) {
    return new BikesServiceModule_CreateBikesServiceFactory(module);
  }

  public static BikesService createBikesService(BikesServiceModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createBikesService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
