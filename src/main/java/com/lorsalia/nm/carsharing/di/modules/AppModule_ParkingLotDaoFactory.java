/*
 * Supplies a ParkingLotDao: get() fetches the AppDatabase from dbProvider and hands it to the
 * module's parkingLotDao method via the static helper. No instance is retained, so each get()
 * calls both again.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.ParkingLotDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ParkingLotDaoFactory implements Factory<ParkingLotDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ParkingLotDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public ParkingLotDao get() {
    return parkingLotDao(module, dbProvider.get());
  }

  /**
   * Equivalent to the constructor; neither one resolves the provider.
   */
  public static AppModule_ParkingLotDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ParkingLotDaoFactory(module, dbProvider);
  }

  public static ParkingLotDao parkingLotDao(AppModule instance, AppDatabase db) {
    // checkNotNull converts a null from parkingLotDao into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.parkingLotDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
