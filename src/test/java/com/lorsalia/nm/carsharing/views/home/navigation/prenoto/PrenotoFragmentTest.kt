/*
 * Robolectric tests of the map tab (PrenotoFragment) inside HomeActivity, run against a
 * BackendServer started before each test. The map cannot draw here, so openMap replaces the
 * fragment's clusterManager with the Markers recorder and pauses and resumes Home to reload
 * markers into it. Tests then read positions and icons from the recorded data source and tap
 * markers through the recorded click listener. sheet() digs the panel out of the bottom sheet's
 * nested fragment managers; openCar also waits for the map's reload by counting answered server
 * requests. row() lays lists out by hand so view holders exist. Results are checked on launched
 * intents, server.state, dialogs and toasts.
 */
package com.lorsalia.nm.carsharing.views.home.navigation.prenoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.HandlerThread
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonObject
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.beans.ActiveChargingSessionBean
import com.lorsalia.nm.carsharing.beans.v3.ColonninaArguments
import com.lorsalia.nm.carsharing.beans.v3.ParkingLotOutput
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.CarSharingType
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.views.active.chargingsession.ActiveChargingSessionActivity
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.colonnine.ColonnineFragment
import com.lorsalia.nm.carsharing.views.colonnine.StatoRicarica
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.dialogTexts
import com.lorsalia.nm.carsharing.views.dropoff.DropOffActivity
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.home.HomeActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.bike.BikeFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.booking.SearchBookingActivity
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.common.BottomSheetFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.freefloating.FreeFloatingFragment
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.nextActivity
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.pickup.PickUpActivity
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.texts
import com.lorsalia.nm.carsharing.views.all
import com.lorsalia.nm.carsharing.views.clickInDialog
import com.lorsalia.nm.carsharing.views.pickup.flowArgs
import it.lynx.connect.utils.SharedPref
import it.lynx.maps_core.bean.ClusterInfo
import it.lynx.maps_core.bean.MapPosition
import it.lynx.maps_core.interfaces.IClusterManager
import it.lynx.maps_core.interfaces.MarkerClickListener
import it.lynx.maps_core.interfaces.MarkerDataSource
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The map tab: the markers of each service type, from the backend, and what a tap on one opens. */
@RunWith(RobolectricTestRunner::class)
class PrenotoFragmentTest {

    /**
     * Assigned in start() before each test; seeded tests edit its state before or after openMap.
     */
    private lateinit var server: BackendServer

    /** Stands in for the map's clusterer, which can't draw here: keeps the markers it is given. */
    private class Markers : IClusterManager {
        /**
         * Null until the fragment first calls initialize, so positions() and icons() return null
         * and the size waits stay false until then.
         */
        var source: MarkerDataSource? = null
        var listener: MarkerClickListener? = null
        /**
         * Counts initialize calls; openCar compares it before and after a tap to know the map has
         * reloaded its markers.
         */
        var updates = 0

        /**
         * Records only the data source and the click listener; cluster info and the zoom flags are
         * ignored.
         */
        override fun initialize(dataSource: MarkerDataSource, listener: MarkerClickListener, clusterInfo: ArrayList<ClusterInfo>,
                                shouldZoomOnSingleMarkerClick: Boolean, resetIconsToAnchorPoint: Boolean, shouldUseIconBasedZoomDimension: Boolean) {
            source = dataSource
            this.listener = listener
            updates++
        }

        /**
         * One (latitude, longitude) pair per index from 0 until count(), in the source's order.
         * For example, a source of count 2 gives a two-pair list, which the tests compare with
         * expected coordinates.
         */
        fun positions() = source?.let { s -> (0 until s.count()).map { s.getLocationForPosition(it).let { p -> p.latitude to p.longitude } } }
        fun icons() = source?.let { s -> (0 until s.count()).map { s.getIconResourceForPosition(it) } }
        /**
         * The third MapPosition argument is 0f; the !! fails the test if the map never initialized
         * the recorder.
         */
        fun tap(latitude: Double, longitude: Double) = listener!!.onMarkerClick(MapPosition(latitude, longitude, 0f))
    }

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() {
        // Runs whatever is queued on any HandlerThread named GoogleApiHandler, so those pending
        // tasks execute before the backend is stopped.
        Thread.getAllStackTraces().keys.filterIsInstance<HandlerThread>()
            .filter { it.name == "GoogleApiHandler" }.forEach { shadowOf(it.looper).idle() }
        stopBackend(server)
    }

