package com.lorsalia.nm.carsharing.beans

import java.io.Serializable

/**
 * The user's ratings of a finished rental.
 */
data class FeedbackBean(
    val rentalId: Long,
    val easeOfUse: Int?,
    val vehicleCleanliness: Int?,
    val vehicleAvailability: Int?,
    val searchability: Int?,
    val serviceEvaluation: Int?,
    val total: Int?
) : Serializable
