package com.lorsalia.nm.carsharing.environment.v3.ws_call

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the WSCallRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [])
interface WSCallRepositoryComponent {

    fun make(): WSCallRepository

    @Component.Builder
    interface Builder {
        /**
         * The module list is empty, so this is the only input; build fails without it.
         */
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): WSCallRepositoryComponent
    }
}
