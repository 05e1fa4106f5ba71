package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalOutput
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState

/**
 * A free-floating rental for the detail screens.
 */
data class RentalBookingBean(
    val state: VehicleState,
    val onDemandCarRentalOutput: OnDemandCarRentalOutput,
    val canBookNow: Boolean
)
