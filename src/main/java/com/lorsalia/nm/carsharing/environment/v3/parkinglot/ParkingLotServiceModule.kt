/*
 * Supplies the repository component with a new ParkingLotService on each call, bound to the
 * application given when the module was made.
 */
package com.lorsalia.nm.carsharing.environment.v3.parkinglot

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the ParkingLotService of this feature's repository component.
 */
@Module
class ParkingLotServiceModule(private val application: LorsaLiaApplication) {

    @Provides
    fun createParkingLotService(): ParkingLotService {
        return ParkingLotService(application)
    }
}
