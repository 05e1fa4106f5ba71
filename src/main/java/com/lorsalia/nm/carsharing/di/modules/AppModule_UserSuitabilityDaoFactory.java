/*
 * Provides a UserSuitabilityDao: get() resolves the AppDatabase through dbProvider and passes it
 * to the module's userSuitabilityDao method via the static helper. Nothing is cached, so every
 * get() repeats both calls.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.UserSuitabilityDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_UserSuitabilityDaoFactory implements Factory<UserSuitabilityDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  /**
   * The constructor only stores references; the database is first requested in get().
   */
  public AppModule_UserSuitabilityDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserSuitabilityDao get() {
    return userSuitabilityDao(module, dbProvider.get());
  }

  public static AppModule_UserSuitabilityDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_UserSuitabilityDaoFactory(module, dbProvider);
  }

  public static UserSuitabilityDao userSuitabilityDao(AppModule instance, AppDatabase db) {
    // A null from userSuitabilityDao is rejected with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.userSuitabilityDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
