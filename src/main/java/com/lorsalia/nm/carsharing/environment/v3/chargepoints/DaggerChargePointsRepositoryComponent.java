/*
 * Dagger component that builds ChargePointsRepository from an AppComponent and a
 * ChargePointsServiceModule. Callers get a Builder from builder(), set both parts in either order
 * and call build(). make() then pairs the application from the AppComponent with a service made by
 * the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerChargePointsRepositoryComponent implements ChargePointsRepositoryComponent {
  private final AppComponent appComponent;

  private final ChargePointsServiceModule chargePointsServiceModule;

  private DaggerChargePointsRepositoryComponent(ChargePointsServiceModule chargePointsServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.chargePointsServiceModule = chargePointsServiceModuleParam;
  }

  public static ChargePointsRepositoryComponent.Builder builder() {
    return new DaggerChargePointsRepositoryComponent.Builder();
  }

  @Override
  public ChargePointsRepository make() {
    // Each call constructs a new repository and a new ChargePointsService. Only application() is
    // taken from the AppComponent, and a null from it throws NullPointerException.
    return new ChargePointsRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), ChargePointsServiceModule_CreateChargePointsServiceFactory.createChargePointsService(chargePointsServiceModule));
  }

  private static final class Builder implements ChargePointsRepositoryComponent.Builder {
    private ChargePointsServiceModule chargePointsServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(ChargePointsServiceModule chargePointsServiceModuleParam) {
      this.chargePointsServiceModule = Preconditions.checkNotNull(chargePointsServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public ChargePointsRepositoryComponent build() {
      // Either check throws IllegalStateException naming the unset class, so both setters must be
      // called before build().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(chargePointsServiceModule, ChargePointsServiceModule.class);
      return new DaggerChargePointsRepositoryComponent(chargePointsServiceModule, appComponent);
    }
  }
}
