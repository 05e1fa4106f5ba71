package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

/**
 * Where a parking lot is.
 */
data class ReferencePosition(
    val lat: Double,
    val lng: Double
) : Serializable
