/*
 * Supplies a ChargePointsRepository to Dagger by calling
 * RepositoryModule.getChargePointsRepository with the application from its provider. get() goes
 * through the static helper, so both paths apply the same null check. The factory holds only the
 * module and the provider and caches nothing.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetChargePointsRepositoryFactory implements Factory<ChargePointsRepository> {
  private final RepositoryModule module;

  /**
   * Looked up on each get(), so the application is only requested when a repository is.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetChargePointsRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChargePointsRepository get() {
    return getChargePointsRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetChargePointsRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetChargePointsRepositoryFactory(module, applicationProvider);
  }

  public static ChargePointsRepository getChargePointsRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // A null repository from the module is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.getChargePointsRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
