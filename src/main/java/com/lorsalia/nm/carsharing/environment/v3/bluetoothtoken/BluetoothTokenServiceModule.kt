/*
 * Supplies BluetoothTokenService built from the application given at construction.
 */
package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the BluetoothTokenService of this feature's repository component.
 */
@Module
class BluetoothTokenServiceModule(private val application: LorsaLiaApplication) {

    /**
     * Returns a new BluetoothTokenService on each call.
     */
    @Provides
    fun createBookingService(): BluetoothTokenService {
        return BluetoothTokenService(application)
    }
}
