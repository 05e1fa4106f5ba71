/*
 * Dagger component interface that builds CarBookingRepository under ServiceScope, from three
 * service modules plus the application and DAOs of the AppComponent.
 */
package com.lorsalia.nm.carsharing.environment.v3.carbooking

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule
import dagger.Component

/**
 * Builds the CarBookingRepository with the services of its modules and the DAOs of the AppComponent.
 */
@ServiceScope
@Component(dependencies = [AppComponent::class], modules = [CarBookingServiceModule::class, ParkingLotServiceModule::class, VehiclesServiceModule::class])
interface CarBookingRepositoryComponent {

    fun make(): CarBookingRepository

    /**
     * All four setters must be called before build, and DaggerCarBookingRepositoryComponent throws
     * IllegalStateException for any one left out.
     */
    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder

        fun appModule(module: CarBookingServiceModule): Builder

        /**
         * ParkingLotServiceModule and VehiclesServiceModule come from other packages but are
         * listed as modules here, so their services are requested on each make call.
         */
        fun parkingLotModule(module: ParkingLotServiceModule): Builder

        fun vehicleModule(module: VehiclesServiceModule): Builder
        fun build(): CarBookingRepositoryComponent
    }
}