    /**
     * Set by openMap; tests that never call it must not read this or controller.
     */
    private lateinit var home: HomeActivity
    private lateinit var controller: ActivityController<HomeActivity>

    /** Signs in, opens the home screen (not drawn) and its map tab on [type], as the dashboard's "+" does. */
    private fun openMap(type: CarSharingType, markerCount: Int): Pair<PrenotoFragment, Markers> {
        // Sign-in happens first; the intent it returns is the one Home is built with.
        val intent = signInSeeded()
        // Granted before Home is built, so the permission is already held when the map starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The saved type selects which service the map opens on, just as the dashboard stores it
        // before switching tabs.
        SharedPref.saveVariable(app, "saved_car_sharing_type", type.value)
        // The lifecycle is driven step by step through resume without making the activity visible,
        // which is why the screen is not drawn.
        controller = Robolectric.buildActivity(HomeActivity::class.java, intent).create().start().postCreate(null).resume()
        home = controller.get()
        // Switches the bottom navigation to the map tab, then waits until its fragment is the
        // current one.
        home.goToTabMenu(R.navigation.home_book_navigation)
        idleUntil { home.currentFragment is PrenotoFragment }
        val map = home.currentFragment as PrenotoFragment
        val markers = Markers()
        // Installed only once the fragment exists, and before the pause and resume below; markers
        // loaded earlier went to the real clusterer.
        map.clusterManager = markers
        // Back to the tab: the markers are loaded again, now into the recorder.
        controller.pause().resume()
        // Waits for the expected count, for example 2 lots for Booking and 3 cars for
        // FreeFloating.
        idleUntil { markers.positions()?.size == markerCount }
        return map to markers
    }

    /** The type switcher's row of [type], tapped. */
    private fun switchTo(map: PrenotoFragment, type: CarSharingType) {
        val rows = map.binding.sharingLayout.findViewById<RecyclerView>(R.id.types)
        // indexOfFirst gives -1 for a type missing from the switcher, and row() then fails on a
        // null view holder.
        row(rows, map.binding.sharingLayout.items.indexOfFirst { it.type == type }).performClick()
    }

