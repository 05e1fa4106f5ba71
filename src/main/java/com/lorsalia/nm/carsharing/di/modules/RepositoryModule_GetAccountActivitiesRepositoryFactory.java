/*
 * Supplies an AccountActivitiesRepository: get() fetches the application from applicationProvider
 * and passes it to the module's getAccountActivitiesRepository method via the static helper.
 * Nothing is held here, so this class does not decide whether callers share one instance; each
 * get() calls the module again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetAccountActivitiesRepositoryFactory implements Factory<AccountActivitiesRepository> {
  private final RepositoryModule module;

  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetAccountActivitiesRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    // Only references are stored; applicationProvider is not called until get().
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountActivitiesRepository get() {
    return getAccountActivitiesRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetAccountActivitiesRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetAccountActivitiesRepositoryFactory(module, applicationProvider);
  }

  public static AccountActivitiesRepository getAccountActivitiesRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getAccountActivitiesRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
