/*
 * Supplies AccountActivitiesService to a Dagger component, built from the application given at
 * construction.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the AccountActivitiesService of this feature's repository component.
 */
@Module
class AccountActivitiesServiceModule(private val application: LorsaLiaApplication) {

    /**
     * Builds a new service on every call, because the module keeps no instance.
     */
    @Provides
    fun createAccountActivitiesService(): AccountActivitiesService {
        return AccountActivitiesService(application)
    }
}
