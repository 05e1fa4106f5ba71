package com.lorsalia.nm.carsharing.views.colonnine

import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput

/** A charging screen that is told each update of the session the host receives. */
interface IChargingSessionFragment {
    /**
     * data is non-null; a Java caller passing null fails at Kotlin's parameter check.
     */
    fun onChargingSessionUpdate(data: ChargingSessionOutput)
}
