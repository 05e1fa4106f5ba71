package com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken

import android.content.Context

import it.lynx.environment.EnvironmentService

/**
 * Gives the BluetoothTokenApiService of this feature, against the environment's base URL.
 */
class BluetoothTokenService(context: Context) : EnvironmentService<BluetoothTokenApiService>(context, BluetoothTokenApiService::class.java)
