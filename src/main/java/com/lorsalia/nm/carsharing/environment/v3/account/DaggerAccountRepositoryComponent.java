/*
 * Builds AccountRepository instances by combining an AccountModule with the application and four
 * DAOs exposed by an AppComponent. The Builder collects both inputs, and build checks that both
 * are present before the private constructor stores them. Each make call then asks the module and
 * the AppComponent again, so this component keeps no instance of its own between calls.
 */
package com.lorsalia.nm.carsharing.environment.v3.account;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerAccountRepositoryComponent implements AccountRepositoryComponent {
  private final AppComponent appComponent;

  private final AccountModule accountModule;

  private DaggerAccountRepositoryComponent(AccountModule accountModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.accountModule = accountModuleParam;
  }

  /**
   * Returns a new, empty builder on each call, and both appComponent and appModule must be set
   * before build.
   */
  public static AccountRepositoryComponent.Builder builder() {
    return new DaggerAccountRepositoryComponent.Builder();
  }

  @Override
  public AccountRepository make() {
    // Each AppComponent getter is null-checked, so a null application or DAO throws
    // NullPointerException before the repository is constructed. The arguments go in this order:
    // application, account service, then the push notifications, privacy confirm, info app mobile
    // and dictionary DAOs.
    return new AccountRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), AccountModule_CreateAccountServiceFactory.createAccountService(accountModule), Preconditions.checkNotNull(appComponent.pushNotificationsBeanOutputDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.privacyConfirmDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.infoAppMobileDao(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.dictionaryDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements AccountRepositoryComponent.Builder {
    private AccountModule accountModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(AccountModule accountModuleParam) {
      // Null is refused at once with NullPointerException, and a second call replaces the earlier
      // module.
      this.accountModule = Preconditions.checkNotNull(accountModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public AccountRepositoryComponent build() {
      // A missing input throws IllegalStateException naming its class, and the AppComponent is
      // checked before the module.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(accountModule, AccountModule.class);
      return new DaggerAccountRepositoryComponent(accountModule, appComponent);
    }
  }
}
