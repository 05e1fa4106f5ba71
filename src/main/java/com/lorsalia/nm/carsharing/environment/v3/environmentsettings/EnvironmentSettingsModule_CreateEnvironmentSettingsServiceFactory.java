/*
 * Dagger factory for the module's EnvironmentSettingsService provider. get() and the static
 * createEnvironmentSettingsService both call the module method, so each request yields a new
 * service. A null result throws NullPointerException with the message shown, because the provider
 * is not @Nullable. create() only wraps the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnvironmentSettingsModule_CreateEnvironmentSettingsServiceFactory implements Factory<EnvironmentSettingsService> {
  private final EnvironmentSettingsModule module;

  public EnvironmentSettingsModule_CreateEnvironmentSettingsServiceFactory(EnvironmentSettingsModule module) {
    this.module = module;
  }

  @Override
  public EnvironmentSettingsService get() {
    return createEnvironmentSettingsService(module);
  }

  public static EnvironmentSettingsModule_CreateEnvironmentSettingsServiceFactory create(EnvironmentSettingsModule module) {
    return new EnvironmentSettingsModule_CreateEnvironmentSettingsServiceFactory(module);
  }

  public static EnvironmentSettingsService createEnvironmentSettingsService(EnvironmentSettingsModule instance) {
    return Preconditions.checkNotNull(instance.createEnvironmentSettingsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
