/*
 * Dagger module whose single provider builds a new ChargePointsService on each call, from the
 * application given to the module's constructor.
 */
package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the ChargePointsService of this feature's repository component.
 */
@Module
class ChargePointsServiceModule(private val application: LorsaLiaApplication) {

    @Provides
    fun createChargePointsService(): ChargePointsService {
        return ChargePointsService(application)
    }
}
