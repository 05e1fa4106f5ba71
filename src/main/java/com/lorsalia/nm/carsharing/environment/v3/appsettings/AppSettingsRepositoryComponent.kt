package com.lorsalia.nm.carsharing.environment.v3.appsettings

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the AppSettingsRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [AppSettingsServiceModule::class])
interface AppSettingsRepositoryComponent {

    fun make(): AppSettingsRepository

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        /**
         * Takes the AppSettingsServiceModule; it and appComponent must both be set, or build()
         * throws.
         */
        fun appModule(module: AppSettingsServiceModule): Builder
        fun build(): AppSettingsRepositoryComponent
    }
}
