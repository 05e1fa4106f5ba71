/*
 * Dagger component that builds EnvironmentSettingsRepository from an AppComponent and an
 * EnvironmentSettingsModule. Callers get a Builder from builder(), set both parts in either order
 * and call build(). make() then joins the application and five DAOs from the AppComponent with the
 * settings service made by the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerEnvironmentSettingsRepositoryComponent implements EnvironmentSettingsRepositoryComponent {
  private final AppComponent appComponent;

  private final EnvironmentSettingsModule environmentSettingsModule;

  private DaggerEnvironmentSettingsRepositoryComponent(EnvironmentSettingsModule environmentSettingsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.environmentSettingsModule = environmentSettingsModuleParam;
  }

  public static EnvironmentSettingsRepositoryComponent.Builder builder() {
    return new DaggerEnvironmentSettingsRepositoryComponent.Builder();
  }

  @Override
  public EnvironmentSettingsRepository make() {
    // Each call constructs a new repository and a new EnvironmentSettingsService. The DAOs are
    // passed in the constructor's order: settings, actions, booking actions, partnership, p2p.
    // Every AppComponent getter is checked, so a null from any of them throws NullPointerException
    // before the repository exists.
    return new EnvironmentSettingsRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), EnvironmentSettingsModule_CreateEnvironmentSettingsServiceFactory.createEnvironmentSettingsService(environmentSettingsModule), Preconditions.checkNotNull(appComponent.environmentSettingsDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.actionsDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.actionsBookingDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.partnershipDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.p2pDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements EnvironmentSettingsRepositoryComponent.Builder {
    private EnvironmentSettingsModule environmentSettingsModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(EnvironmentSettingsModule environmentSettingsModuleParam) {
      this.environmentSettingsModule = Preconditions.checkNotNull(environmentSettingsModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public EnvironmentSettingsRepositoryComponent build() {
      // Each check throws IllegalStateException naming the unset class, so a component is never
      // built with only one part set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(environmentSettingsModule, EnvironmentSettingsModule.class);
      return new DaggerEnvironmentSettingsRepositoryComponent(environmentSettingsModule, appComponent);
    }
  }
}
