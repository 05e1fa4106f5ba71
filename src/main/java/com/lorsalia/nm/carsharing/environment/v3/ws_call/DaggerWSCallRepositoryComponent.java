/*
 * Implements WSCallRepositoryComponent with no module: the Builder needs only an AppComponent, and
 * each make call builds a new WSCallRepository from that component's application and ws_call DAO.
 */
package com.lorsalia.nm.carsharing.environment.v3.ws_call;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWSCallRepositoryComponent implements WSCallRepositoryComponent {
  private final AppComponent appComponent;

  private DaggerWSCallRepositoryComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static WSCallRepositoryComponent.Builder builder() {
    return new DaggerWSCallRepositoryComponent.Builder();
  }

  @Override
  public WSCallRepository make() {
    // A null application or DAO from the AppComponent throws NullPointerException here.
    return new WSCallRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.wsCallDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements WSCallRepositoryComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public WSCallRepositoryComponent build() {
      // build throws IllegalStateException if appComponent was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWSCallRepositoryComponent(appComponent);
    }
  }
}
