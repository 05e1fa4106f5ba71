package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

/**
 * Drop-off of a free-floating rental, with the fields of a booking's CarDropoffInput: the plate or
 * code typed or scanned, where the user is, how the car was identified, when, and why an
 * electric car was left unplugged.
 */
data class OnDemandCarRentalDropoffInput(
    val plate: String?,
    val qrCode: String?,
    val position: Position,
    val actionSource: ActionSource,
    val eventTimestamp: String,
    val unpluggedReason: UnpluggedReason
) : Serializable
