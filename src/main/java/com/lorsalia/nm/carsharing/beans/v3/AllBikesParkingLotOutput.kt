package com.lorsalia.nm.carsharing.beans.v3

/**
 * A bike station on the map, with its free locks and bikes.
 */
data class AllBikesParkingLotOutput(
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val availableLocks: Int,
    val availableBikes: Int,
    val pickupEnabled: Boolean,
    val dropoffEnabled: Boolean
)
