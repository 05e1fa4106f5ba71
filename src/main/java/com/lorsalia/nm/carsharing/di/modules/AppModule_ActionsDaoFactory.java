/*
 * Provides an ActionsDao: each get() resolves the AppDatabase from dbProvider and hands it to the
 * module's actionsDao method via the static helper, keeping no instance between calls.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.ActionsDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ActionsDaoFactory implements Factory<ActionsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ActionsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    // Storing the provider rather than a database defers resolving the database until get() runs.
    this.dbProvider = dbProvider;
  }

  @Override
  public ActionsDao get() {
    return actionsDao(module, dbProvider.get());
  }

  public static AppModule_ActionsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ActionsDaoFactory(module, dbProvider);
  }

  public static ActionsDao actionsDao(AppModule instance, AppDatabase db) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.actionsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
