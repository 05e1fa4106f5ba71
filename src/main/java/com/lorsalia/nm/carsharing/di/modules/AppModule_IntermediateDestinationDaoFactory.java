/*
 * Provides an IntermediateDestinationDao to the injection graph by resolving the AppDatabase from
 * dbProvider and calling the module's intermediateDestinationDao method with it. The factory
 * caches nothing, so each get() goes back to the provider and the module.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.IntermediateDestinationDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_IntermediateDestinationDaoFactory implements Factory<IntermediateDestinationDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  /**
   * The provider is stored unresolved, so building this factory makes no call to dbProvider.get().
   */
  public AppModule_IntermediateDestinationDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public IntermediateDestinationDao get() {
    return intermediateDestinationDao(module, dbProvider.get());
  }

  public static AppModule_IntermediateDestinationDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_IntermediateDestinationDaoFactory(module, dbProvider);
  }

  public static IntermediateDestinationDao intermediateDestinationDao(AppModule instance, AppDatabase db) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.intermediateDestinationDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
