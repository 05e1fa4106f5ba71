/*
 * Supplies an IntermediateDestinationService built on the application the module holds; the
 * provider has no scope and keeps nothing, so each request builds a new service.
 */
package com.lorsalia.nm.carsharing.environment.v3.intermediatedestination

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the IntermediateDestinationService of this feature's repository component.
 */
@Module
class IntermediateDestinationServiceModule(private val application: LorsaLiaApplication) {

    @Provides
    fun createIntermediateDestinationService(): IntermediateDestinationService {
        return IntermediateDestinationService(application)
    }
}
