package com.lorsalia.nm.carsharing.services.data

import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import java.io.Serializable

/**
 * Drop-off of a free-floating car closed over Bluetooth, to tell the server.
 */
data class CloseRentalBTEData(
    val rentalId: Long,
    val input: OnDemandCarRentalDropoffInput
) : Serializable
