/*
 * Dagger Factory for the module's AccountActivitiesService provider. Both get and the static
 * createAccountActivitiesService call the module's method and reject a null result.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory implements Factory<AccountActivitiesService> {
  private final AccountActivitiesServiceModule module;

  /**
   * Holds the module whose provider get calls, and because the module caches nothing, each get
   * builds a new service.
   */
  public AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory(AccountActivitiesServiceModule module) {
    this.module = module;
  }

  @Override
  public AccountActivitiesService get() {
    return createAccountActivitiesService(module);
  }

  public static AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory create(AccountActivitiesServiceModule module) {
    return new AccountActivitiesServiceModule_CreateAccountActivitiesServiceFactory(module);
  }

  public static AccountActivitiesService createAccountActivitiesService(AccountActivitiesServiceModule instance) {
    // A null from the provider throws NullPointerException with this message instead of reaching
    // the component.
    return Preconditions.checkNotNull(instance.createAccountActivitiesService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
