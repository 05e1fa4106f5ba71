/*
 * Factory for BluetoothTokenServiceModule's createBookingService provider. Both get and the static
 * createBookingService call it and reject null.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BluetoothTokenServiceModule_CreateBookingServiceFactory implements Factory<BluetoothTokenService> {
  private final BluetoothTokenServiceModule module;

  /**
   * Keeps the module, and since the module caches nothing, each get yields a new
   * BluetoothTokenService.
   */
  public BluetoothTokenServiceModule_CreateBookingServiceFactory(BluetoothTokenServiceModule module) {
    this.module = module;
  }

  @Override
  public BluetoothTokenService get() {
    return createBookingService(module);
  }

  public static BluetoothTokenServiceModule_CreateBookingServiceFactory create(BluetoothTokenServiceModule module) {
    return new BluetoothTokenServiceModule_CreateBookingServiceFactory(module);
  }

  public static BluetoothTokenService createBookingService(BluetoothTokenServiceModule instance) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createBookingService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
