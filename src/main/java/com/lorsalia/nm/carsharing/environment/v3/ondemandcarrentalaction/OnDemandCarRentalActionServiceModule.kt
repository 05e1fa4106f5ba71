/*
 * Supplies an OnDemandCarRentalActionService built on the application the module holds; the
 * provider is unscoped, so each request builds a new service.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the OnDemandCarRentalActionService of this feature's repository component.
 */
@Module
class OnDemandCarRentalActionServiceModule(private val application: LorsaLiaApplication) {

    @Provides
    fun createOnDemandCarRentalActionService(): OnDemandCarRentalActionService {
        return OnDemandCarRentalActionService(application)
    }
}
