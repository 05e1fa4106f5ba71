package com.lorsalia.nm.carsharing.beans.v3

/**
 * How the user identified the vehicle for a pick-up or drop-off: plate, Bluetooth or QR code.
 */
enum class ActionSource {
    MOBILE_APP_TARGA,
    MOBILE_APP_BLUETOOTH,
    MOBILE_APP_QRCODE
}
