/*
 * Holds the charge point and connector chosen for the flow, which ChargingSessionActivity reads
 * and writes.
 */
package com.lorsalia.nm.carsharing.views.colonnine.start

import androidx.lifecycle.ViewModel
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments

class ChargingSessionViewModel : ViewModel() {

    var connectorCodeSelected: String?=null

    lateinit var colonninaSelected: ColonninaArguments

}
