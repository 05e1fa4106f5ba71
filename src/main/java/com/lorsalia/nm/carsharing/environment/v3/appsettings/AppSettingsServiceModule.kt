/*
 * Supplies AppSettingsService to DaggerAppSettingsRepositoryComponent, built from the application
 * given to the constructor.
 */
package com.lorsalia.nm.carsharing.environment.v3.appsettings

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import dagger.Module
import dagger.Provides

/**
 * Provides the AppSettingsService of this feature's repository component.
 */
@Module
class AppSettingsServiceModule(private val application: LorsaLiaApplication) {

    /**
     * Returns a new service on each call.
     */
    @Provides
    fun createAppSettingsService(): AppSettingsService {
        return AppSettingsService(application)
    }
}
