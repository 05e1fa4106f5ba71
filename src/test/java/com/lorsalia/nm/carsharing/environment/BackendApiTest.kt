/*
 * Drives the app's repositories against the BackendServer that start() brings up for each test,
 * one scenario per test. Most tests sign in first through formLogin with the seeded account, then
 * read each answer synchronously with awaitAnswer. Expected plates, names, ids and counts come
 * from the server's seeded state. stop() has to run after every test: it stops the server and
 * clears the base-URL system property, so a later test never calls an address nothing answers.
 */
package com.lorsalia.nm.carsharing.environment

import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.awaitAnswer
import com.lorsalia.nm.carsharing.beans.MinorIssueInput
import com.lorsalia.nm.carsharing.beans.v3.ActionSource
import com.lorsalia.nm.carsharing.beans.v3.BookingState
import com.lorsalia.nm.carsharing.beans.v3.CarPickupInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalDropoffInput
import com.lorsalia.nm.carsharing.beans.v3.OnDemandCarRentalPickupInput
import com.lorsalia.nm.carsharing.beans.v3.Position
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.formLogin
import com.lorsalia.nm.carsharing.loadSignInConfiguration
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import it.lynx.environment.EnvironmentService
import it.lynx.networking.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's repositories, each built by DaggerFactory from the running application as the screens
 * get them, against the backend stand-in (stubs/backend), signed in through OAuthManager with the
 * seeded account: one call or more per API interface.
 */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {

    /**
     * A new server for each test. Besides serving calls, its state is read directly where no
     * repository answer shows an effect, as the deletion check does.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // startBackend also points EnvironmentService's base URL at the server and empties the
        // app's database. loadSignInConfiguration takes the running server, so it can only come
        // after this line.
        server = startBackend()
        loadSignInConfiguration(app, server)
    }

    @After
    fun stop() {
        stopBackend(server)
        // startBackend set this property for the whole JVM, so it is cleared here rather than left
        // for the next test.
        System.clearProperty(EnvironmentService.BASE_URL_PROPERTY)
    }

    @Test
    fun postLoginBootstrapNeedsTheSignIn() {
        assertTrue(DaggerFactory.getAppSettingsRepository(app).getAppSettings().awaitAnswer().data!!.isFormLoginType)
        val account = DaggerFactory.getAccountRepository(app)
        // Settings answer before sign-in, but the account call is refused with invalid_token. The
        // same repository instance succeeds after formLogin, so the token is read on each call,
        // not when the repository is built.
        assertEquals("invalid_token", account.getAccount().awaitAnswer().code)

        // formLogin gives null when the sign-in succeeds.
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        assertEquals(SEEDED_EMAIL, account.getAccount().awaitAnswer().data?.email)
        assertEquals(15, DaggerFactory.getEnvironmentSettingsRepository(app).getEnvironmentSettings().awaitAnswer().data?.actions?.prePickup?.expiredTreshold)
        // Lists are compared in full and in order, so a repository that reordered, filtered or
        // dropped items would fail.
        assertEquals(listOf("City car", "Van"), DaggerFactory.getVehicleTypeRepository(app).getVehicleTypes().awaitAnswer().data?.map { it.label })
        assertEquals("Stazione Termini", DaggerFactory.getIntermediateDestinationRepository(app).getAllIntermediateDestination().awaitAnswer().data?.single()?.name)
    }

    @Test
    fun mapShowsLotsVehiclesBikeStationsAndChargePoints() {
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        val lots = DaggerFactory.getParkingLotRepository(app).getAllParkingLot("BOOKING_CAR").awaitAnswer().data!!
        assertEquals(listOf("Termini", "Trastevere"), lots.map { it.name })
        // The first lot's polygon is checked for all five of its coordinates, not only the lot's
        // plain fields.
        assertEquals(5, lots[0].polygonShape?.coordinates?.size)
        assertEquals(listOf("AB123CD", "EF456GH", "GH789IL"), DaggerFactory.getVehiclesRepository(app).getVehicles("ONDEMAND_CAR").awaitAnswer().data?.map { it.plate })
        assertEquals(listOf(3, 1), DaggerFactory.getBikesRepository(app).getBikesParkingLot().awaitAnswer().data?.map { it.availableBikes })
        assertEquals(listOf("AVAILABLE", "AVAILABLE", "FAULTED"), DaggerFactory.getChargePointsRepository(app).getChargePoints().awaitAnswer().data?.map { it.chargeBoxStatus })
    }

    @Test
    fun personalChargeOccupiesAnAvailableConnector() {
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        val chargePoints = DaggerFactory.getChargePointsRepository(app)
        // RM301-2 is refused. The single() below shows that the refused start opened no session.
        assertEquals("CONNECTOR_NOT_AVAILABLE", chargePoints.startChargeForPersonalUsage("RM301-2").awaitAnswer().code)
        assertEquals(Result.Status.SUCCESS, chargePoints.startChargeForPersonalUsage("RM301-1").awaitAnswer().status)

        val session = chargePoints.getAllChargingSessions().awaitAnswer().data!!.single()
        // The session id is converted to Long to match the account activity's field. This ties the
        // charge-point and account-activity APIs to the same server state.
        assertEquals(session.sessionId.toLong(), DaggerFactory.getAccountActivitiesRepository(app).getCurrentActivity().awaitAnswer().data?.currentPersonalChargingSessionId)
        // The connector that was started is the first one of the first charge point.
        assertEquals("OCCUPIED", chargePoints.getChargePoints().awaitAnswer().data!![0].connectors[0].status)
    }

    @Test
    fun freeFloatingCarIsReservedPickedUpByItsOwnCodeAndDroppedOff() {
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        val rentals = DaggerFactory.getOnDemandCarRentalActionRepository(app)
        val activities = DaggerFactory.getAccountActivitiesRepository(app)
        // The pre-pickup reserves EF456GH. The reservation becomes the account's current on-demand
        // rental, and a Bluetooth token can then be had for it.
        val reserved = rentals.doPrePickup(OnDemandCarRentalPickupInput("EF456GH", "CS-102", HERE, TARGA, NOW)).awaitAnswer().data!!
        assertEquals("PRE_PICKUP", reserved.rentalState)
        assertEquals(reserved.rentalId, activities.getCurrentActivity().awaitAnswer().data?.currentOndemandCarRentalId)
        assertEquals("BOX-102", DaggerFactory.getBluetoothTokenRepository(app).getBluetoothTokenForRental(reserved.rentalId).awaitAnswer().data?.idBLE)

        val otherCar = OnDemandCarRentalPickupInput("AB123CD", null, HERE, TARGA, NOW)
        // Another car's plate is refused with WRONG_VEHICLE, and the reservation survives, since
        // the next pickup on it succeeds.
        assertEquals("WRONG_VEHICLE", rentals.doPickupWithRentalId(reserved.rentalId, otherCar).awaitAnswer().code)
        // No plate this time, only the reserved car's code with a QR-code source.
        val ownCode = OnDemandCarRentalPickupInput(null, "CS-102", HERE, ActionSource.MOBILE_APP_QRCODE, NOW)
        assertEquals("PICKUP", rentals.doPickupWithRentalId(reserved.rentalId, ownCode).awaitAnswer().data?.rentalState)
        val issue = MinorIssueInput(reserved.rentalId, true, false, arrayOf(), "Seats are dirty")
        assertEquals(Result.Status.SUCCESS, DaggerFactory.getFeedbackRepository(app).reportMinorIssue(issue).awaitAnswer().status)

        // Drop-off with neither plate nor code. Once it is done the account has no current
        // on-demand rental.
        val dropoff = OnDemandCarRentalDropoffInput(null, null, HERE, TARGA, NOW, UnpluggedReason.NO_CONNECTOR_AVAILABLE)
        assertEquals("DROPOFF", rentals.doDropoff(reserved.rentalId, dropoff).awaitAnswer().data?.rentalState)
        assertNull(activities.getCurrentActivity().awaitAnswer().data?.currentOndemandCarRentalId)
    }

    @Test
    fun bookingIsPickedUpOnlyWithItsCarAndAnotherCanBeDeleted() {
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        val bookings = DaggerFactory.getCarBookingRepository(app)
        val actions = DaggerFactory.getCarBookingActionsRepository(app)
        // The OPEN filter yields booking 5001 alone. 5002 is deleted later.
        assertEquals(listOf(5001L), bookings.getBookings(arrayListOf(BookingState.OPEN)).awaitAnswer().data?.map { it.bookingId })
        assertEquals("BOX-201", DaggerFactory.getBluetoothTokenRepository(app).getBluetoothTokenForBooking(5001).awaitAnswer().data?.idBLE)

        // The pickup is refused with a plate other than the booking's car and accepted with
        // LM012NO. The rental it opens becomes the current booking's rental.
        assertEquals("WRONG_VEHICLE", actions.doPickupBooking(5001, CarPickupInput("AB123CD", null, HERE, TARGA, NOW)).awaitAnswer().code)
        val rental = actions.doPickupBooking(5001, CarPickupInput("LM012NO", null, HERE, TARGA, NOW)).awaitAnswer().data!!
        val activity = DaggerFactory.getAccountActivitiesRepository(app).getCurrentActivity().awaitAnswer().data!!
        assertEquals(5001L, activity.currentCarBookingId)
        assertEquals(rental.rentalId, activity.currentCarBookingRentalId)

        assertEquals(Result.Status.SUCCESS, bookings.deleteBookingById(5002).awaitAnswer().status)
        // The delete answer carries only a status, so the effect is checked on the server's own
        // list.
        assertFalse(server.state.bookings.any { it["bookingId"].asLong == 5002L })
    }

    /** With the server out of reach, the loads that join several calls report no network as a single call does. */
    @Test
    fun loadsThatFindNoServerReportNoNetwork() {
        // Sign-in comes before server.stop(), so the token is valid and only the server is out of
        // reach.
        assertNull(formLogin(app, SEEDED_EMAIL, SEEDED_PASSWORD))
        server.stop()
        // This is the same message NoNetworkService compares a result's message against when it
        // decides to keep a call for later.
        val noNetwork = app.getString(R.string.no_network_text_1)
        assertEquals(noNetwork, DaggerFactory.getAccountActivitiesRepository(app).getCurrentActivityWithRentalDetail().awaitAnswer().message)
        assertEquals(noNetwork, DaggerFactory.getCarBookingRepository(app).getBookingById(5001, null).awaitAnswer().message)
    }

    private companion object {
        /**
         * Fixed inputs shared by every action, so requests differ only in what each test varies.
         */
        val HERE = Position(41.9012f, 12.501f, 5)
        val TARGA = ActionSource.MOBILE_APP_TARGA
        const val NOW = "2026-01-01T10:00:00.000Z"
    }
}
