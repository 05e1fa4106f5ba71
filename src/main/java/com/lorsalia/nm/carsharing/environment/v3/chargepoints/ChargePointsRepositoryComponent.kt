package com.lorsalia.nm.carsharing.environment.v3.chargepoints

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import dagger.Component

/**
 * Builds the ChargePointsRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [ChargePointsServiceModule::class])
interface ChargePointsRepositoryComponent {

    /**
     * Each call builds a new repository from the application and the module's service. No DAO is
     * passed in.
     */
    fun make(): ChargePointsRepository

    /**
     * build() throws unless both appComponent and appModule were set.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        fun appModule(module: ChargePointsServiceModule): Builder
        fun build(): ChargePointsRepositoryComponent
    }
}
