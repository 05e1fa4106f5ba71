/*
 * Drives HomeActivity under Robolectric against a BackendServer that is started before each test
 * and stopped after it, so every test begins from the server's seeded state. A test may edit that
 * state through server.state before it opens the screen. Each test opens the home or dashboard and
 * waits for its text or for the active-trip banner. It then taps views and checks the Intent of
 * the next activity started: its class, its extras and the arguments read by flowArgs. Where a GPS
 * position would be needed, the test calls the view model method itself with a fixed MapPosition.
 * The last test puts notification extras on the launch Intent and checks which tab ends up shown.
 */
package com.lorsalia.nm.carsharing.views.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.components.activestate.ActiveActivityView
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.details.DetailActivity
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.PrenotoFragment
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.openDashboard
import com.lorsalia.nm.carsharing.views.openHome
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.texts
import com.lorsalia.nm.carsharing.views.answerChargeOffer
import com.lorsalia.nm.carsharing.views.pickup.flowArgs
import it.lynx.connect.utils.SharedPref
import it.lynx.maps_core.bean.MapPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    /**
     * Set in start before every test and passed to stopBackend in stop; as a lateinit property,
     * reading it before start runs throws.
     */
    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend() }
    @After fun stop() { stopBackend(server) }

    /** The seeded user (CS_USER with CAR_BOOKING) gets the dashboard first, then the role-built tabs. */
    @Test fun signInOpensHomeWithRoleTabsAndDashboard() {
        val home = openHome()
        val nav = home.findViewById<BottomNavigationView>(R.id.bottom_nav)
        val menu = nav.menu
        // Reads every menu item by index, so the check covers both which tabs exist and the order
        // they appear in.
        assertEquals(listOf("Dashboard", "Cerca", "Noleggi", "Account"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        // Waits until the seeded booking's text appears anywhere in the window, so the dashboard
        // has loaded its data before the selected tab is read.
        idleUntil { "Termini" in texts(home.window.decorView) }
        // The selected item id is compared with a navigation graph id, so the bottom menu's items
        // carry the ids of their graphs.
        assertEquals(R.navigation.home_dashboard_navigation, nav.selectedItemId)
    }

    /**
     * Looked up again on every call instead of being stored, so it always reads the view currently
     * in the layout.
     */
    private fun HomeActivity.banner() = findViewById<ActiveActivityView>(R.id.activeView)

    /**
     * Matches a substring of the banner's text, so the check passes if other words surround the
     * string resource [text].
     */
    private fun HomeActivity.awaitBanner(text: Int) =
        idleUntil { getString(text) in banner().findViewById<TextView>(R.id.txtText).text.toString() }

    /** Taps the banner's body: gives the id of the detail it opens. */
    private fun HomeActivity.openBannersDetail(): Long {
        // The banner's body opens the detail, while its action button starts the flow; the tests
        // drive each of the two separately.
        banner().findViewById<View>(R.id.content).performClick()
        val detail = nextActivity()
        assertEquals(DetailActivity::class.java.name, detail.component?.className)
        // The extra defaults to 0 when it is missing, and no seeded id is 0, so a missing id fails
        // the caller's assertEquals.
        return detail.getLongExtra(DetailActivity.KEY_ID, 0)
    }

    /** The active-trip banner shows the charge in progress and opens its active session to stop it. */
    @Test fun theBannerOpensTheChargeInProgress() {
        // With the seeded bookings gone, the charge is the only activity left for the banner to
        // show.
        server.state.bookings.clear()
        // The returned session JSON supplies the sessionId that both the detail and the
        // active-session bean must carry.
        val session = server.state.startPersonalCharge("RM301-1")
        val home = openDashboard()
        home.awaitBanner(R.string.active_charging)
        // For a charge, the detail is keyed by the session id, which is read here as a Long.
        assertEquals(session["sessionId"].asLong, home.openBannersDetail())
        // The charge banner uses the button with the drop-off id as its stop action, and that
        // button opens the active charging session.
        home.banner().findViewById<View>(R.id.btnActionDropOff).performClick()
        val active = nextActivity()
        assertEquals(ActiveChargingSessionActivity::class.java.name, active.component?.className)
        // The bean travels as a Serializable extra under this key; the cast throws if anything
        // else is stored there.
        val bean = active.getSerializableExtra("CHARGING_SESSION_BEAN") as ActiveChargingSessionBean
        assertEquals(session["sessionId"].asInt, bean.activeSessionId)
        assertEquals("Colonnina Via del Corso", bean.chargingStationSelected?.colonnina?.description)
    }

    /** The banner drops off the booking under way: with GPS off it is refused; a fix starts the drop-off. */
    @Test fun theBannerDropsOffTheBookingUnderWay() {
        // Moves seeded booking 5001 to pickup with plate LM012NO; the returned rental JSON holds
        // the rentalId that the drop-off must carry.
        val rental = server.state.pickupBooking(5001, JsonObject().apply { addProperty("plate", "LM012NO") })
        val home = openDashboard()
        home.awaitBanner(R.string.active_booking_inprogress)
        // For a booking under way, the detail is keyed by the booking id and not by the rental id.
        assertEquals(5001L, home.openBannersDetail())
        // Turns the GPS provider off through Robolectric's shadow, so the drop-off tap is refused
        // with the dialog asking to turn on location services.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        home.banner().findViewById<View>(R.id.btnActionDropOff).performClick()
        idleUntil { app.getString(R.string.attiva_servizi_localizzazione) in dialogTexts(home) }

        // what the banner's listener does with the fix
        val state = home.viewModel.activeState.value as HomeViewModel.ActiveState.BookingInProgress
        // The cast above throws unless the view model's state is BookingInProgress, so it also
        // checks which state fills the banner; the fixed MapPosition stands where a GPS position
        // would be.
        home.viewModel.dropOffBooking(state.booking, false, MapPosition(41.9012, 12.501, 5f))
        val dropOff = nextActivity()
        assertEquals(DropOffActivity::class.java.name, dropOff.component?.className)
        val args = dropOff.flowArgs()
        assertEquals(5001L, args.bookingId)
        // Both ids must reach the drop-off: the seeded booking id and the rental id that the
        // server created at pickup.
        assertEquals(rental["rentalId"].asLong, args.rentalId)
    }

    /** The banner picks up the reserved electric car: once charged, the pick-up starts. */
    @Test fun theBannerPicksUpTheReservedCarOnceCharged() {
        // With no booking left, the reserved car's rental becomes the banner's activity.
        server.state.bookings.clear()
        val rental = server.state.prePickup(JsonObject().apply { addProperty("plate", "EF456GH") })
        val home = openDashboard()
        home.awaitBanner(R.string.active_rental_inprogress)
        // For a reserved car, the detail is keyed by the rental id.
        assertEquals(rental["rentalId"].asLong, home.openBannersDetail())

        // what the banner's listener does with the fix
        val state = home.viewModel.activeState.value as HomeViewModel.ActiveState.RentalAvailable
        // The cast throws unless the state is RentalAvailable; the call then runs the pick-up as
        // the banner's listener would.
        home.viewModel.pickUpRental(state.rental, MapPosition(41.9012, 12.501, 5f))
        // Accepting the charge offer sends the flow through ChargingSessionActivity before the
        // pick-up.
        answerChargeOffer(home, charge = true)
        val charging = nextActivity()
        assertEquals(ChargingSessionActivity::class.java.name, charging.component?.className)
        // Delivers RESULT_OK to home for the charging activity's intent, as if the charge had
        // ended; only after this is PickUpActivity started.
        shadowOf(home).receiveResult(charging, Activity.RESULT_OK, null)
        val pickUp = nextActivity()
        assertEquals(PickUpActivity::class.java.name, pickUp.component?.className)
        val args = pickUp.flowArgs()
        assertEquals(rental["rentalId"].asLong, args.rentalId)
    }

    /**
     * A pre-pickup warning tapped with nothing going on opens the map on free floating; a key Home
     * doesn't act on leaves it on the dashboard.
     */
    @Test fun aPushKeyLeadsToTheMapOrIsLeft() {
        server.state.bookings.clear()
        // Signs in once; both launches below reuse the returned Intent, each with different
        // notification extras.
        val signedIn = signInSeeded()
        // The key promo is one Home does not act on, so the activity must stay on the dashboard
        // and show the services offered when nothing is going on.
        val unknown = openDashboard(Intent(signedIn).putExtra("FROM_NOTIFICATION", true).putExtra("notificationKey", "promo"))
        idleUntil { texts(unknown.window.decorView).contains("Free floating") }
        assertEquals(R.navigation.home_dashboard_navigation, unknown.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)

        // the map tab asks for the position: granted, so no request stays open
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Same launch with the pre-pickup key, which must switch to the map tab.
        val home = openDashboard(Intent(signedIn).putExtra("FROM_NOTIFICATION", true).putExtra("notificationKey", "pre.pickup.warning"))
        idleUntil { home.currentFragment is PrenotoFragment }
        // The map opens on free floating because that type is saved under saved_car_sharing_type;
        // the 0 here is only the default for a key that was never set.
        assertEquals(CarSharingType.FreeFloating.value, SharedPref.loadIntVariable(app, "saved_car_sharing_type", 0))
    }
}
