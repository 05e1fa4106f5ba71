/*
 * Dagger component interface for BluetoothTokenRepository, under ServiceScope and depending on
 * AppComponent.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the BluetoothTokenRepository with its service and the bluetooth token DAO.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [BluetoothTokenServiceModule::class])
interface BluetoothTokenRepositoryComponent {

    fun make(): BluetoothTokenRepository

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        /**
         * Takes a BluetoothTokenServiceModule, whose createBookingService supplies the service.
         * The module needs the application in its constructor, so it has to be passed before
         * build.
         */
        fun appModule(module: BluetoothTokenServiceModule): Builder

        fun build(): BluetoothTokenRepositoryComponent
    }
}
