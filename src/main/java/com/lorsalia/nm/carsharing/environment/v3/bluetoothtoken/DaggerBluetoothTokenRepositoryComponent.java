/*
 * Wires a BluetoothTokenRepository from an AppComponent and a BluetoothTokenServiceModule. A
 * caller gets a Builder from builder(), supplies both parts and calls build(). After that, each
 * make() assembles a new repository from the application and DAO exposed by the AppComponent and
 * the service produced by the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken;

import com.lorsalia.nm.carsharing.di.components.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerBluetoothTokenRepositoryComponent implements BluetoothTokenRepositoryComponent {
  private final AppComponent appComponent;

  private final BluetoothTokenServiceModule bluetoothTokenServiceModule;

  private DaggerBluetoothTokenRepositoryComponent(BluetoothTokenServiceModule bluetoothTokenServiceModule, AppComponent appComponent) {

    this.appComponent = appComponent;
    this.bluetoothTokenServiceModule = bluetoothTokenServiceModule;
  }

  public static BluetoothTokenRepositoryComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public BluetoothTokenRepository make() {
    // Arguments follow the repository constructor's order: application, service, DAO. A null from
    // either AppComponent method throws a NullPointerException with the message shown, so the
    // repository is never built with it.
    return new BluetoothTokenRepository(Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"), BluetoothTokenServiceModule_CreateBookingServiceFactory.createBookingService(bluetoothTokenServiceModule), Preconditions.checkNotNull(appComponent.getBluetoothTokenDao(), "Cannot return null from a non-@Nullable component method"));
  }

  private static final class Builder implements BluetoothTokenRepositoryComponent.Builder {
    private AppComponent appComponent;

    private BluetoothTokenServiceModule bluetoothTokenServiceModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder appModule(BluetoothTokenServiceModule bluetoothTokenServiceModule) {
      this.bluetoothTokenServiceModule = Preconditions.checkNotNull(bluetoothTokenServiceModule);
      return this;
    }

    @Override
    public BluetoothTokenRepositoryComponent build() {
      // build() throws IllegalStateException if either setter was never called, so a
      // half-configured component cannot be created.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(bluetoothTokenServiceModule, BluetoothTokenServiceModule.class);
      return new DaggerBluetoothTokenRepositoryComponent(bluetoothTokenServiceModule, appComponent);
    }
  }
}
