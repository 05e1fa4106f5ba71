package com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking

import com.lorsalia.nm.carsharing.beans.v3.VehicleTypeOutput

/**
 * The booking search the form builds, read back under the names of the web app's URL parameters.
 * A booking id of "0" means a new booking; another id is the booking being modified.
 */
data class SearchBookingBean(
    val pickupLocation: String?,
    val dropoffLocation: String?,
    val pickupDateTime: String,
    val dropoffDateTime: String,
    val vehicleType: VehicleTypeOutput?,
    val intermediateParkingLotId: String,
    val carPooling: Boolean,
    val ztl: Boolean,
    val seatsCount: String?,
    val refuseReason: String?,
    val bookingID: String
) {
    val startDate: String get() = pickupDateTime
    val endDate: String get() = dropoffDateTime
    val parkingLotId: String? get() = pickupLocation
    val destinationParkingLotId: String? get() = dropoffLocation
    /**
     * Only the exact string "0" means a new booking: "0" gives null, "125" gives "125", and "00"
     * is passed through unchanged as an id.
     */
    val bookingId: String? get() = bookingID.takeIf { it != "0" }
    /**
     * Same value as bookingId, so it is null for a new booking.
     */
    val modifyBookingId: String? get() = bookingId
    val carPoolingRefuseReasons: String? get() = refuseReason
}
