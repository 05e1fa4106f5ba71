/*
 * Supplies CarBookingService to DaggerCarBookingRepositoryComponent from the application given at
 * construction.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the CarBookingService of this feature's repository component.
 */
@Module
class CarBookingServiceModule(private val application: LorsaLiaApplication) {

    /**
     * Returns a new service on each call.
     */
    @Provides
    fun createCarBookingService(): CarBookingService {
        return CarBookingService(application)
    }
}
