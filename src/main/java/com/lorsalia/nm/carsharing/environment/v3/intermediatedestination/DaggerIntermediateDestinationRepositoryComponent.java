/*
 * Dagger component that builds IntermediateDestinationRepository from an AppComponent and an
 * IntermediateDestinationServiceModule. Callers get a Builder from builder(), set both parts in
 * either order and call build(). make() then combines the application and intermediate destination
 * DAO from the AppComponent with a service made by the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerIntermediateDestinationRepositoryComponent implements IntermediateDestinationRepositoryComponent {
  private final AppComponent appComponent;

  private final IntermediateDestinationServiceModule intermediateDestinationServiceModule;

  private DaggerIntermediateDestinationRepositoryComponent(IntermediateDestinationServiceModule intermediateDestinationServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.intermediateDestinationServiceModule = intermediateDestinationServiceModuleParam;
  }

  public static IntermediateDestinationRepositoryComponent.Builder builder() {
    return new DaggerIntermediateDestinationRepositoryComponent.Builder();
  }

  @Override
  public IntermediateDestinationRepository make() {
    // Each call constructs a new repository and, through the module's factory, a new
    // IntermediateDestinationService. If the AppComponent returns null for application() or
    // intermediateDestinationDao(), a NullPointerException is thrown before the constructor runs.
    return new IntermediateDestinationRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), IntermediateDestinationServiceModule_CreateIntermediateDestinationServiceFactory.createIntermediateDestinationService(intermediateDestinationServiceModule), Preconditions.checkNotNull(appComponent.intermediateDestinationDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements IntermediateDestinationRepositoryComponent.Builder {
    private IntermediateDestinationServiceModule intermediateDestinationServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(IntermediateDestinationServiceModule intermediateDestinationServiceModuleParam) {
      this.intermediateDestinationServiceModule = Preconditions.checkNotNull(intermediateDestinationServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public IntermediateDestinationRepositoryComponent build() {
      // Both checks throw IllegalStateException naming the unset class, so build() fails unless
      // appComponent and appModule were both called. Null arguments are already refused by those
      // setters.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(intermediateDestinationServiceModule, IntermediateDestinationServiceModule.class);
      return new DaggerIntermediateDestinationRepositoryComponent(intermediateDestinationServiceModule, appComponent);
    }
  }
}
