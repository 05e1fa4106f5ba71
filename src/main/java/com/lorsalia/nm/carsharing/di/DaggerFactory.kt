/*
 * Builds each repository by assembling a generated Dagger component on demand. A call creates the
 * repository's own module from the application and attaches application.appComponent for shared
 * bindings. It then builds the component and asks it for the repository with make(). Nothing is
 * cached: every call makes a new component and new module instances, so what the component itself
 * creates is new per call, while bindings taken from appComponent come from that one shared
 * component. Some components also take modules of other features, which are created here too.
 */
package com.lorsalia.nm.carsharing.di

import com.lorsalia.nm.carsharing.LorsaLiaApplication
import com.lorsalia.nm.carsharing.environment.feedback.DaggerFeedbackRepositoryComponent
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackRepository
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackServiceModule
import com.lorsalia.nm.carsharing.environment.v3.account.AccountModule
import com.lorsalia.nm.carsharing.environment.v3.account.AccountRepository
import com.lorsalia.nm.carsharing.environment.v3.account.DaggerAccountRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesRepository
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.DaggerAccountActivitiesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsServiceModule
import com.lorsalia.nm.carsharing.environment.v3.appsettings.DaggerAppSettingsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesRepository
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.bikes.DaggerBikesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenRepository
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenServiceModule
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.DaggerBluetoothTokenRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingRepository
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingServiceModule
import com.lorsalia.nm.carsharing.environment.v3.carbooking.DaggerCarBookingRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionRepository
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionServiceModule
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.DaggerCarBookingActionRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsRepository
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsServiceModule
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.DaggerChargePointsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.DaggerEnvironmentSettingsRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsModule
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsRepository
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.DaggerIntermediateDestinationRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationRepository
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationServiceModule
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.DaggerOnDemandCarRentalActionRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionRepository
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionServiceModule
import com.lorsalia.nm.carsharing.environment.v3.openid.DaggerOpenIDConfigurationRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.openid.OpenIDConfigurationModule
import com.lorsalia.nm.carsharing.environment.v3.openid.OpenIDConfigurationRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.DaggerParkingLotRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotRepository
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicles.DaggerVehiclesRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesServiceModule
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.DaggerVehicleTypeRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeRepository
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeServiceModule
import com.lorsalia.nm.carsharing.environment.v3.ws_call.DaggerWSCallRepositoryComponent
import com.lorsalia.nm.carsharing.environment.v3.ws_call.WSCallRepository

/**
 * Holds no state, so the factories do not depend on each other or on the order of calls.
 */
object DaggerFactory {
	
