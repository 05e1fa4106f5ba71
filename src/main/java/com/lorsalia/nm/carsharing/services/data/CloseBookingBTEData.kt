package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.v3.CarDropoffInput
import java.io.Serializable

/**
 * Drop-off of a booking's car closed over Bluetooth, to tell the server.
 */
data class CloseBookingBTEData(
    val bookingId: Long,
    val rentalId: Long,
    val input: CarDropoffInput
) : Serializable
