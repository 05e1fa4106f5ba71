/*
 * Holds the selection state that the activity and its fragments share through the delegate; the
 * two lateinit fields throw if they are read before initView or a setter assigns them.
 */
package com.lorsalia.nm.carsharing.views.active.chargingsession

import androidx.lifecycle.ViewModel

import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments

class ActiveChargingSessionViewModel: ViewModel() {
    lateinit var connectorCodeSelected: String
    lateinit var chargingStationSelected: ColonninaArguments
    var activeSessionId: Int? = 0
    var chargePointsList: List<ChargePointsOutput>? = null
}
