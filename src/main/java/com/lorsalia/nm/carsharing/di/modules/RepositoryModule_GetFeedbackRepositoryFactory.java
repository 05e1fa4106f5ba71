/*
 * Supplies a FeedbackRepository to Dagger by calling RepositoryModule.getFeedbackRepository with
 * the application from its provider. get() goes through the static helper, so both paths share one
 * null check. No instance is kept here; each get() calls the module once more.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetFeedbackRepositoryFactory implements Factory<FeedbackRepository> {
  private final RepositoryModule module;

  /**
   * Read at each get(), not when the factory is built.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetFeedbackRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackRepository get() {
    return getFeedbackRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetFeedbackRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetFeedbackRepositoryFactory(module, applicationProvider);
  }

  public static FeedbackRepository getFeedbackRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null from the module fails at once with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.getFeedbackRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
