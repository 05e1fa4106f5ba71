/*
 * Implements FeedbackRepositoryComponent. The Builder collects a FeedbackServiceModule and an
 * AppComponent, and build() stops unless both were set. make() then assembles a FeedbackRepository
 * from the AppComponent's application and a FeedbackService made by the module. Nothing is cached,
 * so each make() returns a new repository with a new service.
 */
package com.lorsalia.nm.carsharing.environment.feedback;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerFeedbackRepositoryComponent implements FeedbackRepositoryComponent {
  private final AppComponent appComponent;

  private final FeedbackServiceModule feedbackServiceModule;

  private DaggerFeedbackRepositoryComponent(FeedbackServiceModule feedbackServiceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.feedbackServiceModule = feedbackServiceModuleParam;
  }

  public static FeedbackRepositoryComponent.Builder builder() {
    return new DaggerFeedbackRepositoryComponent.Builder();
  }

  @Override
  public FeedbackRepository make() {
    // Both inputs are null-checked: a null application from the AppComponent or a null service
    // from the module throws NullPointerException here, so no repository is built with a missing
    // part.
    return new FeedbackRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), FeedbackServiceModule_CreateFeedbackServiceFactory.createFeedbackService(feedbackServiceModule));
  }

  private static final class Builder implements FeedbackRepositoryComponent.Builder {
    private FeedbackServiceModule feedbackServiceModule;

    private AppComponent appComponent;

    @Override
    public Builder appModule(FeedbackServiceModule feedbackServiceModuleParam) {
      // A null argument is rejected with a NullPointerException at once, so build() can see null
      // only when this setter was never called.
      this.feedbackServiceModule = Preconditions.checkNotNull(feedbackServiceModuleParam);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public FeedbackRepositoryComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class, so a
      // forgotten setter surfaces at build() rather than later in make().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(feedbackServiceModule, FeedbackServiceModule.class);
      return new DaggerFeedbackRepositoryComponent(feedbackServiceModule, appComponent);
    }
  }
}
