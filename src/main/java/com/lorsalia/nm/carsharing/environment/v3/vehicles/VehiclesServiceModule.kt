package com.lorsalia.nm.carsharing.environment.v3.vehicles

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the VehiclesService of this feature's repository component.
 */
@Module
class VehiclesServiceModule(private val application: LorsaLiaApplication) {

    /**
     * Not scoped, so every request gets a new VehiclesService on the application context.
     */
    @Provides
    fun createVehiclesService(): VehiclesService {
        return VehiclesService(application)
    }
}
