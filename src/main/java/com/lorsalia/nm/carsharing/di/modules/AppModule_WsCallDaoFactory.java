/*
 * Provides a WSCallDao: each get() takes the AppDatabase from dbProvider and hands it to the
 * module's wsCallDao method, holding no instance between calls.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.WSCallDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_WsCallDaoFactory implements Factory<WSCallDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_WsCallDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public WSCallDao get() {
    // The provider runs before the module method; if it throws, wsCallDao is never called.
    return wsCallDao(module, dbProvider.get());
  }

  public static AppModule_WsCallDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_WsCallDaoFactory(module, dbProvider);
  }

  public static WSCallDao wsCallDao(AppModule instance, AppDatabase db) {
    // A null from wsCallDao becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.wsCallDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
