package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

/**
 * Car-pooling settings of the booking actions.
 */
data class CarPooling(
    val bufferMinutes: Int,
    val bufferMinutesWiderRange: Int,
    val carpoolingRequireReason: Boolean,
    val maxResults: Int,
    val maxResultsWiderRange: Int,
    val carpoolingAbilitation: String
) : Serializable
