/*
 * An empty view model that holds no state and no logic.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map

import androidx.lifecycle.ViewModel

class ParkingLotMapViewModel : ViewModel() {

}
