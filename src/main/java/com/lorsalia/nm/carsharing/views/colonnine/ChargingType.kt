package com.lorsalia.nm.carsharing.views.colonnine

/**
 * Whose charge it is: the user's own car or a car-sharing car.
 */
enum class ChargingType {
    /**
     * valueOf matches these names exactly, so renaming one changes lookups.
     */
    PERSONAL,
    CARSHARING
}
