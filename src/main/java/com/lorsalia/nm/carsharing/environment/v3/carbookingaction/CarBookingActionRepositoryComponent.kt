package com.lorsalia.nm.carsharing.environment.v3.carbookingaction

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the CarBookingActionRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [CarBookingActionServiceModule::class])
interface CarBookingActionRepositoryComponent {

    /**
     * Each call builds a new repository from the AppComponent's application and booking DAO plus
     * the module's service.
     */
    fun make(): CarBookingActionRepository

    /**
     * build() fails unless both appComponent and appModule were set.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        fun appModule(module: CarBookingActionServiceModule): Builder
        fun build(): CarBookingActionRepositoryComponent
    }
}
