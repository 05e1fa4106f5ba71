package com.lorsalia.nm.carsharing.environment.v3.bikes

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the BikesRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [BikesServiceModule::class])
interface BikesRepositoryComponent {

    fun make(): BikesRepository

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        /**
         * Takes the BikesServiceModule; BikesRepository needs only the application from the
         * AppComponent.
         */
        fun appModule(module: BikesServiceModule): Builder
        fun build(): BikesRepositoryComponent
    }
}
