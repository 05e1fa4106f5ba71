package com.lorsalia.nm.carsharing.beans

import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import java.io.Serializable

/**
 * The charging session the active-charging screen shows: its id, the charge points, the chosen
 * connector and charge point.
 */
data class ActiveChargingSessionBean(
    val activeSessionId: Int?,
    val chargePointsList: List<ChargePointsOutput>? = null,
    val connectorCodeSelected: String? = null,
    val chargingStationSelected: ColonninaArguments? = null
) : Serializable
