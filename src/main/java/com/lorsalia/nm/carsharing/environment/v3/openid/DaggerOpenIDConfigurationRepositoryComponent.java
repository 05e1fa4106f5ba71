/*
 * Implements the OpenID configuration component. The builder collects the AppComponent and
 * OpenIDConfigurationModule, rejecting a null on arrival and a missing piece at build. make then
 * creates an OpenIDConfigurationRepository from the application and a service built by the module.
 * Every make call creates a new repository and a new service.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerOpenIDConfigurationRepositoryComponent implements OpenIDConfigurationRepositoryComponent {
  private final AppComponent appComponent;

  private final OpenIDConfigurationModule openIDConfigurationModule;

  private DaggerOpenIDConfigurationRepositoryComponent(OpenIDConfigurationModule openIDConfigurationModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.openIDConfigurationModule = openIDConfigurationModuleParam;
  }

  public static OpenIDConfigurationRepositoryComponent.Builder builder() {
    return new DaggerOpenIDConfigurationRepositoryComponent.Builder();
  }

  @Override
  public OpenIDConfigurationRepository make() {
    // Argument order follows the repository's injected constructor, application first; a null
    // application from the AppComponent throws a NullPointerException here.
    return new OpenIDConfigurationRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), OpenIDConfigurationModule_CreateOpenIDConfigurationServiceFactory.createOpenIDConfigurationService(openIDConfigurationModule));
  }

  /**
   * Setters may be called in any order and more than once; the last value wins.
   */
  private static final class Builder implements OpenIDConfigurationRepositoryComponent.Builder {
    private OpenIDConfigurationModule openIDConfigurationModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(OpenIDConfigurationModule openIDConfigurationModuleParam) {
      this.openIDConfigurationModule = Preconditions.checkNotNull(openIDConfigurationModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public OpenIDConfigurationRepositoryComponent build() {
      // Both pieces are required; when both are missing, the exception names AppComponent, because
      // it is checked first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(openIDConfigurationModule, OpenIDConfigurationModule.class);
      return new DaggerOpenIDConfigurationRepositoryComponent(openIDConfigurationModule, appComponent);
    }
  }
}
