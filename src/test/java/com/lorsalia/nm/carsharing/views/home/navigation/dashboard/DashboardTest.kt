/*
 * Robolectric tests that drive HomeActivity's dashboard tab against a BackendServer, editing its
 * state before Home opens and then checking which card fragment appears and what screen its button
 * or view-model call starts. The fragments helper flattens the whole fragment tree, await polls it
 * until a card of the wanted type is resumed and on screen, and cardRefusedWithGpsOff builds on
 * await to check the location refusal first. After that refusal, tests call the card's view model
 * directly with a fixed MapPosition instead of tapping again. Launched screens are read through
 * nextActivity and flowArgs, by component class and extras, and activity results are fed back with
 * receiveResult so the flow moves to its next screen.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.dashboard

import android.content.Context
import com.lorsalia.nm.carsharing.views.home.navigation.menu.WebViewActivity
import com.lorsalia.nm.carsharing.views.home.NoNetworkAvailableActivity
import com.lorsalia.nm.carsharing.utils.WebViewUtils
import java.time.Duration
import android.os.Looper
import android.net.ConnectivityManager
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardEmptyFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.SharingTypePageFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingAvailableFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.FuturePrenotationFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.ChargingInProgressFragment
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import android.app.Activity
import android.content.Intent
import com.google.gson.JsonObject
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.views.colonnine.ChargingType
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.BookingInProgressFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalAvailableFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.activities.RentalInProgressFragment
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardActivitiesFragment
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.openDashboard
import com.lorsalia.nm.carsharing.views.openHome
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.texts
import com.lorsalia.nm.carsharing.views.answerChargeOffer
import com.lorsalia.nm.carsharing.views.pickup.flowArgs
import it.lynx.connect.utils.SharedPref
import it.lynx.maps_core.bean.MapPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard tab: the empty view or the activity cards, and where each card leads. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    /**
     * Assigned by start() before every test method, so test bodies can read it without a null
     * check; tests seed its state before opening Home.
     */
    private lateinit var server: BackendServer

    /**
     * JUnit runs this before each test method and stop() after it, including when the test fails.
     */
    @Before fun start() { server = startBackend() }
    @After fun stop() = stopBackend(server)

    /**
     * Depth-first flattening: each fragment is followed by every fragment of its
     * childFragmentManager, so cards nested inside container fragments are found. For example, [A
     * with child B (which has child C), D] becomes [A, B, C, D]; an empty list returns empty,
     * which ends the recursion.
     */
    private fun fragments(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /**
     * Reified so that filterIsInstance<T> can test the real class at runtime, which only an inline
     * function allows.
     */
    private inline fun <reified T : Fragment> HomeActivity.await(): T {
        var found: T? = null
        // A match must be resumed and have a view that is shown, and isShown is false if the view
        // or any ancestor is hidden, so a card in a hidden container is not returned. If several
        // match, the first in tree order wins.
        idleUntil { found = fragments(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.isResumed && it.view?.isShown == true }; found != null }
        // The lambda sets found and reports whether it is non-null, so once the wait's condition
        // holds this assertion passes. It is a var because the lambda assigns it.
        return found!!
    }

    /** Awaits the card [T] showing [shown]; with location services off, its action is refused with the request to turn them on. */
    private inline fun <reified T : Fragment> HomeActivity.cardRefusedWithGpsOff(shown: String): T {
        val card = await<T>()
        // Waits for the card to be bound to backend data, so the click below acts on the card for
        // that plate rather than an unbound one.
        idleUntil { shown in texts(card.requireView()) }
        // The GPS provider is turned off through the Robolectric shadow before the click, so the
        // action button finds location disabled.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        card.requireView().findViewById<View>(R.id.btnAction).performClick()
        idleUntil { app.getString(R.string.attiva_servizi_localizzazione) in dialogTexts(this) }
        // Returned so the caller can go on through card.viewModel, passing a position directly
        // instead of relying on a location fix.
        return card
    }

    /** With no booking the dashboard offers the services; info opens the service's page (offline: the no-network screen), "+" opens the map on it. */
    @Test fun withoutActivitiesTheServicesLeadToTheirInfoAndTheMap() {
        // With no bookings, the dashboard shows DashboardEmptyFragment with the service pages
        // instead of activity cards.
        server.state.bookings.clear()
        val home = openHome()
        home.await<DashboardEmptyFragment>()
        val page = home.await<SharingTypePageFragment>()
        assertTrue("Free floating" in texts(page.requireView()))
        page.requireView().findViewById<View>(R.id.btnInfo).performClick()
        val info = nextActivity()
        assertEquals(WebViewActivity::class.java.name, info.component?.className)
        // The expected URL comes from the same WebViewUtils call on the FreeFloating type's
        // cardWebString; the !! fails the test if that type has none.
        assertEquals(WebViewUtils.getWebViewUrl(CarSharingType.FreeFloating.cardWebString!!), info.getStringExtra("url"))
        // A null active network is how the shadow ConnectivityManager reports being offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        // Advances the main looper's clock by one second, running work posted with delays up to
        // then, before the second tap on the same button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        page.requireView().findViewById<View>(R.id.btnInfo).performClick()
        assertEquals(NoNetworkAvailableActivity::class.java.name, nextActivity().component?.className)

        page.requireView().findViewById<View>(R.id.btnAction).performClick()
        idleUntil { home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId == R.navigation.home_book_navigation }
        // The saved type is read with a default of 0, so the assertion also fails if nothing was
        // saved.
        assertEquals(CarSharingType.FreeFloating.value, SharedPref.loadIntVariable(app, "saved_car_sharing_type", 0))
    }

    /** Back on the dashboard leaves Home, rather than taking the dashboard's content away. */
    @Test fun backLeavesHomeRatherThanEmptyingTheDashboard() {
        val home = openDashboard()
        home.await<DashboardActivitiesFragment>()
        home.onBackPressedDispatcher.onBackPressed()
        // Runs the work that the back press posted on the main looper before checking that Home is
        // finishing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.isFinishing)
    }

    /** The booking whose car is ready is picked up from its card: GPS off is refused, a fix starts the pick-up. */
    @Test fun aReadyBookingIsPickedUpFromItsCard() {
        val home = openDashboard()
        val card = home.cardRefusedWithGpsOff<BookingAvailableFragment>("LM012NO")

        // Called on the view model directly, with a fixed position, because the button was refused
        // while GPS was off.
        card.viewModel.pickUpBooking(false, MapPosition(41.9012, 12.501, 5f))
        val pickUp = nextActivity()
        assertEquals(PickUpActivity::class.java.name, pickUp.component?.className)
        val args = pickUp.flowArgs()
        assertEquals(5001L, args.bookingId)
        assertEquals("LM012NO", args.bookingInput?.plate)
        // Compared as a Float, the type in which the booking input keeps the latitude.
        assertEquals(41.9012f, args.bookingInput?.position?.lat)
    }

    /** With nothing going on, the next booking has its own card, which opens the booking's detail. */
    @Test fun theNextBookingsCardOpensItsDetail() {
        // Drops booking 5002 so that 5001 is the one left to get the next-booking card.
        server.state.bookings.removeIf { it["bookingId"].asLong == 5002L }
        val home = openHome()
        val card = home.await<FuturePrenotationFragment>()
        idleUntil { "Termini" in texts(card.requireView()) }
        card.requireView().findViewById<View>(R.id.card).performClick()
        val detail = nextActivity()
        assertEquals(DetailActivity::class.java.name, detail.component?.className)
        // A default of 0 makes a missing extra fail the comparison instead of matching.
        assertEquals(5001L, detail.getLongExtra(DetailActivity.KEY_ID, 0))
    }

    /** Beside the ready booking's card, the other bookings are listed and open their detail; "new trip" opens the map on a service. */
    @Test fun theOtherBookingsAreListedAndANewTripOpensTheMap() {
        // deepCopy keeps the original 5002 object unchanged while the copy gets id 5003, so the
        // server holds two otherwise identical bookings.
        server.state.bookings.add(server.state.bookings.first { it["bookingId"].asLong == 5002L }.deepCopy().apply { addProperty("bookingId", 5003L) })
        val home = openDashboard()
        home.await<BookingAvailableFragment>()
        val list = home.await<DashboardActivitiesFragment>()
        val elements = list.requireView().findViewById<RecyclerView>(R.id.elements)
        // each booking its own row
        idleUntil { elements.adapter?.itemCount == 2 }
        // childCount counts laid-out row views, not just adapter items, so clicking child 0 below
        // acts on a real row (booking 5002).
        assertEquals(2, elements.childCount)
        elements.getChildAt(0).findViewById<View>(R.id.card).performClick()
        val detail = nextActivity()
        assertEquals(5002L, detail.getLongExtra(DetailActivity.KEY_ID, 0))

        // Called directly on the list fragment with the Booking type, as the "new trip" button
        // would.
        list.fabActionPressed(CarSharingType.Booking)
        idleUntil { home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId == R.navigation.home_book_navigation }
        assertEquals(CarSharingType.Booking.value, SharedPref.loadIntVariable(app, "saved_car_sharing_type", 0))
    }

    /** A personal charge going on has its card, naming the charge point; its button opens the active session. */
    @Test fun aPersonalChargeOpensItsActiveSession() {
        server.state.bookings.clear()
        // The returned session object gives the id that the launched session bean must carry.
        val session = server.state.startPersonalCharge("RM301-1")
        val home = openDashboard()
        val card = home.await<ChargingInProgressFragment>()
        idleUntil { "Colonnina Via del Corso" in texts(card.requireView()) }
        card.requireView().findViewById<View>(R.id.btnAction).performClick()
        val active = nextActivity()
        assertEquals(ActiveChargingSessionActivity::class.java.name, active.component?.className)
        val bean = active.getSerializableExtra("CHARGING_SESSION_BEAN") as ActiveChargingSessionBean
        assertEquals(session["sessionId"].asInt, bean.activeSessionId)
        assertEquals("RM301-1", bean.connectorCodeSelected)
    }

    /**
     * Builds the JSON body {"plate": plate} that the server-state pickup calls take.
     */
    private fun plate(plate: String) = JsonObject().apply { addProperty("plate", plate) }

    /**
     * One fixed position shared by every view-model call below.
     */
    private val here = MapPosition(41.9012, 12.501, 5f)

    /** The booking under way is dropped off from its card (refused with GPS off); its electric car is offered a charge first, then goes on to the drop-off. */
    @Test fun aBookingUnderWayIsChargedThenDroppedOffFromItsCard() {
        // Making vehicle 201 electric is what brings the charge offer into the drop-off flow.
        server.state.vehicle(201).addProperty("fuelSupply", "ELECTRICITY")
        val rental = server.state.pickupBooking(5001, plate("LM012NO"))
        val home = openDashboard()
        val card = home.cardRefusedWithGpsOff<BookingInProgressFragment>("LM012NO")

        card.viewModel.dropOffBooking(false, here)
        // Accepts the offer, so the next screen is the charging flow rather than the drop-off.
        answerChargeOffer(home, charge = true)
        val charging = nextActivity()
        assertEquals(ChargingSessionActivity::class.java.name, charging.component?.className)
        assertEquals(ChargingType.CARSHARING, (charging.getSerializableExtra("COLONNINA_ARGUMENTS") as ColonninaArguments).chargingType)

        // Feeds RESULT_OK from the charging screen back to Home, which then goes on to the
        // drop-off with the same booking and rental.
        shadowOf(home).receiveResult(charging, Activity.RESULT_OK, null)
        val dropOff = nextActivity()
        assertEquals(DropOffActivity::class.java.name, dropOff.component?.className)
        assertEquals(VehicleState.DROPOFF, dropOff.flowArgs().state)
        assertEquals(5001L, dropOff.flowArgs().bookingId)
        assertEquals(rental["rentalId"].asLong, dropOff.flowArgs().rentalId)
        assertEquals("LM012NO", dropOff.flowArgs().bookingInput?.plate)
    }

    /** Under the policy that requires the charge, the electric car goes to the charge with no offer. */
    @Test fun aBookingUnderWayWhoseChargeIsRequiredGoesStraightToTheCharge() {
        server.state.vehicle(201).addProperty("fuelSupply", "ELECTRICITY")
        // Sets actions.dropoff.pluggedInPolicy in the environment settings JSON to REQUIRED; no
        // answerChargeOffer follows, because no offer is shown.
        server.state.environmentSettings().asJsonObject.getAsJsonObject("actions").getAsJsonObject("dropoff").addProperty("pluggedInPolicy", "REQUIRED")
        server.state.pickupBooking(5001, plate("LM012NO"))
        val home = openDashboard()
        val card = home.await<BookingInProgressFragment>()
        idleUntil { "LM012NO" in texts(card.requireView()) }

        card.viewModel.dropOffBooking(false, here)
        assertEquals(ChargingSessionActivity::class.java.name, nextActivity().component?.className)
    }

    /** The free-floating car reserved is picked up from its card (refused with GPS off); its electric car, when the charge is optional and declined, goes on to the pick-up. */
    @Test fun aReservedCarIsPickedUpFromItsCard() {
        server.state.bookings.clear()
        // With the policy OPTIONAL, the charge offer can be declined.
        server.state.environmentSettings().asJsonObject.getAsJsonObject("actions").getAsJsonObject("dropoff").addProperty("pluggedInPolicy", "OPTIONAL")
        // prePickup reserves the car without starting the rental, which is what gives
        // RentalAvailableFragment.
        val rental = server.state.prePickup(plate("EF456GH"))
        val home = openDashboard()
        val card = home.cardRefusedWithGpsOff<RentalAvailableFragment>("EF456GH")

        card.viewModel.pickUpRental(here)
        // Declining sends the flow straight to the pick-up.
        answerChargeOffer(home, charge = false)
        val pickUp = nextActivity()
        assertEquals(PickUpActivity::class.java.name, pickUp.component?.className)
        assertEquals(VehicleState.PICKUP, pickUp.flowArgs().state)
        assertEquals(CarSharingType.FreeFloating, pickUp.flowArgs().sharingType)
        assertEquals(rental["rentalId"].asLong, pickUp.flowArgs().rentalId)
        assertEquals("EF456GH", pickUp.flowArgs().onDemandPickupInput?.plate)
    }

    /** The free-floating rental under way is dropped off from its card (refused with GPS off); its electric car left unplugged needs the reason first. */
    @Test fun aRentalUnderWayIsDroppedOffWithTheReasonItIsNotPluggedIn() {
        server.state.bookings.clear()
        // pickup starts the rental, so the dashboard shows RentalInProgressFragment.
        val rental = server.state.pickup(plate("EF456GH"))
        val home = openDashboard()
        val card = home.cardRefusedWithGpsOff<RentalInProgressFragment>("EF456GH")

        card.viewModel.dropOffRental(here)
        // Declining the charge leaves the car unplugged, so a reason is asked before the drop-off.
        answerChargeOffer(home, charge = false)
        val reason = nextActivity()
        assertEquals(NotPluggedInMotivationActivity::class.java.name, reason.component?.className)

        // The reason is returned under the NOT_PLUGGED_IN_MOTIVATION extra and must reach the
        // drop-off's flow arguments unchanged.
        shadowOf(home).receiveResult(reason, Activity.RESULT_OK, Intent().putExtra("NOT_PLUGGED_IN_MOTIVATION", UnpluggedReason.CABLE_NOT_AVAILABLE))
        val dropOff = nextActivity()
        assertEquals(DropOffActivity::class.java.name, dropOff.component?.className)
        assertEquals(rental["rentalId"].asLong, dropOff.flowArgs().rentalId)
        assertEquals(UnpluggedReason.CABLE_NOT_AVAILABLE, dropOff.flowArgs().notPluggedInMotivation)
    }
}
