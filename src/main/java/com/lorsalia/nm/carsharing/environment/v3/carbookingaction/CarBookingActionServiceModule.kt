/*
 * Dagger module whose single provider builds a new CarBookingActionService on each call, from the
 * application given to the module's constructor.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the CarBookingActionService of this feature's repository component.
 */
@Module
class CarBookingActionServiceModule(private val application: LorsaLiaApplication) {

    @Provides
    fun createCarBookingActionService(): CarBookingActionService {
        return CarBookingActionService(application)
    }
}
