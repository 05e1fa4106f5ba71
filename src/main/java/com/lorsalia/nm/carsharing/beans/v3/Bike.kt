package com.lorsalia.nm.carsharing.beans.v3

/**
 * A bike at a bike station.
 */
data class Bike(
    val id: Int,
    val name: String
)
