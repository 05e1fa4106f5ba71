/*
 * Supplies an OpenIDConfigurationService built on the module's application; the provider is
 * unscoped, so each call makes a new service.
 */
package com.lorsalia.nm.carsharing.environment.v3.openid

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the OpenIDConfigurationService of this feature's repository component.
 */
@Module
class OpenIDConfigurationModule(private val application: LorsaLiaApplication) {

    @Provides
    fun createOpenIDConfigurationService(): OpenIDConfigurationService {
        return OpenIDConfigurationService(application)
    }
}
