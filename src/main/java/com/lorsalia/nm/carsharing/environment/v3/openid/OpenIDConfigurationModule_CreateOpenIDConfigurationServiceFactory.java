/*
 * Exposes OpenIDConfigurationModule's provider as a Dagger Factory. get and the static method call
 * the module each time, so every call returns a new service, and a null result throws a
 * NullPointerException.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OpenIDConfigurationModule_CreateOpenIDConfigurationServiceFactory implements Factory<OpenIDConfigurationService> {
  private final OpenIDConfigurationModule module;

  public OpenIDConfigurationModule_CreateOpenIDConfigurationServiceFactory(OpenIDConfigurationModule module) {
    this.module = module;
  }

  @Override
  public OpenIDConfigurationService get() {
    return createOpenIDConfigurationService(module);
  }

  public static OpenIDConfigurationModule_CreateOpenIDConfigurationServiceFactory create(OpenIDConfigurationModule module) {
    return new OpenIDConfigurationModule_CreateOpenIDConfigurationServiceFactory(module);
  }

  /**
   * DaggerOpenIDConfigurationRepositoryComponent.make uses this static method directly rather than
   * a factory instance.
   */
  public static OpenIDConfigurationService createOpenIDConfigurationService(OpenIDConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.createOpenIDConfigurationService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
