package com.lorsalia.nm.carsharing.beans.v3

/**
 * Pick-up of a bike at a station.
 */
data class BikePickupInput(
    val bikeId: Int,
    val parkingLotId: Int
)
