package com.lorsalia.nm.carsharing.beans

/**
 * A device location; 91/181 stand for "no fix".
 */
data class LocationBean(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float?
)
