/*
 * Carries Bluetooth token fields that Gson maps from the JSON keys named in each SerializedName.
 */
package com.lorsalia.nm.carsharing.beans

import com.google.gson.annotations.SerializedName

/**
 * Only open and close are declared nullable.
 */
data class BluetoothTokenBeanOutput (
    @SerializedName("open")
    val open: String?,
    @SerializedName("close")
    val close: String?,
    @SerializedName("idBLE")
    val idBLE: String,
    @SerializedName("serviceUUID")
    val serviceUUID: String,
    @SerializedName("characteristicUUID")
    val characteristicUUID: String
)
