package com.lorsalia.nm.carsharing.beans.v3

/**
 * Booking states the booking list can be filtered by; code is sent to the server.
 */
enum class BookingState(val code: String) {
    /**
     * code is what the server gets, so it must keep the server's name even if the constant is
     * renamed.
     */
    OPEN("OPEN"),
    TO_BE_APPROVED("TO_BE_APPROVED")
}
