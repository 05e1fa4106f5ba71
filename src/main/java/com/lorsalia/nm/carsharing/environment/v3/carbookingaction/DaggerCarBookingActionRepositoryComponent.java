/*
 * Dagger component that builds CarBookingActionRepository from an AppComponent and a
 * CarBookingActionServiceModule. Callers get a Builder from builder(), set both parts in either
 * order and call build(). make() then combines the application and booking DAO taken from the
 * AppComponent with a service made by the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerCarBookingActionRepositoryComponent implements CarBookingActionRepositoryComponent {
  private final AppComponent appComponent;

  private final CarBookingActionServiceModule carBookingActionServiceModule;

  private DaggerCarBookingActionRepositoryComponent(CarBookingActionServiceModule carBookingActionServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.carBookingActionServiceModule = carBookingActionServiceModuleParam;
  }

  public static CarBookingActionRepositoryComponent.Builder builder() {
    return new DaggerCarBookingActionRepositoryComponent.Builder();
  }

  @Override
  public CarBookingActionRepository make() {
    // Each call constructs a new repository and, through the module, a new
    // CarBookingActionService. If the AppComponent returns null for application() or bookingDao(),
    // a NullPointerException is thrown before the constructor runs.
    return new CarBookingActionRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), CarBookingActionServiceModule_CreateCarBookingActionServiceFactory.createCarBookingActionService(carBookingActionServiceModule), Preconditions.checkNotNull(appComponent.bookingDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements CarBookingActionRepositoryComponent.Builder {
    private CarBookingActionServiceModule carBookingActionServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(CarBookingActionServiceModule carBookingActionServiceModuleParam) {
      this.carBookingActionServiceModule = Preconditions.checkNotNull(carBookingActionServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public CarBookingActionRepositoryComponent build() {
      // Both checks throw IllegalStateException naming the unset class, so a component can't be
      // built without either part. Nulls are already rejected by the setters.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(carBookingActionServiceModule, CarBookingActionServiceModule.class);
      return new DaggerCarBookingActionRepositoryComponent(carBookingActionServiceModule, appComponent);
    }
  }
}
