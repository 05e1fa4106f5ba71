/*
 * Yields a BookingDao on demand by taking the AppDatabase from dbProvider and calling the module's
 * bookingDao method with it; nothing is stored between get() calls, so each call repeats both
 * steps.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.dao.v3.BookingDao;
import com.lorsalia.nm.carsharing.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_BookingDaoFactory implements Factory<BookingDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_BookingDaoFactory(AppModule module, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BookingDao get() {
    return bookingDao(module, dbProvider.get());
  }

  public static AppModule_BookingDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_BookingDaoFactory(module, dbProvider);
  }

  public static BookingDao bookingDao(AppModule instance, AppDatabase db) {
    // checkNotNull turns a null from bookingDao into a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.bookingDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
