package com.lorsalia.nm.carsharing.beans.v3

/**
 * A bike rental the server opened.
 */
data class BikesRentalOutput(
    val rentalId: Long?,
    val bikeId: Int?
)
