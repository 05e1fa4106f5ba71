/*
 * Assembles AppSettingsRepository from the application exposed by an AppComponent and the
 * AppSettingsService made by an AppSettingsServiceModule. The Builder gathers both, and build
 * insists that both are set. Each make call then constructs a new repository with a new service,
 * since neither is kept.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAppSettingsRepositoryComponent implements AppSettingsRepositoryComponent {
  private final AppComponent appComponent;

  private final AppSettingsServiceModule appSettingsServiceModule;

  private DaggerAppSettingsRepositoryComponent(AppSettingsServiceModule appSettingsServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.appSettingsServiceModule = appSettingsServiceModuleParam;
  }

  public static AppSettingsRepositoryComponent.Builder builder() {
    return new DaggerAppSettingsRepositoryComponent.Builder();
  }

  @Override
  public AppSettingsRepository make() {
    // A null application from AppComponent throws NullPointerException here, and the service goes
    // through the factory's static method, which null-checks it too.
    return new AppSettingsRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), AppSettingsServiceModule_CreateAppSettingsServiceFactory.createAppSettingsService(appSettingsServiceModule));
  }

  private static final class Builder implements AppSettingsRepositoryComponent.Builder {
    private AppSettingsServiceModule appSettingsServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(AppSettingsServiceModule appSettingsServiceModuleParam) {
      // Null fails at once, and calling again replaces the earlier module.
      this.appSettingsServiceModule = Preconditions.checkNotNull(appSettingsServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public AppSettingsRepositoryComponent build() {
      // Throws IllegalStateException naming the first missing input, with AppComponent checked
      // before the module, so setting only appModule fails here.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(appSettingsServiceModule, AppSettingsServiceModule.class);
      return new DaggerAppSettingsRepositoryComponent(appSettingsServiceModule, appComponent);
    }
  }
}
