/*
 * Supplies an IntermediateDestinationRepository to Dagger by passing the application from its
 * provider to RepositoryModule.getIntermediateDestinationRepository. get() delegates to the static
 * helper, so both routes enforce the same non-null rule. Nothing is cached; each get() calls the
 * module again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetIntermediateDestinationRepositoryFactory implements Factory<IntermediateDestinationRepository> {
  private final RepositoryModule module;

  /**
   * Resolved on each get(), so constructing the factory does not yet require the application.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetIntermediateDestinationRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IntermediateDestinationRepository get() {
    return getIntermediateDestinationRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetIntermediateDestinationRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetIntermediateDestinationRepositoryFactory(module, applicationProvider);
  }

  public static IntermediateDestinationRepository getIntermediateDestinationRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null from the module throws NullPointerException here with this message, so callers never
    // receive a null repository.
    return Preconditions.checkNotNull(instance.getIntermediateDestinationRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
