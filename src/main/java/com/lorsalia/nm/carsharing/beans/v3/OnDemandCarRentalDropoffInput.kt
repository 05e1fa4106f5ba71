package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

/**
 * Drop-off of a free-floating rental: the plate or code typed or scanned, where the user is, how
 * the car was identified, when, and why an electric car was left unplugged.
 */
data class OnDemandCarRentalDropoffInput(
    val plate: String?,
    val code: String?,
    val position: Position?,
    val source: ActionSource,
    val timestamp: String,
    val notPluggedInMotivation: UnpluggedReason?
) : Serializable
