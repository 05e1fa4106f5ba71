package com.lorsalia.nm.carsharing.beans.v3

/**
 * A bike station with the bikes it holds.
 */
data class BikesParkingLotByIdOutput(
    val id: Int,
    val name: String?,
    val latitude: Double,
    val longitude: Double,
    val availableLocks: Int?,
    val bikes: List<Bike>?
)
