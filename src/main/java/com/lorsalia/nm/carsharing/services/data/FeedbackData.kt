package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.FeedbackBean
import java.io.Serializable

/**
 * Ratings of a finished rental, to send to the server.
 */
data class FeedbackData(
    val rentalId: Long,
    val feedback: FeedbackBean
) : Serializable
