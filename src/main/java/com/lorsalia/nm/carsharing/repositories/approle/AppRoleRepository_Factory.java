/*
 * Supplies AppRoleRepository objects for Dagger by taking the application from its single provider
 * on each get() and passing it to the repository constructor. create() wraps a provider, and
 * newInstance() builds straight from an application.
 */
package com.lorsalia.nm.carsharing.repositories.approle;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRoleRepository_Factory implements Factory<AppRoleRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  public AppRoleRepository_Factory(Provider<LorsaLiaApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRoleRepository get() {
    // A new repository per call; no instance is kept between calls.
    return newInstance(applicationProvider.get());
  }

  public static AppRoleRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider) {
    return new AppRoleRepository_Factory(applicationProvider);
  }

  public static AppRoleRepository newInstance(LorsaLiaApplication application) {
    return new AppRoleRepository(application);
  }
}
