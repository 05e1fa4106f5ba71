/*
 * Gives a LoginActivity its viewModelFactory after the activity exists. injectMembers resolves the
 * stored provider once per call and passes the factory to the static injectViewModelFactory, which
 * does the field assignment.
 */
package com.lorsalia.nm.carsharing.views.login;

import com.lorsalia.nm.carsharing.di.NewMobilityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<NewMobilityViewModelFactory> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<NewMobilityViewModelFactory> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The provider is asked each time an activity is injected. Sharing of one factory across
    // activities depends on the provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginActivity instance,
      NewMobilityViewModelFactory viewModelFactory) {
    // This writes the field directly, with no check for null, and replaces any earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
