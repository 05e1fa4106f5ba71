package com.lorsalia.nm.carsharing.environment.v3.openid

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the OpenIDConfigurationRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [OpenIDConfigurationModule::class])
interface OpenIDConfigurationRepositoryComponent {

    /**
     * Each call builds a repository with a new OpenIDConfigurationService from the module.
     */
    fun make(): OpenIDConfigurationRepository

    /**
     * build needs both the AppComponent and the module, since the module cannot be created without
     * its constructor argument.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        fun appModule(module: OpenIDConfigurationModule): Builder
        fun build(): OpenIDConfigurationRepositoryComponent
    }
}
