/*
 * Supplies a BluetoothTokenRepository to Dagger by passing the application from its provider to
 * RepositoryModule.getBluetoothTokenRepository. get() runs through the static helper, so both
 * paths enforce the same non-null rule. The factory stores only its two inputs and caches nothing.
 */
package com.lorsalia.nm.carsharing.di.modules;

import com.lorsalia.nm.carsharing.LorsaLiaApplication;
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_GetBluetoothTokenRepositoryFactory implements Factory<BluetoothTokenRepository> {
  private final RepositoryModule module;

  /**
   * Read at each get(), not in the constructor, so the application is looked up only when a
   * repository is requested.
   */
  private final Provider<LorsaLiaApplication> applicationProvider;

  public RepositoryModule_GetBluetoothTokenRepositoryFactory(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BluetoothTokenRepository get() {
    return getBluetoothTokenRepository(module, applicationProvider.get());
  }

  public static RepositoryModule_GetBluetoothTokenRepositoryFactory create(RepositoryModule module,
      Provider<LorsaLiaApplication> applicationProvider) {
    return new RepositoryModule_GetBluetoothTokenRepositoryFactory(module, applicationProvider);
  }

  public static BluetoothTokenRepository getBluetoothTokenRepository(RepositoryModule instance,
      LorsaLiaApplication application) {
    // If the module returns null, this throws NullPointerException with the message below, so a
    // caller never receives a null repository.
    return Preconditions.checkNotNull(instance.getBluetoothTokenRepository(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
