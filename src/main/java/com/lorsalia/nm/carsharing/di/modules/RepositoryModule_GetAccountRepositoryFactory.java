/*
 * Provides an AccountRepository by taking the application from applicationProvider and passing it
 * to the module's getAccountRepository method through the static helper. No repository is
 * retained, so each get() runs both the provider and the module method again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetAccountRepositoryFactory implements Factory<AccountRepository> {
  private final RepositoryModule module;

  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetAccountRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AccountRepository get() {
    // The provider is resolved before the module is called; if it throws, getAccountRepository is
    // not reached.
    return getAccountRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetAccountRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetAccountRepositoryFactory(module, applicationProvider);
  }

  public static AccountRepository getAccountRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getAccountRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
