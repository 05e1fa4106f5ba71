/*
 * Opens ActiveBookingActivity and ParkingLotMapActivity against a BackendServer that is started
 * before and stopped after each test, and also runs PlateAssignedService directly. openBooking
 * signs in through the login form and then lets the login screen call startBooking, so the screen
 * gets the intent that method builds. Bookings 5001 and 5002 come from the server's state: 5001
 * shows plate LM012NO, and 5002 has no vehicle until one test assigns it. One test cuts the
 * network to check that the splash screen reopens the booking in progress from stored data;
 * another edits the server's booking while the plate service polls.
 */
package com.lorsalia.nm.carsharing.views.active

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.google.gson.JsonObject
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.SEEDED_EMAIL
import com.lorsalia.nm.carsharing.SEEDED_PASSWORD
import com.lorsalia.nm.carsharing.awaitAnswer
import com.lorsalia.nm.carsharing.beans.BookingDetailBean
import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.services.PlateAssignedService
import com.lorsalia.nm.carsharing.views.active.booking.ActiveBookingActivity
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.home.navigation.viaggi.map.ParkingLotMapActivity
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.openHome
import com.lorsalia.nm.carsharing.views.openLogin
import com.lorsalia.nm.carsharing.views.signIn
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.splash.SplashActivity
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.shows
import it.lynx.maps_core.bean.MapPosition
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The booking in progress screen, the map of its lot, and the wait for the plate of a new booking. */
@RunWith(RobolectricTestRunner::class)
class ActiveBookingActivityTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend() }
    @After fun stop() { stopBackend(server) }

    /** Signs in and opens the booking as the home screen does (ActiveBookingActivity.startBooking). */
    private fun openBooking(bookingId: Long): ActiveBookingActivity {
        // The login screen is kept as the caller, because its for-result starts are where
        // startBooking's intent is recorded.
        val caller = openLogin().apply { signIn(SEEDED_EMAIL, SEEDED_PASSWORD) }
        // This takes the home screen start that sign-in triggers, so it cannot answer a later
        // wait.
        nextActivity()
        ActiveBookingActivity.startBooking(caller, bookingId)
        val intent = nextActivityForResult(caller, ActiveBookingActivity::class.java).intent
        return Robolectric.buildActivity(ActiveBookingActivity::class.java, intent).setup().get()
    }

    @Test
    fun theBookingInProgressScreenShowsTheAssignedVehicle() {
        val screen = openBooking(5001)
        // The vehicle is shown as the plate followed by the model in parentheses.
        idleUntil { screen.shows("LM012NO (Yaris 201)") }
    }

    @Test
    fun offlineTheStartReopensTheBookingLeftOpen() {
        signInSeeded()
        // Marks booking 5001 as picked up on the server, with plate LM012NO.
        server.state.pickupBooking(5001, JsonObject().apply { addProperty("plate", "LM012NO") })
        // the home screen has stored the current activity with the booking in progress
        DaggerFactory.getAccountActivitiesRepository(app).getCurrentActivityWithRentalDetail().awaitAnswer()
        // With no active network info, the app sees itself as offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)

        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        var next: Intent? = null
        // Splash may start other activities first, so only the start of ActiveBookingActivity is
        // taken.
        idleUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ActiveBookingActivity::class.java.name }?.also { next = it } != null }
        assertEquals(5001L, next!!.getLongExtra(ActiveBookingActivity.KEY_BOOKING_ID, 0))
        // KEY_FROM_OFFLINE marks that the screen was opened from stored data.
        assertTrue(next!!.getBooleanExtra(ActiveBookingActivity.KEY_FROM_OFFLINE, false))
        val screen = Robolectric.buildActivity(ActiveBookingActivity::class.java, next).setup().get()
        // The plate must come from what was stored before going offline.
        idleUntil { screen.shows("LM012NO") }
    }

    @Test
    fun aBookingWithoutAVehicleSaysSo() {
        val screen = openBooking(5002)
        // Booking 5002 has no assigned vehicle, so the not-assigned string is shown.
        idleUntil { screen.shows(app.getString(R.string.stato_targa_non_assegnata)) }
    }

    @Test
    fun theMapButtonShowsTheDepartureLotOnTheMapScreen() {
        val screen = openBooking(5001)
        idleUntil { screen.shows("LM012NO") }
        screen.findViewById<View>(R.id.mappa_button).performClick()
        val intent = nextActivityForResult(screen, ParkingLotMapActivity::class.java).intent
        // The position is the departure lot's coordinates, compared to within 1e-4.
        val position = intent.getSerializableExtra(ParkingLotMapActivity.KEY_SHOW_ON_MAP_POSITION) as MapPosition
        assertEquals(41.9012, position.latitude, 1e-4)
        assertEquals(12.501, position.longitude, 1e-4)

        // The location permission is granted before the map screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val map = Robolectric.buildActivity(ParkingLotMapActivity::class.java, intent).setup().get()
        // The map screen's title is the map button's label in upper case.
        assertEquals(app.getString(R.string.button_mappa).uppercase(), map.title)
        // A child inside the map view is taken as the map having been built.
        idleUntil { map.binding.map.childCount > 0 }
    }

    @Test
    fun plateServiceBroadcastsTheBookingOnceItsVehicleIsAssignedAndHomeFetchesItsBluetoothToken() {
        // Home is opened so that it can fetch the Bluetooth token once the booking is broadcast.
        openHome()
        val received = mutableListOf<BookingDetailBean>()
        // This collects every booking the service broadcasts with its return action.
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                received += intent.getSerializableExtra(PlateAssignedService.KEY_DATA_RETURN) as BookingDetailBean
            }
        }, IntentFilter(PlateAssignedService.KEY_ACTION_RETURN))
        // as WebViewFragment.startPolling starts it for close-webview&bookingId=5002
        val intent = Intent(app, PlateAssignedService::class.java).putExtra("PlateAssignedService.KEY_BOOKING_ID", 5002L)
        // The booking id extra is written as a literal key, so it must match the key the service
        // reads.
        Robolectric.buildService(PlateAssignedService::class.java, intent).create().startCommand(0, 1)
        // For the first two seconds the booking still has no vehicle, so nothing may be broadcast.
        val firstAnswer = System.currentTimeMillis() + 2000
        idleUntil { System.currentTimeMillis() > firstAnswer }
        assertTrue(received.isEmpty())

        // the fleet assigns a car with a Bluetooth box
        server.state.booking(5002).apply { addProperty("assignedVehicleId", 201); addProperty("plate", "LM012NO") }
        // Advances the paused main looper's clock by 15 s, which runs any task posted with a delay
        // up to then without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        idleUntil { received.isNotEmpty() }
        assertEquals(5002L, received.single().bookingId)
        assertEquals("LM012NO", received.single().plate)
        // The DAO is queried with a blocking call on the IO dispatcher until it holds a token for
        // booking 5002.
        idleUntil { runBlocking(Dispatchers.IO) { AppDatabase.getInstance(app).getBluetoothDao().getTokenByID(5002) } != null }
    }
}
