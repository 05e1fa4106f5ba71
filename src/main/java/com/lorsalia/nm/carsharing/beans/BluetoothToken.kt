/*
 * Bundles a Long id and a BLETokenType with one BluetoothTokenBeanOutput payload.
 */
package com.lorsalia.nm.carsharing.beans

data class BluetoothToken (
    val id: Long,
    val token: BluetoothTokenBeanOutput,
    val type: BLETokenType
)
