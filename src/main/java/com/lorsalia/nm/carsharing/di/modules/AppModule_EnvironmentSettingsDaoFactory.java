/*
 * Provides an EnvironmentSettingsDao by resolving the AppDatabase from dbProvider and handing it
 * to the module's environmentSettingsDao method. No instance is kept, so each get() fetches the
 * database and calls the module again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.EnvironmentSettingsDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_EnvironmentSettingsDaoFactory implements Factory<EnvironmentSettingsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  /**
   * Only references are stored; the database is not touched until get() runs.
   */
  public AppModule_EnvironmentSettingsDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public EnvironmentSettingsDao get() {
    return environmentSettingsDao(module, dbProvider.get());
  }

  public static AppModule_EnvironmentSettingsDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_EnvironmentSettingsDaoFactory(module, dbProvider);
  }

  public static EnvironmentSettingsDao environmentSettingsDao(AppModule instance, AppDatabase db) {
    // checkNotNull throws a NullPointerException with this message when the module yields null.
    return Preconditions.checkNotNull(instance.environmentSettingsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
