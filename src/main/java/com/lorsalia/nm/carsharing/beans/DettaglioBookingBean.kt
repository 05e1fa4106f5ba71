package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.beans.v3.CarBookingOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState

/**
 * A booking of the booking list, and whether it is the one in progress.
 */
data class DettaglioBookingBean(
    val state: VehicleState,
    val booking: CarBookingOutput,
    val inProgress: Boolean
)
