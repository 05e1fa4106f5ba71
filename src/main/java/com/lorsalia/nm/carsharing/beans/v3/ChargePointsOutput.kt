package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable

/**
 * A charge point with its connectors; status texts are the server's (e.g. "AVAILABLE").
 */
data class ChargePointsOutput(
    val locationLatitude: Double,
    val locationLongitude: Double,
    val chargeBoxStatus: String,
    val connectors: List<Connector>,
    val address: String?,
    val description: String?,
    val chargePointVendor: String?
) : Serializable

/**
 * Status fields are plain strings, so a status the app does not know still deserializes.
 */
data class Connector(
    val connectorCode: String,
    val status: String
) : Serializable
