/*
 * Builds BluetoothTokenRepository objects for Dagger. The three providers are stored at
 * construction, and each get() call pulls one application, one BluetoothTokenService and one
 * BluetoothTokenDao from them. It then hands them to the repository constructor through
 * newInstance(). Nothing is cached here, so each get() yields a new repository, though the
 * dependencies may be shared if the providers return shared objects.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.dao.v3.BluetoothTokenDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothTokenRepository_Factory implements Factory<BluetoothTokenRepository> {
  private final Provider<LorsaLiaApplication> applicationProvider;

  private final Provider<BluetoothTokenService> remoteSourceProvider;

  private final Provider<BluetoothTokenDao> bluetoothTokenDaoProvider;

  public BluetoothTokenRepository_Factory(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<BluetoothTokenService> remoteSourceProvider,
      Provider<BluetoothTokenDao> bluetoothTokenDaoProvider) {
    this.applicationProvider = applicationProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.bluetoothTokenDaoProvider = bluetoothTokenDaoProvider;
  }

  @Override
  public BluetoothTokenRepository get() {
    // The providers are asked in the constructor's parameter order, and their values are not
    // checked for null here.
    return newInstance(
        applicationProvider.get(), remoteSourceProvider.get(), bluetoothTokenDaoProvider.get());
  }

  public static BluetoothTokenRepository_Factory create(
      Provider<LorsaLiaApplication> applicationProvider,
      Provider<BluetoothTokenService> remoteSourceProvider,
      Provider<BluetoothTokenDao> bluetoothTokenDaoProvider) {
    return new BluetoothTokenRepository_Factory(
        applicationProvider, remoteSourceProvider, bluetoothTokenDaoProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all three dependencies;
   * get() also routes through it.
   */
  public static BluetoothTokenRepository newInstance(
      LorsaLiaApplication application,
      BluetoothTokenService remoteSource,
      BluetoothTokenDao bluetoothTokenDao) {
    return new BluetoothTokenRepository(application, remoteSource, bluetoothTokenDao);
  }
}
