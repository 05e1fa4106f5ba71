package com.lorsalia.nm.carsharing.beans

/**
 * A minor issue reported to support about a rental.
 */
data class MinorIssueInput(
    val idRental: Long?,
    val dirtySeats: Boolean,
    val finedVehicle: Boolean,
    val carBodyIssues: Array<String>,
    val comment: String
)
