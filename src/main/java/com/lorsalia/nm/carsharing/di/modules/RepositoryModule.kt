/*
 * Supplies the app's repositories to the Dagger graph, one scoped instance each. Every provider
 * asks a generated Dagger component builder for a small graph of its own, hands it the
 * application's appComponent and, for all but the app-role repository, a service module built from
 * the application, then calls build() and make() to get the repository. With @Singleton, the
 * scoped component that installs this module runs each provider at most once and reuses the
 * result. Module objects are never shared between builders: each call constructs its own, so two
 * repositories that both use ParkingLotServiceModule get separate instances of it.
 */
package com.lorsalia.nm.carsharing.di.modules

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
import com.lorsalia.nm.carsharing.repositories.approle.AppRoleRepository
import com.lorsalia.nm.carsharing.repositories.approle.DaggerAppRoleComponent

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Holds no fields. The LorsaLiaApplication passed to every provider comes from the graph that
 * installs this module. Each method reads application.appComponent when it runs, so the value held
 * at that moment is the one the repository's graph depends on.
 */
@Module
class RepositoryModule {

	/**
	 * Unlike the other providers, this builder is given only appComponent. Anything else the
	 * app-role graph needs must come from modules that Dagger can construct itself, because no
	 * module instance is set here.
	 */
	@Singleton
	@Provides
	fun getAppRoleRepository(application: LorsaLiaApplication): AppRoleRepository = DaggerAppRoleComponent.builder()
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * Pattern shared by the plain providers below: appModule receives a new service module
	 * wrapping the application, appComponent supplies app-wide dependencies, and make() on the
	 * built component returns the repository. The module's constructor needs the application, so
	 * Dagger cannot create it on its own, and dropping the appModule call makes the generated
	 * build() throw.
	 */
	@Singleton
	@Provides
	fun getBikeRepository(application: LorsaLiaApplication): BikesRepository = DaggerBikesRepositoryComponent.builder()
			.appModule( BikesServiceModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * Same shape as the bikes provider, with FeedbackServiceModule as the service module; its
	 * package sits outside v3, unlike most of the repositories here.
	 */
	@Singleton
	@Provides
	fun getFeedbackRepository(application: LorsaLiaApplication): FeedbackRepository = DaggerFeedbackRepositoryComponent.builder()
			.appModule( FeedbackServiceModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * The ChargePointsServiceModule built here is a different object from the one constructed
	 * inside getAccountActivitiesRepository, even though both wrap the same application.
	 */
	@Singleton
	@Provides
	fun getChargePointsRepository(application: LorsaLiaApplication): ChargePointsRepository = DaggerChargePointsRepositoryComponent.builder()
			.appModule( ChargePointsServiceModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * Builds the app-settings graph from a fresh AppSettingsServiceModule plus appComponent; it
	 * takes no other modules.
	 */
	@Singleton
	@Provides
	fun getAppSettingsRepository(application: LorsaLiaApplication): AppSettingsRepository = DaggerAppSettingsRepositoryComponent.builder()
			.appModule( AppSettingsServiceModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * Uses OpenIDConfigurationModule rather than a class with the ServiceModule suffix, but it is
	 * wired in the same way: module first, then appComponent, then build() and make().
	 */
	@Singleton
	@Provides
	fun getOpenIDConfigurationRepository(application: LorsaLiaApplication): OpenIDConfigurationRepository = DaggerOpenIDConfigurationRepositoryComponent.builder()
			.appModule( OpenIDConfigurationModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * AccountModule is passed through the same appModule setter, so the account graph gets the
	 * application only through this module and appComponent.
	 */
	@Singleton
	@Provides
	fun getAccountRepository(application: LorsaLiaApplication): AccountRepository = DaggerAccountRepositoryComponent.builder()
			.appModule( AccountModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * EnvironmentSettingsModule is wired like AccountModule. The builder calls may come in any
	 * order, since the generated builder only records them until build().
	 */
	@Singleton
	@Provides
	fun getEnvironmentSettingsRepository(application: LorsaLiaApplication): EnvironmentSettingsRepository = DaggerEnvironmentSettingsRepositoryComponent.builder()
			.appModule( EnvironmentSettingsModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * This graph needs five service modules besides its own: on-demand rental action, car booking,
	 * parking lot, vehicles and charge points, each newly constructed from the application. If the
	 * component's module list changes, the builder calls here must change with it, or build()
	 * throws for a module it cannot create.
	 */
	@Singleton
	@Provides
	fun getAccountActivitiesRepository(application: LorsaLiaApplication): AccountActivitiesRepository = DaggerAccountActivitiesRepositoryComponent.builder()
			.appModule( AccountActivitiesServiceModule( application ) )
			.appComponent( application.appComponent )
			.onDemandCarRentalActionServiceModule( OnDemandCarRentalActionServiceModule( application ) )
			.carBookingServiceModule( CarBookingServiceModule( application ) )
			.parkingLotServiceModule( ParkingLotServiceModule( application ) )
			.vehiclesServiceModule( VehiclesServiceModule( application ) )
			.chargePointsServiceModule( ChargePointsServiceModule( application ) )
			.build()
			.make()

	/**
	 * The ParkingLotServiceModule made here backs only this repository's graph. The car-booking,
	 * on-demand and account-activities providers each construct their own copy.
	 */
	@Singleton
	@Provides
	fun getParkingLotRepository(application: LorsaLiaApplication): ParkingLotRepository = DaggerParkingLotRepositoryComponent.builder()
			.appModule( ParkingLotServiceModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * Plain provider: a fresh VehicleTypeServiceModule and appComponent, with no additional
	 * modules.
	 */
	@Singleton
	@Provides
	fun getVehicleTypeRepository(application: LorsaLiaApplication): VehicleTypeRepository = DaggerVehicleTypeRepositoryComponent.builder()
			.appModule( VehicleTypeServiceModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * Besides its own module, the car-booking graph takes a parking-lot module and a vehicles
	 * module through setters named parkingLotModule and vehicleModule. These module objects are
	 * new and are not the ones used in getParkingLotRepository or getVehiclesRepository.
	 */
	@Singleton
	@Provides
	fun getCarBookingRepository(application: LorsaLiaApplication): CarBookingRepository = DaggerCarBookingRepositoryComponent.builder()
			.appModule( CarBookingServiceModule( application ) )
			.appComponent( application.appComponent )
			.parkingLotModule( ParkingLotServiceModule( application ) )
			.vehicleModule( VehiclesServiceModule( application ) )
			.build()
			.make()

	/**
	 * Plain provider for intermediate destinations, built from its own service module and
	 * appComponent only.
	 */
	@Singleton
	@Provides
	fun getIntermediateDestinationRepository(application: LorsaLiaApplication): IntermediateDestinationRepository = DaggerIntermediateDestinationRepositoryComponent.builder()
			.appModule( IntermediateDestinationServiceModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * Plain provider for car-booking actions. It takes none of the car-booking graph's parking-lot
	 * or vehicle modules, only CarBookingActionServiceModule.
	 */
	@Singleton
	@Provides
	fun getCarBookingActionsRepository(application: LorsaLiaApplication): CarBookingActionRepository = DaggerCarBookingActionRepositoryComponent.builder()
			.appModule( CarBookingActionServiceModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * Plain provider for the Bluetooth token repository. Like the others, it is created once per
	 * scoped component and then reused for every injection.
	 */
	@Singleton
	@Provides
	fun getBluetoothTokenRepository(application: LorsaLiaApplication): BluetoothTokenRepository = DaggerBluetoothTokenRepositoryComponent.builder()
			.appModule( BluetoothTokenServiceModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

	/**
	 * This graph takes three modules beyond its own: parking lot, vehicles and account activities,
	 * each newly constructed. The account-activities module here is a separate instance from the
	 * one getAccountActivitiesRepository builds.
	 */
	@Singleton
	@Provides
	fun getOnDemandCarRentalActionRepository(application: LorsaLiaApplication): OnDemandCarRentalActionRepository = DaggerOnDemandCarRentalActionRepositoryComponent.builder()
			.appModule( OnDemandCarRentalActionServiceModule( application ) )
			.appComponent( application.appComponent )
			.parkingLotModule( ParkingLotServiceModule( application ) )
			.vehicleModule( VehiclesServiceModule( application ) )
			.accountActivitiesModule( AccountActivitiesServiceModule( application ) )
			.build()
			.make()

	/**
	 * Last plain provider. Its VehiclesServiceModule is separate from the vehicle modules built
	 * for the car-booking, on-demand and account-activities graphs.
	 */
	@Singleton
	@Provides
	fun getVehiclesRepository(application: LorsaLiaApplication): VehiclesRepository = DaggerVehiclesRepositoryComponent.builder()
			.appModule( VehiclesServiceModule( application ) )
			.appComponent( application.appComponent )
			.build()
			.make()

}