	/**
	 * Each module passed here takes the application in its constructor, so Dagger cannot create it
	 * by itself; if a component starts to need another such module, its setter must be added to
	 * the chain, or build() throws IllegalStateException at run time.
	 */
	fun getBikesRepository(application: LorsaLiaApplication): BikesRepository {
		return DaggerBikesRepositoryComponent.builder()
			.appModule(BikesServiceModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	/**
	 * Built the same way as the v3 factories, though the module and component come from the
	 * feedback package.
	 */
	fun getFeedbackRepository(application: LorsaLiaApplication): FeedbackRepository {
		return DaggerFeedbackRepositoryComponent.builder()
			.appModule(FeedbackServiceModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	/**
	 * ChargePointsServiceModule is also created inside getAccountActivitiesRepository; that second
	 * instance belongs to another component, so the two repositories do not share the module
	 * object.
	 */
	fun getChargePointsRepository(application: LorsaLiaApplication): ChargePointsRepository {
		return DaggerChargePointsRepositoryComponent.builder()
			.appModule(ChargePointsServiceModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	fun getAppSettingsRepository(application: LorsaLiaApplication): AppSettingsRepository {
		return DaggerAppSettingsRepositoryComponent.builder()
			.appModule(AppSettingsServiceModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	fun getOpenIDConfigurationRepository(application: LorsaLiaApplication): OpenIDConfigurationRepository {
		return DaggerOpenIDConfigurationRepositoryComponent.builder()
			.appModule(OpenIDConfigurationModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	fun getAccountRepository(application: LorsaLiaApplication): AccountRepository {
		return DaggerAccountRepositoryComponent.builder()
			.appModule(AccountModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	fun getEnvironmentSettingsRepository(application: LorsaLiaApplication): EnvironmentSettingsRepository {
		return DaggerEnvironmentSettingsRepositoryComponent.builder()
			.appModule(EnvironmentSettingsModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	/**
	 * Besides its own module and appComponent, this component needs five more feature modules,
	 * each made new here. Its builder names their setters after the module classes, while the car
	 * booking and on-demand builders use shorter names such as parkingLotModule for the same
	 * classes, so a setter name must be taken from the builder of that component.
	 */
	fun getAccountActivitiesRepository(application: LorsaLiaApplication): AccountActivitiesRepository {
		return DaggerAccountActivitiesRepositoryComponent.builder()
			.appModule(AccountActivitiesServiceModule(application))
			.appComponent(application.appComponent)
			.onDemandCarRentalActionServiceModule(OnDemandCarRentalActionServiceModule(application))
			.carBookingServiceModule(CarBookingServiceModule(application))
			.parkingLotServiceModule(ParkingLotServiceModule(application))
			.vehiclesServiceModule(VehiclesServiceModule(application))
			.chargePointsServiceModule(ChargePointsServiceModule(application))
			.build()
			.make()
	}
	
	/**
	 * ParkingLotServiceModule is also made for the account activities, car booking and on-demand
	 * components; each gets its own instance, separate from this one.
	 */
	fun getParkingLotRepository(application: LorsaLiaApplication): ParkingLotRepository {
		return DaggerParkingLotRepositoryComponent.builder()
			.appModule(ParkingLotServiceModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	fun getVehicleTypeRepository(application: LorsaLiaApplication): VehicleTypeRepository {
		return DaggerVehicleTypeRepositoryComponent.builder()
			.appModule(VehicleTypeServiceModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	/**
	 * Car booking also needs the parking lot and vehicle modules; leaving out either setter makes
	 * build() throw. Both are new instances, separate from those in getParkingLotRepository and
	 * getVehiclesRepository.
	 */
	fun getCarBookingRepository(application: LorsaLiaApplication): CarBookingRepository {
		return DaggerCarBookingRepositoryComponent.builder()
			.appModule(CarBookingServiceModule(application))
			.appComponent(application.appComponent)
			.parkingLotModule(ParkingLotServiceModule(application))
			.vehicleModule(VehiclesServiceModule(application))
			.build()
			.make()
	}
	
	fun getIntermediateDestinationRepository(application: LorsaLiaApplication): IntermediateDestinationRepository {
		return DaggerIntermediateDestinationRepositoryComponent.builder()
			.appModule(IntermediateDestinationServiceModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	/**
	 * Built from CarBookingActionServiceModule alone, with no parking lot or vehicle modules,
	 * unlike getCarBookingRepository.
	 */
	fun getCarBookingActionsRepository(application: LorsaLiaApplication): CarBookingActionRepository {
		return DaggerCarBookingActionRepositoryComponent.builder()
			.appModule(CarBookingActionServiceModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	fun getBluetoothTokenRepository(application: LorsaLiaApplication): BluetoothTokenRepository {
		return DaggerBluetoothTokenRepositoryComponent.builder()
			.appModule(BluetoothTokenServiceModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	/**
	 * On-demand rentals need the parking lot, vehicle and account activities modules. It passes
	 * AccountActivitiesServiceModule while getAccountActivitiesRepository passes
	 * OnDemandCarRentalActionServiceModule; each call makes its own instances, so the two
	 * components share no module objects.
	 */
	fun getOnDemandCarRentalActionRepository(application: LorsaLiaApplication): OnDemandCarRentalActionRepository {
		return DaggerOnDemandCarRentalActionRepositoryComponent.builder()
			.appModule(OnDemandCarRentalActionServiceModule(application))
			.appComponent(application.appComponent)
			.parkingLotModule(ParkingLotServiceModule(application))
			.vehicleModule(VehiclesServiceModule(application))
			.accountActivitiesModule(AccountActivitiesServiceModule(application))
			.build()
			.make()
	}
	
	/**
	 * VehiclesServiceModule is also made for the car booking, account activities and on-demand
	 * components, each time as a fresh instance.
	 */
	fun getVehiclesRepository(application: LorsaLiaApplication): VehiclesRepository {
		return DaggerVehiclesRepositoryComponent.builder()
			.appModule(VehiclesServiceModule(application))
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
	/**
	 * The only factory with no appModule call: its component is given appComponent alone, so it
	 * needs no module built from the application, which is used here only to reach appComponent.
	 */
	fun getWSCallRepository(application: LorsaLiaApplication): WSCallRepository {
		return DaggerWSCallRepositoryComponent.builder()
			.appComponent(application.appComponent)
			.build()
			.make()
	}
	
}
