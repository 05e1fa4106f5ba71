/*
 * Supplies an AccountDao, obtained from the module's pushNotificationBeanDao method with the
 * AppDatabase that dbProvider returns. No instance is kept, so each get() asks the provider and
 * the module again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.AccountDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PushNotificationBeanDaoFactory implements Factory<AccountDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_PushNotificationBeanDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountDao get() {
    // The static helper is the only place in this class that calls the module method, so the null
    // check applies to every get().
    return pushNotificationBeanDao(module, dbProvider.get());
  }

  public static AppModule_PushNotificationBeanDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_PushNotificationBeanDaoFactory(module, dbProvider);
  }

  public static AccountDao pushNotificationBeanDao(AppModule instance, AppDatabase db) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.pushNotificationBeanDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
