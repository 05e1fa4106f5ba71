package com.lorsalia.nm.carsharing.environment.v3.environmentsettings

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the EnvironmentSettingsRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [EnvironmentSettingsModule::class])
interface EnvironmentSettingsRepositoryComponent {

    /**
     * Each call builds a new repository from the application, the module's service and five
     * AppComponent DAOs.
     */
    fun make(): EnvironmentSettingsRepository

    /**
     * build() throws unless both appComponent and appModule were set.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        fun appModule(module: EnvironmentSettingsModule): Builder
        fun build(): EnvironmentSettingsRepositoryComponent
    }
}
