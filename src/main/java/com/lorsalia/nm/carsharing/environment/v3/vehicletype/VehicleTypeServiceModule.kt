/*
 * Supplies the vehicle-type repository component with a new VehicleTypeService on each call, built
 * on the application passed to the module.
 */
package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the VehicleTypeService of this feature's repository component.
 */
@Module
class VehicleTypeServiceModule(private val application: LorsaLiaApplication) {

    @Provides
    fun createVehicleTypeService(): VehicleTypeService {
        return VehicleTypeService(application)
    }
}
