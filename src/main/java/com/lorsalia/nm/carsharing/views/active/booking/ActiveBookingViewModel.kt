/*
 * Holds the ids and offline flag that the activity copies from its launching intent.
 */
package com.lorsalia.nm.carsharing.views.active.booking

import androidx.lifecycle.ViewModel

class ActiveBookingViewModel : ViewModel() {
    var bookingId: Long? = null
    var bookingRentalId: Long? = null
    var rentalId: Long? = null
    var fromOffline: Boolean = false
}
