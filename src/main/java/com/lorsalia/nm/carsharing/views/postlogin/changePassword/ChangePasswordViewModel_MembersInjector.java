/*
 * Gives a ChangePasswordViewModel its AccountRepository after construction: injectMembers takes
 * one instance from the provider kept since create and stores it through injectAccountRepository.
 */
package com.lorsalia.nm.carsharing.views.postlogin.changePassword;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordViewModel_MembersInjector implements MembersInjector<ChangePasswordViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public ChangePasswordViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordViewModel> create(Provider<AccountRepository> accountRepositoryProvider) {
    return new ChangePasswordViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordViewModel instance) {
    // A fresh get() per call, so each injected view model receives whatever instance the
    // provider's scope yields.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  /**
   * Plain field assignment: the view model's accountRepository must be reachable from this
   * package, and the value is stored unchecked.
   */
  public static void injectAccountRepository(ChangePasswordViewModel instance, AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }
}
