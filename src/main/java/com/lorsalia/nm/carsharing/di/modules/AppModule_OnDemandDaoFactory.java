/*
 * Supplies an OnDemandDao: each get() takes the AppDatabase from dbProvider and passes it to the
 * module's onDemandDao method, keeping no instance between calls.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.OnDemandDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_OnDemandDaoFactory implements Factory<OnDemandDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_OnDemandDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public OnDemandDao get() {
    // The provider is consulted first; if it throws, the module method is never reached.
    return onDemandDao(module, dbProvider.get());
  }

  public static AppModule_OnDemandDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_OnDemandDaoFactory(module, dbProvider);
  }

  public static OnDemandDao onDemandDao(AppModule instance, AppDatabase db) {
    // checkNotNull throws a NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.onDemandDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
