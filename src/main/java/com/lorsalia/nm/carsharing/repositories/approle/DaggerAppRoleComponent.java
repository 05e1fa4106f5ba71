/*
 * Builds AppRoleRepository objects from an AppComponent. builder() returns a Builder,
 * appComponent() stores the component, and build() creates this class. Each later make()
 * constructs a new repository around the application that the component exposes.
 */
package com.lorsalia.nm.carsharing.repositories.approle;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAppRoleComponent implements AppRoleComponent {
  private final AppComponent appComponent;

  private DaggerAppRoleComponent(AppComponent appComponent) {

    this.appComponent = appComponent;
  }

  public static AppRoleComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public AppRoleRepository make() {
    // If the AppComponent returns a null application, a NullPointerException with the message
    // shown is thrown instead of creating a repository.
    return new AppRoleRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements AppRoleComponent.Builder {
    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AppRoleComponent build() {
      // Throws IllegalStateException when appComponent() was never called before build().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAppRoleComponent(appComponent);
    }
  }
}
