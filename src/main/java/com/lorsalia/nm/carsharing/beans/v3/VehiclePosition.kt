package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

/**
 * Last position reported by a vehicle.
 */
data class VehiclePosition(
    val latitude: Double,
    val longitude: Double
) : Serializable
