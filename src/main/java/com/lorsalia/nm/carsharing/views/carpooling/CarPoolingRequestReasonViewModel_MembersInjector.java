/*
 * This sets the accountRepository field of a CarPoolingRequestReasonViewModel. The injector keeps
 * one Provider, and injectMembers takes an instance from it and writes it through the static
 * injectAccountRepository.
 */
package com.lorsalia.nm.carsharing.views.carpooling;

import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarPoolingRequestReasonViewModel_MembersInjector implements MembersInjector<CarPoolingRequestReasonViewModel> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public CarPoolingRequestReasonViewModel_MembersInjector(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MembersInjector<CarPoolingRequestReasonViewModel> create(Provider<AccountRepository> accountRepositoryProvider) {
    return new CarPoolingRequestReasonViewModel_MembersInjector(accountRepositoryProvider);
  }

  @Override
  public void injectMembers(CarPoolingRequestReasonViewModel instance) {
    // get() runs on every call, so a second injection may replace the field with a different
    // instance.
    injectAccountRepository(instance, accountRepositoryProvider.get());
  }

  public static void injectAccountRepository(CarPoolingRequestReasonViewModel instance, AccountRepository accountRepository) {
    // Whatever the provider returns, null included, is stored.
    instance.accountRepository = accountRepository;
  }
}
