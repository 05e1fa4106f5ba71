/*
 * Declares a Dagger component in ServiceScope that builds an AccountActivitiesRepository from what
 * AppComponent exposes plus six service modules. A caller gets the Builder, passes the
 * AppComponent and any module instances, calls build, then calls make on the result.
 */
package com.lorsalia.nm.carsharing.environment.v3.accountactivities

import com.lorsalia.nm.carsharing.di.components.AppComponent
import com.lorsalia.nm.carsharing.di.scopes.ServiceScope
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingServiceModule
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsServiceModule
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionServiceModule
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule
import dagger.Component

/**
 * The Dagger Component for generate the [AccountActivitiesRepository]
 */
@ServiceScope
@Component( dependencies = // Dependent on application component.
    [
        AppComponent::class
    ], modules =
[
    AccountActivitiesServiceModule::class,
    OnDemandCarRentalActionServiceModule::class,
    CarBookingServiceModule::class,
    ParkingLotServiceModule::class,
    VehiclesServiceModule::class,
    ChargePointsServiceModule::class
])
interface AccountActivitiesRepositoryComponent
{

    // Dagger generates this method and resolves the repository's constructor dependencies from the
    // listed modules and from AppComponent.
    fun make(): AccountActivitiesRepository

    // Factory to create instances of the AccountActivitiesRepositoryComponent
    @Component.Builder
    interface Builder
    {
        /**
         * A builder method to supply the AccountActivitiesRepositoryComponent with a AppComponent.
         */
        fun appComponent(appComponent: AppComponent): Builder

        // Dagger matches builder setters by parameter type, so this one supplies the
        // AccountActivitiesServiceModule whatever it is called.
        fun appModule(module: AccountActivitiesServiceModule):Builder

        // A module setter may be left uncalled when Dagger can construct that module itself, but
        // AppComponent is a component dependency and must be set or build fails.
        fun carBookingServiceModule(module: CarBookingServiceModule):Builder

        fun onDemandCarRentalActionServiceModule(module: OnDemandCarRentalActionServiceModule):Builder

        fun parkingLotServiceModule(module: ParkingLotServiceModule):Builder

        fun vehiclesServiceModule(module: VehiclesServiceModule):Builder

        fun chargePointsServiceModule(module: ChargePointsServiceModule):Builder

        /**
         * Creates the AccountActivitiesRepositoryComponent.
         */
        fun build(): AccountActivitiesRepositoryComponent
    }


}
