/*
 * Lists the two values, BOOKING and RENTAL, that a BluetoothToken's type can hold.
 */
package com.lorsalia.nm.carsharing.beans

enum class BLETokenType {
    BOOKING,
    RENTAL
}
