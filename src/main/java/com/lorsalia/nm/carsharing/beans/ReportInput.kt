package com.lorsalia.nm.carsharing.beans

import java.io.Serializable

/**
 * The vehicle condition report of a pick-up or drop-off.
 */
data class ReportInput(
    val notes: String?,
    val internallyCleaned: Boolean?,
    val externallyCleaned: Boolean?,
    val tiresState: Boolean?,
    val carBodyIssues: Array<String>?,
    val rentalActionId: String?
) : Serializable
