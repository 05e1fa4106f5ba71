/*
 * Holds booking settings mapped from JSON through Gson @SerializedName annotations, where each
 * serialized name matches its property name. The class implements Serializable.
 */
package com.lorsalia.nm.carsharing.beans.v3

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ActionsBooking (
    var uid: Int = 1,

    @SerializedName("destinationParkingLotSelectionEnabled")
    val destinationParkingLotSelectionEnabled: Boolean,

    @SerializedName("intermediateDestinationEnabled")
    val intermediateDestinationEnabled: Boolean,

    @SerializedName("intermediateDestinationCreationEnabled")
    val intermediateDestinationCreationEnabled: Boolean,

    @SerializedName("minimumBookingDuration")
    val minimumBookingDuration: Int,

    @SerializedName("maximumBookingDuration")
    val maximumBookingDuration: Int,

    @SerializedName("vehicleTypeSelectionEnabled")
    val vehicleTypeSelectionEnabled: Boolean,

    @SerializedName("vehicleTypeSelectionOptional")
    val vehicleTypeSelectionOptional: Boolean,

    @SerializedName("ztlOptionEnabled")
    val ztlOptionEnabled: Boolean,

    @SerializedName("searchIntervalTimeSpanMinutes")
    val searchIntervalTimeSpanMinutes: Int,

    @SerializedName("earlyBookingThreshold")
    val earlyBookingThreshold: Int?,

    @SerializedName("bookingModificationThreshold")
    val bookingModificationThreshold: Int,

    @SerializedName("enabledBookingModificationAfterBookingStart")
    val enabledBookingModificationAfterBookingStart: Boolean,

    @SerializedName("carPooling")
    val carPooling: CarPooling
) : Serializable {
    /**
     * KEY is 1, the same value as the default uid.
     */
    companion object {
        const val KEY = 1
    }
}
