/*
 * Provides a PartnershipDao: each get() resolves the AppDatabase from dbProvider, then calls the
 * module's partnershipDao method with it. The factory holds no result, so repeated get() calls
 * repeat both steps.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.PartnershipDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PartnershipDaoFactory implements Factory<PartnershipDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  /**
   * Only references are kept here; dbProvider is not called until get().
   */
  public AppModule_PartnershipDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PartnershipDao get() {
    return partnershipDao(module, dbProvider.get());
  }

  public static AppModule_PartnershipDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_PartnershipDaoFactory(module, dbProvider);
  }

  public static PartnershipDao partnershipDao(AppModule instance, AppDatabase db) {
    // A null from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.partnershipDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
