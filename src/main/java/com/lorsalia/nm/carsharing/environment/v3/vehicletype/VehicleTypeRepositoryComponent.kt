package com.lorsalia.nm.carsharing.environment.v3.vehicletype

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the VehicleTypeRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [VehicleTypeServiceModule::class])
interface VehicleTypeRepositoryComponent {

    fun make(): VehicleTypeRepository

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        /**
         * The module holds the application and cannot be created without it, so build needs this
         * call as well as appComponent.
         */
        fun appModule(module: VehicleTypeServiceModule): Builder
        fun build(): VehicleTypeRepositoryComponent
    }
}
