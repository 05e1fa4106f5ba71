package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

/**
 * The user's position sent with a pick-up or drop-off; accuracy is in metres.
 */
data class Position(
    val lat: Float?,
    val lng: Float?,
    val accuracy: Int?
) : Serializable
