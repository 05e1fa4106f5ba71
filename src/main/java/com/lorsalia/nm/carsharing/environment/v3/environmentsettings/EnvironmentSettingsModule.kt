/*
 * Dagger module whose single provider builds a new EnvironmentSettingsService on each call, from
 * the application passed to the module's constructor.
 */
package com.lorsalia.nm.carsharing.environment.v3.environmentsettings

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the EnvironmentSettingsService of this feature's repository component.
 */
@Module
class EnvironmentSettingsModule(private val application: LorsaLiaApplication) {

    @Provides
    fun createEnvironmentSettingsService(): EnvironmentSettingsService {
        return EnvironmentSettingsService(application)
    }
}
