/*
 * Hands Dagger a FeedbackService by calling FeedbackServiceModule.createFeedbackService.
 * DaggerFeedbackRepositoryComponent calls the static helper directly. The factory keeps no
 * instance, so each get() yields a new service built by the module.
 */
package com.lorsalia.nm.carsharing.environment.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackServiceModule_CreateFeedbackServiceFactory implements Factory<FeedbackService> {
  private final FeedbackServiceModule module;

  public FeedbackServiceModule_CreateFeedbackServiceFactory(FeedbackServiceModule module) {
    this.module = module;
  }

  @Override
  public FeedbackService get() {
    return createFeedbackService(module);
  }

  public static FeedbackServiceModule_CreateFeedbackServiceFactory create(FeedbackServiceModule module) {
    return new FeedbackServiceModule_CreateFeedbackServiceFactory(module);
  }

  public static FeedbackService createFeedbackService(FeedbackServiceModule instance) {
    // A null from the module throws NullPointerException here with this message.
    return Preconditions.checkNotNull(instance.createFeedbackService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
