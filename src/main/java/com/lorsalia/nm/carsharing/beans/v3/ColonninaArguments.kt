package com.lorsalia.nm.carsharing.beans.v3

import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import java.io.Serializable

/**
 * What the charging screens start with: start or stop, the chosen charge point, the points to
 * choose from and whose charge it is.
 */
data class ColonninaArguments(
    var statoRicarica: StatoRicarica,
    var colonnina: ChargePointsOutput? = null,
    val chargePointsList: List<ChargePointsOutput>? = null,
    val chargingType: ChargingType = ChargingType.PERSONAL
) : Serializable
