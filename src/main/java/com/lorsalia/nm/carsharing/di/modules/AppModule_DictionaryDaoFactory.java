/*
 * Supplies a DictionaryDao: get() resolves the AppDatabase through dbProvider, then calls the
 * module's dictionaryDao method with it via the static helper. The factory keeps no result, so
 * every get() goes through the provider and the module anew.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.DictionaryDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_DictionaryDaoFactory implements Factory<DictionaryDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_DictionaryDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DictionaryDao get() {
    return dictionaryDao(module, dbProvider.get());
  }

  public static AppModule_DictionaryDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_DictionaryDaoFactory(module, dbProvider);
  }

  public static DictionaryDao dictionaryDao(AppModule instance, AppDatabase db) {
    // A null return from dictionaryDao is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.dictionaryDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
