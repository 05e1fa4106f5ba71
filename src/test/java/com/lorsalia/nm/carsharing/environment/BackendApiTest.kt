package com.lorsalia.nm.carsharing.environment

import android.app.Application
import backend.BackendServer
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.beans.MinorIssueInput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.environment.feedback.FeedbackApiService
import com.lorsalia.nm.carsharing.environment.v3.account.AccountApiService
import com.lorsalia.nm.carsharing.environment.v3.accountactivities.AccountActivitiesApiService
import com.lorsalia.nm.carsharing.environment.v3.appsettings.AppSettingsApiService
import com.lorsalia.nm.carsharing.environment.v3.bikes.BikesApiService
import com.lorsalia.nm.carsharing.environment.v3.bluetoothtoken.BluetoothTokenApiService
import com.lorsalia.nm.carsharing.environment.v3.carbooking.CarBookingApiService
import com.lorsalia.nm.carsharing.environment.v3.carbookingaction.CarBookingActionApiService
import com.lorsalia.nm.carsharing.environment.v3.chargepoints.ChargePointsApiService
import com.lorsalia.nm.carsharing.environment.v3.environmentsettings.EnvironmentSettingsApiService
import com.lorsalia.nm.carsharing.environment.v3.intermediatedestination.IntermediateDestinationApiService
import com.lorsalia.nm.carsharing.environment.v3.ondemandcarrentalaction.OnDemandCarRentalActionApiService
import com.lorsalia.nm.carsharing.environment.v3.parkinglot.ParkingLotApiService
import com.lorsalia.nm.carsharing.environment.v3.vehicles.VehiclesApiService
import com.lorsalia.nm.carsharing.environment.v3.vehicletype.VehicleTypeApiService
import com.lorsalia.nm.carsharing.formLogin
import com.lorsalia.nm.carsharing.loadSignInConfiguration
import com.google.gson.JsonParser
import it.lynx.environment.EnvironmentService
import it.lynx.environment.IEnvironmentService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/**
 * The app's Retrofit API interfaces against the backend stand-in (stubs/backend), signed in through
 * OAuthManager with the seeded account.
 */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    private inline fun <reified T : IEnvironmentService> api(): T =
        object : EnvironmentService<T>(app, T::class.java) {}.getService()

    @Before
    fun start() {
        server = startBackend()
        loadSignInConfiguration(app, server)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(EnvironmentService.BASE_URL_PROPERTY)
    }

    @Test
    fun postLoginBootstrapNeedsTheSignIn() = runBlocking {
        assertTrue(api<AppSettingsApiService>().getAppSettings("rivarooms").body()!!.isFormLoginType)
        assertEquals(401, api<AccountApiService>().getAccount().code())

        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        assertEquals(SEEDED_EMAIL, api<AccountApiService>().getAccount().body()?.email)
        assertEquals(15, api<EnvironmentSettingsApiService>().getEnvironmentSettings().body()?.actions?.prePickup?.expiredTreshold)
        assertEquals(listOf("City car", "Van"), api<VehicleTypeApiService>().getVehicleTypes().body()?.map { it.label })
        assertEquals("Stazione Termini", api<IntermediateDestinationApiService>().getAllIntermediateDestination().body()?.single()?.name)
    }

    @Test
    fun mapShowsLotsVehiclesBikeStationsAndChargePoints() = runBlocking {
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        val lots = api<ParkingLotApiService>().getAllParkingLot("BOOKING_CAR").body()!!
        assertEquals(listOf("Termini", "Trastevere"), lots.map { it.name })
        assertEquals(5, lots[0].polygonShape?.coordinates?.size)
        assertEquals(listOf("AB123CD", "EF456GH", "GH789IL"), api<VehiclesApiService>().getVehicles("ONDEMAND_CAR").body()?.map { it.plate })
        assertEquals(listOf(3, 1), api<BikesApiService>().getBikesParkingLot().body()?.map { it.availableBikes })
        assertEquals(listOf("AVAILABLE", "AVAILABLE", "FAULTED"), api<ChargePointsApiService>().getChargePoints().body()?.map { it.chargeBoxStatus })
    }

    @Test
    fun personalChargeOccupiesAnAvailableConnector() = runBlocking {
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        val chargePoints = api<ChargePointsApiService>()
        assertEquals("CONNECTOR_NOT_AVAILABLE", chargePoints.startChargeForPersonalUsage("RM301-2").errorCode())
        assertTrue(chargePoints.startChargeForPersonalUsage("RM301-1").isSuccessful)

        val session = chargePoints.getAllChargingSessions().body()!!.single()
        assertEquals(session.sessionId.toLong(), api<AccountActivitiesApiService>().getCurrentActivity().body()?.currentPersonalChargingSessionId)
        assertEquals("OCCUPIED", chargePoints.getChargePoints().body()!![0].connectors[0].status)
    }

    @Test
    fun freeFloatingCarIsReservedPickedUpByItsOwnCodeAndDroppedOff() = runBlocking {
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        val rentals = api<OnDemandCarRentalActionApiService>()
        val activities = api<AccountActivitiesApiService>()
        val reserved = rentals.doPrePickup(OnDemandCarRentalPickupInput("EF456GH", "CS-102", HERE, TARGA, NOW)).body()!!
        assertEquals("PRE_PICKUP", reserved.rentalState)
        assertEquals(reserved.rentalId, activities.getCurrentActivity().body()?.currentOndemandCarRentalId)
        assertEquals("BOX-102", api<BluetoothTokenApiService>().getBluetoothTokenForRental(reserved.rentalId).body()?.idBLE)

        val otherCar = OnDemandCarRentalPickupInput("AB123CD", null, HERE, TARGA, NOW)
        assertEquals("WRONG_VEHICLE", rentals.doPickupWithRentalId(reserved.rentalId, otherCar).errorCode())
        val ownCode = OnDemandCarRentalPickupInput(null, "CS-102", HERE, ActionSource.MOBILE_APP_QRCODE, NOW)
        assertEquals("PICKUP", rentals.doPickupWithRentalId(reserved.rentalId, ownCode).body()?.rentalState)
        val issue = MinorIssueInput(reserved.rentalId, true, false, arrayOf(), "Seats are dirty")
        assertTrue(api<FeedbackApiService>().reportMinorIssue(issue).isSuccessful)

        val dropoff = OnDemandCarRentalDropoffInput(null, null, HERE, TARGA, NOW, UnpluggedReason.NO_CONNECTOR_AVAILABLE)
        assertEquals("DROPOFF", rentals.doDropoff(reserved.rentalId, dropoff).body()?.rentalState)
        assertNull(activities.getCurrentActivity().body()?.currentOndemandCarRentalId)
    }

    @Test
    fun bookingIsPickedUpOnlyWithItsCarAndAnotherCanBeDeleted() = runBlocking {
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        val bookings = api<CarBookingApiService>()
        val actions = api<CarBookingActionApiService>()
        assertEquals(listOf(5001L), bookings.getBookings(listOf("OPEN")).body()?.map { it.bookingId })
        assertEquals("BOX-201", api<BluetoothTokenApiService>().getBluetoothTokenForBooking(5001).body()?.idBLE)

        assertEquals("WRONG_VEHICLE", actions.doPickupBooking(5001, CarPickupInput("AB123CD", null, HERE, TARGA, NOW)).errorCode())
        val rental = actions.doPickupBooking(5001, CarPickupInput("LM012NO", null, HERE, TARGA, NOW)).body()!!
        val activity = api<AccountActivitiesApiService>().getCurrentActivity().body()!!
        assertEquals(5001L, activity.currentCarBookingId)
        assertEquals(rental.rentalId, activity.currentCarBookingRentalId)

        assertTrue(bookings.deleteBookingById(5002).isSuccessful)
        assertEquals("BOOKING_NOT_FOUND", bookings.getBookingById(5002).errorCode())
    }

    private fun Response<*>.errorCode(): String? =
        errorBody()?.string()?.let { JsonParser().parse(it).asJsonObject["code"]?.asString }

    private companion object {
        val HERE = Position(41.9012f, 12.501f, 5)
        val TARGA = ActionSource.MOBILE_APP_TARGA
        const val NOW = "2026-01-01T10:00:00.000Z"
    }
}
