/*
 * Holds the charge point and session state that the fragment copies from its arguments, and builds
 * the intent extras and the navigation URI from that state.
 */
package com.lorsalia.nm.carsharing.views.colonnine

import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.beans.v3.ChargePointsOutput
import com.lorsalia.nm.carsharing.beans.v3.ChargingSessionOutput
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments

class ColonnineViewModel : ViewModel() {
    var personalSessionID: Long? = null
    /**
     * This is lateinit, so createColonninaArguments and chargingStationAddress throw
     * UninitializedPropertyAccessException if they are called before loadColonnina sets it.
     */
    lateinit var colonninaSelected: ChargePointsOutput
    var sessionResult: ChargingSessionOutput? = null
    fun createColonninaArguments() : ColonninaArguments {
        return ColonninaArguments(StatoRicarica.START, colonninaSelected)
    }

    fun createStopChargingArguments() : ColonninaArguments {
        // Unlike createColonninaArguments, this one carries only the START state and no charge
        // point.
        return ColonninaArguments(StatoRicarica.START)
    }

    /**
     * For example, latitude 45.1 and longitude 9.2 give "google.navigation:q=45.1, 9.2".
     */
    val chargingStationAddress: String
        get() = "google.navigation:q=${colonninaSelected.locationLatitude}, ${colonninaSelected.locationLongitude}"
}
