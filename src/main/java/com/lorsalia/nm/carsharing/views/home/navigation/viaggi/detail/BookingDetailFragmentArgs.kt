/*
 * Moves the three booking ids into and out of a navigation arguments Bundle. toBundle and
 * fromBundle use the same keys, so a round trip gives back equal args.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/** Zero stands for an id that was not given. */
data class BookingDetailFragmentArgs(
    val bookingID: Long = 0L,
    val bookingRentalID: Long = 0L,
    val rentalID: Long = 0L
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putLong("bookingID", this.bookingID)
        result.putLong("bookingRentalID", this.bookingRentalID)
        result.putLong("rentalID", this.rentalID)
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers call BookingDetailFragmentArgs.fromBundle directly rather
         * than through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookingDetailFragmentArgs {
            // Points the Bundle at this class's class loader before any value is read.
            bundle.classLoader = BookingDetailFragmentArgs::class.java.classLoader
            // A missing key reads as 0, the same as the constructor default. A Bundle holding only
            // bookingID = 7 therefore gives bookingRentalID = 0 and rentalID = 0.
            return BookingDetailFragmentArgs(
                bundle.getLong("bookingID", 0L),
                bundle.getLong("bookingRentalID", 0L),
                bundle.getLong("rentalID", 0L)
            )
        }
    }
}
