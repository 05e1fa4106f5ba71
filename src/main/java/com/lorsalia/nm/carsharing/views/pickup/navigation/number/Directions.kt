package com.lorsalia.nm.carsharing.views.pickup.navigation.number

/**
 * The step that follows a successful pick-up or drop-off by code: the vehicle condition report
 * after a pick-up, the trip rating after a drop-off.
 */
enum class Directions(val direction: String?) {
    /**
     * Each direction string equals its constant's name.
     */
    vehicleIssues("vehicleIssues"),
    rentalFeedback("rentalFeedback")
}
