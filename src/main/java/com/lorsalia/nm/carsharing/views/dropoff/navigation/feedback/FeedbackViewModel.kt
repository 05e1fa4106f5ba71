/*
 * Packs the rental id and the six ratings, in this order and unchanged, into a FeedbackBean; the
 * fragment passes values truncated from its rating bars.
 */
package com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback

import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.beans.FeedbackBean

class FeedbackViewModel() : ViewModel() {

    fun createFeedbackInput(
        rentalId: Long,
        easeOfUse: Int?,
        vehicleCleanliness: Int?,
        vehicleAvailability: Int?,
        searchability: Int?,
        serviceEvaluation: Int?,
        total: Int?
    ): FeedbackBean {
        return FeedbackBean(rentalId, easeOfUse, vehicleCleanliness, vehicleAvailability, searchability, serviceEvaluation, total)
    }

}
