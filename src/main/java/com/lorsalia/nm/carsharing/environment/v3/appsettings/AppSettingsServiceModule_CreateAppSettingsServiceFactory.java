/*
 * Factory for AppSettingsServiceModule's provider. DaggerAppSettingsRepositoryComponent calls the
 * static createAppSettingsService, while get serves callers that hold a Factory instance.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsServiceModule_CreateAppSettingsServiceFactory implements Factory<AppSettingsService> {
  private final AppSettingsServiceModule module;

  public AppSettingsServiceModule_CreateAppSettingsServiceFactory(AppSettingsServiceModule module) {
    this.module = module;
  }

  @Override
  public AppSettingsService get() {
    return createAppSettingsService(module);
  }

  public static AppSettingsServiceModule_CreateAppSettingsServiceFactory create(AppSettingsServiceModule module) {
    return new AppSettingsServiceModule_CreateAppSettingsServiceFactory(module);
  }

  public static AppSettingsService createAppSettingsService(AppSettingsServiceModule instance) {
    // A null from the provider throws NullPointerException, and otherwise each call yields a new
    // AppSettingsService.
    return Preconditions.checkNotNull(instance.createAppSettingsService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
