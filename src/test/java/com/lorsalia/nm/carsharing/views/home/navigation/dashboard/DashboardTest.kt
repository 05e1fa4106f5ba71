package com.lorsalia.nm.carsharing.views.home.navigation.dashboard

import android.content.Context
import android.location.LocationManager
import android.view.View
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.BookingRentalArguments
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.services.CurrentActivitiesService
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
import com.lorsalia.nm.carsharing.views.home.navigation.dashboard.content.DashboardActivitiesFragment
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import androidx.recyclerview.widget.RecyclerView
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.openHome
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.texts
import it.lynx.connect.utils.SharedPref
import it.lynx.maps_core.bean.MapPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard tab: the empty view or the activity cards, and where each card leads. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend() }
    @After fun stop() = server.stop()

    private fun fragments(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> HomeActivity.await(): T {
        var found: T? = null
        idleUntil { found = fragments(supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull { it.isResumed && it.view?.isShown == true }; found != null }
        return found!!
    }

    /**
     * Signs in, has the current-activities service (which Home starts and which keeps polling) store the current
     * activity, then opens Home on its dashboard.
     */
    private fun openDashboard(): HomeActivity {
        val intent = signInSeeded()
        Robolectric.buildService(CurrentActivitiesService::class.java).create().startCommand(0, 1)
        idleUntil { shadowOf(app).broadcastIntents.any { it.action == CurrentActivitiesService.KEY_ACTION } }
        return Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
    }

    /** Jobs 15, 16: with no booking the dashboard offers the services; "+" on one opens the map on it. */
    @Test fun withoutActivitiesTheServicesLeadToTheMap() {
        server.state.bookings.clear()
        val home = openHome()
        home.await<DashboardEmptyFragment>()
        val page = home.await<SharingTypePageFragment>()
        assertTrue("Free floating" in texts(page.requireView()))
        page.requireView().findViewById<View>(R.id.btnAction).performClick()
        idleUntil { home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId == R.navigation.home_book_navigation }
        assertEquals(CarSharingType.FreeFloating.value, SharedPref.loadIntVariable(app, "saved_car_sharing_type", 0))
    }

    /** Job 18: the booking whose car is ready is picked up from its card: GPS off is refused, a fix starts the pick-up. */
    @Test fun aReadyBookingIsPickedUpFromItsCard() {
        val home = openDashboard()
        val card = home.await<BookingAvailableFragment>()
        idleUntil { "LM012NO" in texts(card.requireView()) }
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        card.requireView().findViewById<View>(R.id.btnAction).performClick()
        idleUntil { app.getString(R.string.attiva_servizi_localizzazione) in dialogTexts(home) }

        card.viewModel.pickUpBooking(false, MapPosition(41.9012, 12.501, 5f))
        val pickUp = nextActivity()
        assertEquals(PickUpActivity::class.java.name, pickUp.component?.className)
        val args = pickUp.getSerializableExtra("CONST_BOOKING_RENTAL_ARGS") as BookingRentalArguments
        assertEquals(5001L, args.bookingId)
        assertEquals("LM012NO", args.bookingInput?.plate)
        assertEquals(41.9012f, args.bookingInput?.position?.lat)
    }

    /** Job 23: with nothing going on, the next booking has its own card, which opens the booking's detail. */
    @Test fun theNextBookingsCardOpensItsDetail() {
        server.state.bookings.removeIf { it["bookingId"].asLong == 5002L }
        val home = openHome()
        val card = home.await<FuturePrenotationFragment>()
        idleUntil { "Termini" in texts(card.requireView()) }
        card.requireView().findViewById<View>(R.id.card).performClick()
        val detail = nextActivity()
        assertEquals(DetailActivity::class.java.name, detail.component?.className)
        assertEquals(5001L, detail.getLongExtra(DetailActivity.KEY_ID, 0))
    }

    /** Job 17: beside the ready booking's card, the other bookings are listed and open their detail; "new trip" opens the map on a service. */
    @Test fun theOtherBookingsAreListedAndANewTripOpensTheMap() {
        val home = openDashboard()
        home.await<BookingAvailableFragment>()
        val list = home.await<DashboardActivitiesFragment>()
        val elements = list.requireView().findViewById<RecyclerView>(R.id.elements)
        idleUntil { elements.childCount == 1 }
        elements.getChildAt(0).findViewById<View>(R.id.card).performClick()
        val detail = nextActivity()
        assertEquals(5002L, detail.getLongExtra(DetailActivity.KEY_ID, 0))

        list.fabActionPressed(CarSharingType.Booking)
        idleUntil { home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId == R.navigation.home_book_navigation }
        assertEquals(CarSharingType.Booking.value, SharedPref.loadIntVariable(app, "saved_car_sharing_type", 0))
    }

    /** Job 22: a personal charge going on has its card, naming the charge point; its button opens the active session. */
    @Test fun aPersonalChargeOpensItsActiveSession() {
        server.state.bookings.clear()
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
}
