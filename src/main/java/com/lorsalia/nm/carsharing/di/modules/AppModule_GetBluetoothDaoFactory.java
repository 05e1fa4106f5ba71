/*
 * Supplies a BluetoothTokenDao for injection by taking the AppDatabase from its provider and
 * handing it to AppModule.getBluetoothDao, rejecting a null result.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.BluetoothTokenDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetBluetoothDaoFactory implements Factory<BluetoothTokenDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_GetBluetoothDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BluetoothTokenDao get() {
    // Fetches the database again on every call, and this class keeps no cached DAO between calls.
    return getBluetoothDao(module, dbProvider.get());
  }

  public static AppModule_GetBluetoothDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_GetBluetoothDaoFactory(module, dbProvider);
  }

  public static BluetoothTokenDao getBluetoothDao(AppModule instance, AppDatabase db) {
    // A null from the module method raises NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.getBluetoothDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
