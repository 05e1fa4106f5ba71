/*
 * Supplies an InfoAppMobileDao: get() asks dbProvider for the AppDatabase and passes it to the
 * module's infoAppMobileDao method via the static helper. No result is retained, so every get()
 * runs both calls again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.InfoAppMobileDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_InfoAppMobileDaoFactory implements Factory<InfoAppMobileDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_InfoAppMobileDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public InfoAppMobileDao get() {
    return infoAppMobileDao(module, dbProvider.get());
  }

  public static AppModule_InfoAppMobileDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_InfoAppMobileDaoFactory(module, dbProvider);
  }

  public static InfoAppMobileDao infoAppMobileDao(AppModule instance, AppDatabase db) {
    // A null from infoAppMobileDao stops here as a NullPointerException with this message rather
    // than reaching the caller.
    return Preconditions.checkNotNull(instance.infoAppMobileDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
