package com.lorsalia.nm.carsharing.beans.viewmodelconnection

/**
 * Phase of a rental: reserved (PRE_PICKUP), picked up, dropped off, then closed or cancelled;
 * the names are the server's rentalState values.
 */
enum class VehicleState {
    PRE_PICKUP,
    PICKUP,
    DROPOFF,
    CLOSED,
    CANCELLED;

    companion object {
        /** No state (a vehicle with no rental) is CLOSED; an unknown one is null. */
        fun getVehicleStateFromString(state: String?): VehicleState? =
            if (state == null) CLOSED else values().firstOrNull { it.name == state }
    }
}