    /** Row [i] of a list, laid out as on a phone (the screen itself is not drawn here). */
    private fun row(list: RecyclerView, i: Int): View {
        // Scrolls first so the holder for row i is among those created by the layout pass.
        list.scrollToPosition(i)
        // Measures with exact 1080×1920 pixel specs, because without a drawn screen the list would
        // have no size and no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The !! fails the test if row i was not laid out.
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The panel the map's bottom sheet shows, once its view is there. */
    private inline fun <reified T : Fragment> sheet(map: PrenotoFragment): T {
        var panel: T? = null
        idleUntil {
            // Safe casts yield null while the sheet host or its panel is not yet attached, so the
            // wait simply goes on polling.
            val host = map.childFragmentManager.findFragmentById(R.id.bottomSheet) as? BottomSheetFragment
            panel = host?.childFragmentManager?.findFragmentById(R.id.containerBottomSheet) as? T
            // Waits for the panel's view, not just the fragment, because tests read its binding at
            // once.
            panel?.view != null
        }
        return panel!!
    }

    /**
     * How many times the fake backend has answered exactly this request string.
     */
    private fun answered(request: String) = server.answered.count { it == request }

    /**
     * Taps a car's marker and waits for its sheet, and for the map's reload that opening the sheet starts.
     * With no rental under way, waits for that reload to end (it asks for the current activity and ends
     * with the list of vehicles): one still under way when the car is reserved would store the activity it
     * read before, without the reservation, over it.
     */
    private fun openCar(map: PrenotoFragment, markers: Markers, latitude: Double, longitude: Double, plate: String): FreeFloatingFragment {
        // Counters are taken before the tap, so the wait below sees only the updates and requests
        // the tap starts.
        val before = markers.updates
        val reloads = answered("GET account/self/current-activity")
        val vehicles = answered("GET vehicles")
        // With a rental already reserved or under way, the reload is not waited for.
        val renting = server.state.rentals.values.any { it.get("rentalState").asString in listOf("PRE_PICKUP", "PICKUP") }
        // Taps through the recorded listener at the car's coordinates.
        markers.tap(latitude, longitude)
        val car = sheet<FreeFloatingFragment>(map)
        idleUntil {
            // The sheet must show this plate and have distanceCheckEnabled set, the clusterer must
            // have been reinitialized, and, with no rental under way, both the current-activity
            // and vehicles requests must have been answered again since the tap.
            car.binding.vehicle?.plate == plate && car.viewModel.distanceCheckEnabled != null && markers.updates > before &&
                (renting || answered("GET account/self/current-activity") > reloads && answered("GET vehicles") > vehicles)
        }
        return car
    }

    @Test
    fun theTypeSwitcherShowsTheMarkersOfEachServiceAndALotOpensTheBookingSearch() {
        // The Booking service opens with its two lots as markers.
        val (map, markers) = openMap(CarSharingType.Booking, 2)
        assertEquals(listOf(41.9012 to 12.5010, 41.8830 to 12.4690), markers.positions())

        switchTo(map, CarSharingType.FreeFloating)
        // Waits on size 3 because the switch reloads asynchronously, then compares exact
        // positions.
        idleUntil { markers.positions()?.size == 3 }
        assertEquals(listOf(41.8986 to 12.4768, 41.9028 to 12.4964, 41.8920 to 12.4850), markers.positions())
        // The free-floating area is drawn with the cars.
        assertEquals(1, markers.source!!.polygonCoordinates.polygonShapeList.size)
        // The seeded booking is under way: no rental can be started from the map meanwhile.
        assertEquals(View.GONE, map.binding.btnStartRental.visibility)

        // The station with bikes shows the "on" pin, the one where bikes can't be taken the "off" pin.
        switchTo(map, CarSharingType.Bike)
        // Waits on the exact list, since a size of 2 would match the Booking positions already
        // recorded.
        idleUntil { markers.positions() == listOf(41.8960 to 12.4823, 41.8902 to 12.4922) }
        assertEquals(listOf(R.mipmap.pin_bike, R.mipmap.pin_bike_off), markers.icons())

        switchTo(map, CarSharingType.ColonnineRicarica)
        // Free-floating also had three markers, so the first position is checked too, to tell the
        // charge points apart from the cars.
        idleUntil { markers.positions()?.size == 3 && markers.positions()!![0] == (41.9003 to 12.4830) }

        switchTo(map, CarSharingType.Booking)
        // An exact match again, because the previous type's markers stay recorded until the reload
        // ends.
        idleUntil { markers.positions() == listOf(41.9012 to 12.5010, 41.8830 to 12.4690) }
        // Tapping the lot at 41.8830, 12.4690 opens the booking search with that lot as its
        // pick-up.
        markers.tap(41.8830, 12.4690)
        val search = nextActivity()
        assertEquals(SearchBookingActivity::class.java.name, search.component?.className)
        assertEquals("Trastevere", (search.getSerializableExtra("PICKUP") as ParkingLotOutput).name)
    }

    @Test
    fun aServiceWithNothingToShowSaysSo() {
        val (map, markers) = openMap(CarSharingType.Booking, 2)
        // Cleared after the map is open, so the Bike switch gets an empty list from the server.
        server.state.bikeLots.clear()
        switchTo(map, CarSharingType.Bike)
        idleUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.no_markers) }
        // The recorder still holds the Booking markers: an empty result did not reinitialize the
        // clusterer.
        assertEquals(listOf(41.9012 to 12.5010, 41.8830 to 12.4690), markers.positions())
    }

    @Test
    fun aCarIsReservedFromItsSheetNavigatedToAndTheReservationCancelled() {
        val (map, markers) = openMap(CarSharingType.FreeFloating, 3)
        val car = openCar(map, markers, 41.8986, 12.4768, "AB123CD")
        assertEquals(View.VISIBLE, car.binding.btnActionPrePickUp.visibility)
        // a free car has no rental to time
        assertTrue(all(car.binding.layoutInfoCards).filterIsInstance<TextView>().none { it.text == home.getString(R.string.booking_da) })

        car.binding.btnActionPrePickUp.performClick()
        // The delete button appearing marks the reservation as done, so server.state can be read
        // next.
        idleUntil { car.binding.btnDelete.visibility == View.VISIBLE }
        val rental = server.state.rentals.values.single()
        assertEquals("PRE_PICKUP", rental.get("rentalState").asString)
        // Vehicle 101 is the car tapped at 41.8986, 12.4768.
        assertEquals(101L, rental.get("vehicleId").asLong)
        assertEquals(View.GONE, car.binding.btnActionPrePickUp.visibility)

        car.binding.btnShowOnMap.performClick()
        val route = nextActivity()
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The navigation URI carries the car's coordinates joined by a comma and a space.
        assertEquals("google.navigation:q=41.8986, 12.4768", route.data.toString())

        car.binding.btnDelete.performClick()
        // Polls the same rental JsonObject taken above, so the server must change that object for
        // the state to read CANCELLED.
        idleUntil { rental.get("rentalState").asString == "CANCELLED" }
    }

    /** The system recreates Home (a configuration change) while a car's sheet is open: Home comes back on its map. */
    @Test
    fun homeRecreatedWithASheetOpenComesBackOnTheMap() {
        val (map, markers) = openMap(CarSharingType.FreeFloating, 3)
        openCar(map, markers, 41.8986, 12.4768, "AB123CD")
        // recreate() destroys Home and builds a new instance, which is read through the same
        // controller.
        val again = controller.recreate().get()
        var shown: PrenotoFragment? = null
        // Goes from Home's primary navigation fragment to that fragment's own primary navigation
        // fragment, and waits until it is the map and resumed.
        idleUntil { shown = again.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? PrenotoFragment; shown?.isResumed == true }
        assertEquals(R.navigation.home_book_navigation, again.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        // The sheet is not restored open after recreation.
        assertEquals(View.GONE, shown!!.binding.sheetLayout.visibility)
    }

    @Test
    fun aReservationRefusedByTheServerShowsItsDictionaryText() {
        val (map, markers) = openMap(CarSharingType.FreeFloating, 3)
        val car = openCar(map, markers, 41.8986, 12.4768, "AB123CD")
        // Meanwhile the account reserved another car elsewhere.
        server.state.prePickup(JsonObject().apply { addProperty("plate", "EF456GH") })
        car.binding.btnActionPrePickUp.performClick()
        // server.state.text gives the dictionary text for the key, which must appear in a dialog
        // shown by the car's sheet.
        idleUntil { dialogTexts(car).any { it.contains(server.state.text("RENTAL_ALREADY_ACTIVE")) } }
        // Only the other reservation exists, on vehicle 102, so the refused tap created none.
        assertEquals(listOf(102L), server.state.rentals.values.map { it.get("vehicleId").asLong })
    }

    @Test
    fun aReservedCarIsPickedUpFromItsSheet() {
        val (map, markers) = openMap(CarSharingType.FreeFloating, 3)
        val car = openCar(map, markers, 41.8920, 12.4850, "GH789IL")
        car.binding.btnActionPrePickUp.performClick()
        idleUntil { car.binding.btnDelete.visibility == View.VISIBLE }
        // Exactly one rental exists after the reservation; its key is the id the pick-up must
        // carry.
        val rentalId = server.state.rentals.keys.single()

        car.binding.btnActionPickUp.performClick()
        // Reads the next activity started for a result from Home, since Home receives the
        // pick-up's outcome.
        val pickUp = nextActivityForResult(home)
        assertEquals(PickUpActivity::class.java.name, pickUp.intent.component?.className)
        val args = pickUp.intent.flowArgs()
        assertEquals(VehicleState.PICKUP, args.state)
        assertEquals(CarSharingType.FreeFloating, args.sharingType)
        assertEquals(rentalId, args.rentalId)
        assertEquals("GH789IL", args.onDemandPickupInput?.plate)
        assertEquals("ELECTRICITY", args.fuelSupply)
        // Compared with assertEquals rather than assertFalse, so a null value also fails.
        assertEquals(false, args.bluetoothEnabled)
    }

    @Test
    fun aRentedCarIsDroppedOffFromItsSheetWithTheReasonItIsNotCharged() {
        // Removing booking 5001 leaves no booking under way, so the rental is the only activity.
        server.state.deleteBooking(5001)
        val rental = server.state.pickup(JsonObject().apply { addProperty("plate", "GH789IL") })
        // During the rental the map shows only the rented car.
        val (map, markers) = openMap(CarSharingType.FreeFloating, 1)
        val car = openCar(map, markers, 41.8920, 12.4850, "GH789IL")
        car.binding.btnActionDropOff.performClick()
        // Waits until the dialog with the "no" choice is shown before clicking it.
        idleUntil { dialogTexts(home).contains(home.getString(R.string.checkbox_no)) }
        clickInDialog(home, home.getString(R.string.checkbox_no))
        val why = nextActivityForResult(home)
        assertEquals(NotPluggedInMotivationActivity::class.java.name, why.intent.component?.className)
        // Returns the reason to Home as the motivation activity would, which moves the flow to the
        // drop-off.
        shadowOf(home).receiveResult(why.intent, Activity.RESULT_OK, Intent().putExtra("NOT_PLUGGED_IN_MOTIVATION", UnpluggedReason.CABLE_NOT_AVAILABLE))
        val dropOff = nextActivityForResult(home)
        assertEquals(DropOffActivity::class.java.name, dropOff.intent.component?.className)
        val args = dropOff.intent.flowArgs()
        assertEquals(VehicleState.DROPOFF, args.state)
        assertEquals(rental.get("rentalId").asLong, args.rentalId)
        assertEquals(UnpluggedReason.CABLE_NOT_AVAILABLE, args.notPluggedInMotivation)
    }

    @Test
    fun aRentalStartsFromTheMapWithoutAReservation() {
        // No booking of the account is under way (the seeded one is cancelled).
        server.state.deleteBooking(5001)
        val (map, _) = openMap(CarSharingType.FreeFloating, 3)
        assertEquals(View.VISIBLE, map.binding.btnStartRental.visibility)
        // Starts a rental with no reservation, so no rentalId exists yet.
        map.binding.btnStartRental.performClick()
        // No location service answers here: after its wait the map goes on with the "no fix" position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        val pickUp = nextActivityForResult(home)
        assertEquals(PickUpActivity::class.java.name, pickUp.intent.component?.className)
        val args = pickUp.intent.flowArgs()
        assertEquals(VehicleState.PICKUP, args.state)
        assertEquals(CarSharingType.FreeFloating, args.sharingType)
        // No rental exists yet; pickupFromMap marks the pick-up as started from the map.
        assertEquals(null, args.rentalId)
        assertEquals(true, args.pickupFromMap)
    }

    @Test
    fun aBikeIsUnlockedFromItsStationSheet() {
        val (map, markers) = openMap(CarSharingType.Bike, 2)
        // The station at 41.8960, 12.4823 is the one whose pin shows bikes available.
        markers.tap(41.8960, 12.4823)
        val station = sheet<BikeFragment>(map)
        // 3 bikes, then placeholders up to the 5 locks the station reports available
        idleUntil { station.binding.list.adapter!!.itemCount == 5 }
        // Each row's first child is the TextView with the bike's name; the placeholder rows show
        // "-".
        val names = (0 until 5).map { ((row(station.binding.list, it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
        assertEquals(listOf("Bici 4011", "Bici 4012", "Bici 4013", "-", "-"), names)

        // Row 1 is Bici 4012, which the confirmation dialog must name.
        row(station.binding.list, 1).performClick()
        idleUntil { dialogTexts(home).any { it.contains("Bici 4012") } }
        clickInDialog(home, home.getString(R.string.button_conferma))
        idleUntil { server.state.bikeRentals.isNotEmpty() }
        // The server's single bike rental must be on bike 4012, the row that was tapped.
        assertEquals(4012L, server.state.bikeRentals.values.single().get("bikeId").asLong)
        idleUntil { ShadowToast.getTextOfLatestToast() == home.getString(R.string.pickup_success) }
    }

    @Test
    fun aStationWhereBikesCannotBeTakenRefusesTheUnlock() {
        val (map, markers) = openMap(CarSharingType.Bike, 2)
        markers.tap(41.8902, 12.4922)
        val station = sheet<BikeFragment>(map)
        // Any row will do; the refusal comes after the confirmation.
        idleUntil { station.binding.list.adapter!!.itemCount > 0 }
        row(station.binding.list, 0).performClick()
        idleUntil { dialogTexts(home).isNotEmpty() }
        clickInDialog(home, home.getString(R.string.button_conferma))
        // The toast shows this message exactly as written, not a string resource.
        idleUntil { ShadowToast.getTextOfLatestToast() == "Bikes cannot be taken at this station." }
        // The refused unlock created no bike rental on the server.
        assertTrue(server.state.bikeRentals.isEmpty())
    }

    @Test
    fun aChargePointSheetStartsTheChargingFlowForThatPoint() {
        val (map, markers) = openMap(CarSharingType.ColonnineRicarica, 3)
        markers.tap(41.9003, 12.4830)
        val point = sheet<ColonnineFragment>(map)
        // A free point shows the start section, not the stop one.
        assertEquals(View.VISIBLE, point.binding.layoutStartCharging.visibility)
        point.binding.btnAvviaRicarica.performClick()
        val start = nextActivityForResult(home)
        assertEquals(ChargingSessionActivity::class.java.name, start.intent.component?.className)
        val args = start.intent.getSerializableExtra("COLONNINA_ARGUMENTS") as ColonninaArguments
        // The charging flow opens in its START state for the tapped point.
        assertEquals(StatoRicarica.START, args.statoRicarica)
        assertEquals("Colonnina Via del Corso", args.colonnina?.description)
    }

    @Test
    fun aFaultedChargePointShowsItIsUnavailableAndAChargingFlowLeftClosesOnlyTheSheet() {
        val (map, markers) = openMap(CarSharingType.ColonnineRicarica, 3)
        // Taps the point that reports a fault.
        markers.tap(41.9100, 12.4950)
        val point = sheet<ColonnineFragment>(map)
        // The status area must contain exactly one TextView, holding the missing-status text.
        assertEquals(home.getString(R.string.colonnina_status_missing), all(point.binding.dettaglioStato).filterIsInstance<TextView>().single().text)
        point.binding.btnAvviaRicarica.performClick()
        val start = nextActivityForResult(home)
        // RESULT_CANCELED stands for leaving the charging flow without starting.
        shadowOf(home).receiveResult(start.intent, Activity.RESULT_CANCELED, null)
        // Only the bottom sheet is hidden; the next assertion checks that the map tab is still
        // selected.
        idleUntil { BottomSheetBehavior.from(map.requireView().findViewById<View>(R.id.bottomSheet)).state == BottomSheetBehavior.STATE_HIDDEN }
        assertEquals(R.navigation.home_book_navigation, home.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
    }

    @Test
    fun theChargeInProgressIsStoppedFromItsChargePointSheet() {
        // Started before the map opens, so the charge is already under way when the markers load.
        val session = server.state.startPersonalCharge("RM302-1")
        val (map, markers) = openMap(CarSharingType.ColonnineRicarica, 3)
        // While charging, every point shows the "off" pin.
        idleUntil { markers.icons()?.all { it == R.mipmap.pin_colonnina_off } == true }
        markers.tap(41.8890, 12.4700)
        val point = sheet<ColonnineFragment>(map)
        // The point with the session shows the stop section.
        assertEquals(View.VISIBLE, point.binding.layoutStopCharging.visibility)
        point.binding.btnTerminaRicarica.performClick()
        val stop = nextActivityForResult(home)
        assertEquals(ActiveChargingSessionActivity::class.java.name, stop.intent.component?.className)
        val bean = stop.intent.getSerializableExtra("CHARGING_SESSION_BEAN") as ActiveChargingSessionBean
        // The session bean must carry the server's session id and the connector the charge started
        // on.
        assertEquals(session.get("sessionId").asInt, bean.activeSessionId)
        assertEquals("RM302-1", bean.connectorCodeSelected)
    }

    /** The texts of the dialogs [fragment] shows. */
    private fun dialogTexts(fragment: Fragment): List<String> = fragment.childFragmentManager.fragments
        .filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }.flatMap { texts(it) }
}
