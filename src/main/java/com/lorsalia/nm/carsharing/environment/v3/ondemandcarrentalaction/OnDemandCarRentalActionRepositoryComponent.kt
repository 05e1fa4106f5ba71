/*
 * Declares the component that builds OnDemandCarRentalActionRepository. Its application and DAOs
 * come from the AppComponent dependency and its four services from the listed modules, and build
 * requires all five setters to have been called.
 */
package com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule
import dagger.Component

/**
 * Builds the OnDemandCarRentalActionRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [OnDemandCarRentalActionServiceModule::class, ParkingLotServiceModule::class, VehiclesServiceModule::class, AccountActivitiesServiceModule::class])
interface OnDemandCarRentalActionRepositoryComponent {

    /**
     * Each call returns a newly built repository, so callers that need a single instance must keep
     * it.
     */
    fun make(): OnDemandCarRentalActionRepository

    @Component.Builder
    interface Builder {
        /**
         * The AppComponent must expose application, onDemandDao, bookingDao and parkingLotDao,
         * which the generated make reads.
         */
        fun appComponent(appComponent: AppComponent): Builder

        fun appModule(module: OnDemandCarRentalActionServiceModule): Builder

        fun parkingLotModule(module: ParkingLotServiceModule): Builder

        fun vehicleModule(module: VehiclesServiceModule): Builder

        fun accountActivitiesModule(module: AccountActivitiesServiceModule): Builder
        fun build(): OnDemandCarRentalActionRepositoryComponent
    }
}
