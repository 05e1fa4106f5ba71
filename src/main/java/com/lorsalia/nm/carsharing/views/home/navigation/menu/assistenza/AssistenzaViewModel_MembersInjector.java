/*
 * Sets the three repository fields of an AssistenzaViewModel for Dagger. The constructor and
 * create store one provider per field. injectMembers then asks each provider in turn and passes
 * each result to a static setter that writes the view model's field directly. The setters are
 * public and static, so each can also be called on its own to fill a single field.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.menu.assistenza;

import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository;
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository;
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssistenzaViewModel_MembersInjector implements MembersInjector<AssistenzaViewModel> {
  private final Provider<FeedbackRepository> feedbackRepositoryProvider;

  private final Provider<AccountActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider;

  /**
   * Providers are kept, not resolved, so no repository is obtained until injectMembers runs.
   */
  public AssistenzaViewModel_MembersInjector(Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    this.feedbackRepositoryProvider = feedbackRepositoryProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.environmentSettingsRepositoryProvider = environmentSettingsRepositoryProvider;
  }

  public static MembersInjector<AssistenzaViewModel> create(Provider<FeedbackRepository> feedbackRepositoryProvider,
      Provider<AccountActivitiesRepository> activitiesRepositoryProvider,
      Provider<EnvironmentSettingsRepository> environmentSettingsRepositoryProvider) {
    return new AssistenzaViewModel_MembersInjector(feedbackRepositoryProvider, activitiesRepositoryProvider, environmentSettingsRepositoryProvider);
  }

  @Override
  public void injectMembers(AssistenzaViewModel instance) {
    // The providers are asked in this order: feedback, activities, then environment settings. If
    // one throws, the fields before it are already set and the rest keep their old values.
    injectFeedbackRepository(instance, feedbackRepositoryProvider.get());
    injectActivitiesRepository(instance, activitiesRepositoryProvider.get());
    injectEnvironmentSettingsRepository(instance, environmentSettingsRepositoryProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null leaves the field null.
   */
  public static void injectFeedbackRepository(AssistenzaViewModel instance, FeedbackRepository feedbackRepository) {
    instance.feedbackRepository = feedbackRepository;
  }

  public static void injectActivitiesRepository(AssistenzaViewModel instance, AccountActivitiesRepository activitiesRepository) {
    instance.activitiesRepository = activitiesRepository;
  }

  public static void injectEnvironmentSettingsRepository(AssistenzaViewModel instance, EnvironmentSettingsRepository environmentSettingsRepository) {
    instance.environmentSettingsRepository = environmentSettingsRepository;
  }
}
