package com.lorsalia.nm.carsharing.beans.v3

/**
 * State of a car booking as the server reports it; stored by name (CarStateConverter).
 */
enum class CarState {
    /**
     * Stored by name, so renaming a constant breaks rows already saved.
     */
    OPEN,
    TO_BE_APPROVED,
    CLOSED,
    CANCELLED
}
