package com.lorsalia.nm.carsharing.beans.v3

/**
 * The services a vehicle or a parking lot belongs to; value is the name the server uses.
 */
enum class ServiceType(val value: String) {
    BOOKING_CAR("BOOKING_CAR"),
    ONDEMAND_CAR("ONDEMAND_CAR")
}
