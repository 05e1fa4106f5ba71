/*
 * Assembles BikesRepository from the application of an AppComponent and a BikesService from a
 * BikesServiceModule. The Builder takes both, and build verifies them. Every make call returns a
 * new repository holding a new BikesService, as neither is stored.
 */
package com.lorsalia.nm.carsharing.environment.v3.bikes;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBikesRepositoryComponent implements BikesRepositoryComponent {
  private final AppComponent appComponent;

  private final BikesServiceModule bikesServiceModule;

  private DaggerBikesRepositoryComponent(BikesServiceModule bikesServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.bikesServiceModule = bikesServiceModuleParam;
  }

  public static BikesRepositoryComponent.Builder builder() {
    return new DaggerBikesRepositoryComponent.Builder();
  }

  @Override
  public BikesRepository make() {
    // The arguments follow BikesRepository's constructor order, application then remote source,
    // and a null application throws NullPointerException.
    return new BikesRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), BikesServiceModule_CreateBikesServiceFactory.createBikesService(bikesServiceModule));
  }

  private static final class Builder implements BikesRepositoryComponent.Builder {
    private BikesServiceModule bikesServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(BikesServiceModule bikesServiceModuleParam) {
      // Null is refused at once, and a later call overwrites the earlier module.
      this.bikesServiceModule = Preconditions.checkNotNull(bikesServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public BikesRepositoryComponent build() {
      // Throws IllegalStateException for a missing AppComponent first, then for a missing module.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(bikesServiceModule, BikesServiceModule.class);
      return new DaggerBikesRepositoryComponent(bikesServiceModule, appComponent);
    }
  }
}
