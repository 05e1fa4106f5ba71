/*
 * Supplies a SplashViewModel with two repositories by field injection. create keeps one provider
 * for the app settings repository and one for the account activities repository. injectMembers
 * pulls an instance from each and hands it to the matching static setter.
 */
package com.lorsalia.nm.carsharing.views.splash;

import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<AppSettingsRepository> repositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  public SplashViewModel_MembersInjector(Provider<AppSettingsRepository> repositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
  }

  public static MembersInjector<SplashViewModel> create(Provider<AppSettingsRepository> repositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider) {
    return new SplashViewModel_MembersInjector(repositoryProvider, activitiesRepositoryProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // The settings repository is assigned before the activities repository, and both providers are
    // queried again on every call.
    injectRepository(instance, repositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
  }

  /**
   * Each setter only assigns its own field, so either repository can be set alone without the
   * other or any provider.
   */
  public static void injectRepository(SplashViewModel instance, AppSettingsRepository repository) {
    instance.repository = repository;
  }

  public static void injectActivitiesRepository(SplashViewModel instance, AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }
}
