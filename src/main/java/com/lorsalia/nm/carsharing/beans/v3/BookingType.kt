package com.lorsalia.nm.carsharing.beans.v3

/**
 * What a car action was started for: a reservation or a charging session.
 */
enum class BookingType {
    /**
     * Held in CarActionOutput's ignored field, so it lives only in memory.
     */
    ReservationBooking,
    ChargingBooking
}
