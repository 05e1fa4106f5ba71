/*
 * Robolectric tests of DetailActivity for bookings, rentals and charging sessions. Each screen is
 * opened through one of DetailActivity's static start helpers from a signed-in caller, then
 * rebuilt from the intent that helper started. Tests first arrange server state (a pickup or a
 * personal charge), load the local data the dashboard would have stored, and then open the screen.
 * They assert on the screen's text and buttons, on follow-up activities started for result, and on
 * the server state and the local database.
 */
package com.lorsalia.nm.carsharing.views.details

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.google.gson.JsonObject
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.awaitAnswer
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.details.content.rental.RentalDetailFragment
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent
import it.lynx.maps_core.bean.MapPosition
import com.lorsalia.nm.carsharing.beans.v3.BookingState
import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.openLogin
import com.lorsalia.nm.carsharing.views.signIn
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.shows
import com.lorsalia.nm.carsharing.views.answerChargeOffer
import com.lorsalia.nm.carsharing.views.pickup.flowArgs
import it.lynx.architecture.activity.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The detail screen of a booking, a rental and a charging session, opened as the dashboard cards open it. */
@RunWith(RobolectricTestRunner::class)
class DetailActivityTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend() }
    @After fun stop() { stopBackend(server) }

    /** Signs in and opens the detail screen through [start], one of DetailActivity's start helpers. */
    private fun open(start: (BaseActivity<*, *>) -> Unit): DetailActivity {
        // Signs in from the login screen; the result of nextActivity is discarded, and the login
        // activity stays the caller that start receives.
        val caller = openLogin().apply { signIn(SEEDED_EMAIL, SEEDED_PASSWORD) }
        nextActivity()
        // the dashboard has stored the account's bookings when its cards open a detail
        DaggerFactory.getCarBookingRepository(app).getBookings(arrayListOf(BookingState.OPEN, BookingState.TO_BE_APPROVED)).awaitAnswer()
        start(caller)
        // The start helper only issues the intent; the test reads it back as started for result
        // and builds DetailActivity from it, so the screen gets exactly the extras the helper put.
        val intent = nextActivityForResult(caller, DetailActivity::class.java).intent
        return Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
    }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Searches the dialog of every DialogFragment in the activity; single fails when the id is
     * found in none of them or in more than one.
     */
    private fun FragmentActivity.clickDialog(id: Int) = supportFragmentManager.fragments
        .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.findViewById<View>(id) }.single().performClick()

    /**
     * Ids of the bookings the server state returns for an empty argument list.
     */
    private fun bookingIds() = server.state.bookings(emptyList()).map { it["bookingId"].asLong }

    @Test
    fun bookingDetailShowsTheBookingAndItsActions() {
        // 5001 is a seeded booking with an assigned vehicle (plate LM012NO); 5002 in the next test
        // still has none.
        val detail = open { DetailActivity.startBookingDetail(it, 5001) }
        idleUntil { detail.shows("LM012NO") }
        assertTrue(detail.shows("Yaris 201"))
        // For a booking, pick-up must be both shown and enabled, while drop-off is hidden.
        assertTrue(detail.findViewById<View>(R.id.btnActionPickUp).let { it.isShown && it.isEnabled })
        assertTrue(detail.findViewById<View>(R.id.btnDelete).isShown)
        assertFalse(detail.findViewById<View>(R.id.btnActionDropOff).isShown)
    }

    @Test
    fun aBookingStillWaitingForItsVehicleCannotBePickedUp() {
        val detail = open { DetailActivity.startBookingDetail(it, 5002) }
        idleUntil { detail.shows("Viale di Trastevere") }
        // Without a vehicle, pick-up stays on screen but disabled.
        assertFalse(detail.findViewById<View>(R.id.btnActionPickUp).isEnabled)
    }

    @Test
    fun modifyOpensTheBookingFormWithTheBooking() {
        val detail = open { DetailActivity.startBookingDetail(it, 5001) }
        idleUntil { detail.shows("LM012NO") }
        detail.click(R.id.btnModify)
        val form = nextActivityForResult(detail, SearchBookingActivity::class.java).intent
        // The form gets the booking id and plate_assigned true for 5001, which already has its
        // plate.
        assertEquals(5001L, form.getLongExtra("bookingId", 0))
        assertTrue(form.getBooleanExtra("plate_assigned", false))
    }

    /**
     * Reads the token from the local database on the IO dispatcher, blocking the test thread; null
     * means no token is stored for that booking.
     */
    private fun storedToken(bookingId: Long) = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).getBluetoothDao().getTokenByID(bookingId) }

    @Test
    fun deleteAfterConfirmingRemovesTheBookingOnTheServerAndItsBluetoothToken() {
        val detail = open {
            // the home screen downloaded the booking's Bluetooth token when its plate was assigned
            DaggerFactory.getBluetoothTokenRepository(app).getBluetoothTokenForBooking(5001).awaitAnswer()
            DetailActivity.startBookingDetail(it, 5001)
        }
        // Precondition: the token exists before the delete, so its absence later comes from the
        // delete.
        assertNotNull(storedToken(5001))
        idleUntil { detail.shows("LM012NO") }
        detail.click(R.id.btnDelete)
        idleUntil { app.getString(R.string.elimina_prenotazione_message) in dialogTexts(detail) }
        // alertDialogButtonRight confirms the delete; alertDialogButtonCenter in the next test
        // cancels it.
        detail.clickDialog(R.id.alertDialogButtonRight)
        // The server removal and the local token removal are each waited for on their own.
        idleUntil { 5001L !in bookingIds() }
        idleUntil { storedToken(5001) == null }
        assertTrue(detail.isFinishing)
    }

    @Test
    fun cancellingTheDeleteDialogKeepsTheBooking() {
        val detail = open { DetailActivity.startBookingDetail(it, 5001) }
        idleUntil { detail.shows("LM012NO") }
        detail.click(R.id.btnDelete)
        idleUntil { app.getString(R.string.elimina_prenotazione_message) in dialogTexts(detail) }
        detail.clickDialog(R.id.alertDialogButtonCenter)
        // The dialog closing is awaited before checking that the activity is still alive and the
        // booking is still on the server.
        idleUntil { dialogTexts(detail).isEmpty() }
        assertFalse(detail.isFinishing)
        assertTrue(5001L in bookingIds())
    }

    @Test
    fun rentalDetailShowsTheRunningRental() {
        // Starts a rental of AB123CD on the server; the returned object carries its rentalId.
        val rental = server.state.pickup(JsonObject().apply { addProperty("plate", "AB123CD") })
        val detail = open {
            // the pick-up that started the rental has stored it with its vehicle
            DaggerFactory.getOnDemandCarRentalActionRepository(app).getCompleteRentalById(rental["rentalId"].asLong).awaitAnswer()
            DetailActivity.startRentalDetail(it, rental["rentalId"].asLong)
        }
        idleUntil { detail.shows("AB123CD") }
        assertTrue(detail.findViewById<View>(R.id.btnActionDropOff).isShown)
    }

    /** The drop-off of a rented electric car charges it first (car-sharing use), then goes on with the drop-off. */
    @Test
    fun droppingOffAnElectricRentalChargesTheCarThenGoesOnWithTheDropOff() {
        val rental = server.state.pickup(JsonObject().apply { addProperty("plate", "EF456GH") })
        val detail = open {
            DaggerFactory.getOnDemandCarRentalActionRepository(app).getCompleteRentalById(rental["rentalId"].asLong).awaitAnswer()
            DetailActivity.startRentalDetail(it, rental["rentalId"].asLong)
        }
        idleUntil { detail.shows("EF456GH") }
        // the drop-off button once the location is known
        (detail.currentFragment as RentalDetailFragment).viewModel.dropOffRental(MapPosition(41.9012, 12.501, 5f))
        // Accepts the offer to charge before dropping off, which leads to ChargingSessionActivity.
        answerChargeOffer(detail, charge = true)

        val charging = nextActivityForResult(detail, ChargingSessionActivity::class.java).intent
        // The charging screen is built from the exact intent the detail started for result.
        val screen = Robolectric.buildActivity(ChargingSessionActivity::class.java, charging).setup().get()
        screen.findViewById<EditTextDoubleLineComponent>(R.id.txtNumeroTarga).value = "RM302-1"
        screen.findViewById<View>(R.id.btnEnterNumber).performClick()
        // Confirming the code makes the charging screen finish, here with RESULT_OK.
        idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val session = server.state.sessions().single()
        // Comparing pairs checks in one assert that the session is a car-sharing charge bound to
        // this rental.
        assertEquals("CARSHARING" to rental["rentalId"].asLong, session["usage"].asString to session["rentalId"].asLong)
        assertEquals("ACTIVE", session["chargingSessionStatus"].asString)

        // The charge result is delivered to the detail by hand, as Android would on return, and
        // this makes the detail go on to DropOffActivity.
        shadowOf(detail).receiveResult(charging, Activity.RESULT_OK, null)
        val dropOff = nextActivityForResult(detail, DropOffActivity::class.java).intent
        // The drop-off flow carries the same rental id.
        assertEquals(rental["rentalId"].asLong, dropOff.flowArgs().rentalId)
    }

    @Test
    fun chargingDetailShowsTheSessionAndOpensTheActiveSession() {
        // A personal charge on RM302-1, started on the server before the detail opens.
        val session = server.state.startPersonalCharge("RM302-1")
        val detail = open { DetailActivity.startChargingDetail(it, session["sessionId"].asLong) }
        idleUntil { detail.shows("Lungotevere Ripa 5, Roma") }
        // For a charging session, btnActionDropOff opens the active-session screen.
        detail.click(R.id.btnActionDropOff)
        val active = nextActivityForResult(detail, ActiveChargingSessionActivity::class.java).intent
        // The bean passed on carries the session's id, compared as an Int with activeSessionId.
        assertEquals(session["sessionId"].asInt, (active.getSerializableExtra("CHARGING_SESSION_BEAN") as ActiveChargingSessionBean).activeSessionId)
    }
}
