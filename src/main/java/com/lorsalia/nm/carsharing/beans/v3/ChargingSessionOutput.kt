package com.lorsalia.nm.carsharing.beans.v3

import java.io.Serializable
import java.util.Date

/**
 * A charging session on a connector; chargingSessionPhase is the name of a ChargingSessionStatus.
 */
data class ChargingSessionOutput(
    val sessionId: Int,
    val connectorCode: String,
    val chargingSessionStatus: String,
    val chargingSessionPhase: String,
    val requestStartTime: Date?,
    val suppliedPower: Number?
) : Serializable
