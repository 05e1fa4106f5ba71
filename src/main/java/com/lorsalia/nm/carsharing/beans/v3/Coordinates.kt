package com.lorsalia.nm.carsharing.beans.v3

/**
 * Coordinates of a new intermediate destination.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
)
