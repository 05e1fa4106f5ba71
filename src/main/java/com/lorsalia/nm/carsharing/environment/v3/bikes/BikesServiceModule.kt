package com.lorsalia.nm.carsharing.environment.v3.bikes

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the BikesService of this feature's repository component.
 */
@Module
class BikesServiceModule(private val application: LorsaLiaApplication) {

    /**
     * Unscoped, so each injection builds a new BikesService.
     */
    @Provides
    fun createBikesService(): BikesService {
        return BikesService(application)
    }
}
