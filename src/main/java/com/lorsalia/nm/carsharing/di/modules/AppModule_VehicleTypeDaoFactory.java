/*
 * Supplies a VehicleTypeDao by fetching the AppDatabase from dbProvider and calling the module's
 * vehicleTypeDao method with it. The factory keeps no result, so each get() repeats both the
 * provider call and the module call.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.VehicleTypeDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_VehicleTypeDaoFactory implements Factory<VehicleTypeDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_VehicleTypeDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VehicleTypeDao get() {
    return vehicleTypeDao(module, dbProvider.get());
  }

  public static AppModule_VehicleTypeDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_VehicleTypeDaoFactory(module, dbProvider);
  }

  public static VehicleTypeDao vehicleTypeDao(AppModule instance, AppDatabase db) {
    // checkNotNull throws a NullPointerException with this message if vehicleTypeDao returns null.
    return Preconditions.checkNotNull(instance.vehicleTypeDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
