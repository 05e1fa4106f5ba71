package com.lorsalia.nm.carsharing.environment.v3.vehicles

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the VehiclesRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [VehiclesServiceModule::class])
interface VehiclesRepositoryComponent {

    fun make(): VehiclesRepository

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        /**
         * The module holds the application and cannot be created without it, so build needs this
         * call as well as appComponent.
         */
        fun appModule(module: VehiclesServiceModule): Builder
        fun build(): VehiclesRepositoryComponent
    }
}
