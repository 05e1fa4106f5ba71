/*
 * Supplies an AccountService to Dagger by calling AccountModule.createAccountService, which builds
 * a new service from the module's application on every call. So each get() yields a fresh service.
 */
package com.lorsalia.nm.carsharing.environment.v3.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountModule_CreateAccountServiceFactory implements Factory<AccountService> {
  private final AccountModule module;

  public AccountModule_CreateAccountServiceFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public AccountService get() {
    return createAccountService(module);
  }

  public static AccountModule_CreateAccountServiceFactory create(AccountModule module) {
    return new AccountModule_CreateAccountServiceFactory(module);
  }

  public static AccountService createAccountService(AccountModule instance) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.createAccountService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
