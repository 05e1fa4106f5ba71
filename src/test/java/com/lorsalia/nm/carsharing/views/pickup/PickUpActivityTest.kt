/*
 * Robolectric tests drive the vehicle pick-up flow against a backend started and stopped around
 * each test. Rentals and bookings are started by a scanned QR code, by Bluetooth, or by a typed
 * plate. After that come the vehicle-condition report, the charge-stop screen and offline
 * queueing. Each test builds PickUpActivity from the intent a home or booking view model prepares,
 * then waits with idleUntil for its current fragment to change. Outcomes are checked in the
 * server's recorded rentals, bookings, reports and charging sessions. Network calls the flow
 * queues run only when a test calls runQueuedCall.
 */
package com.lorsalia.nm.carsharing.views.pickup

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.util.Base64
import com.lorsalia.nm.carsharing.database.AppDatabase
import com.lorsalia.nm.carsharing.services.NoNetworkService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.view.View
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.lorsalia.nm.carsharing.awaitAnswer
import com.lorsalia.nm.carsharing.beans.viewmodelconnection.VehicleState
import com.lorsalia.nm.carsharing.di.DaggerFactory
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceFragment
import com.lorsalia.nm.carsharing.views.home.navigation.prenoto.PrenotoViewModel
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.colonnine.ricarica.ProceduraRicaricaFragment
import com.lorsalia.nm.carsharing.views.colonnine.start.ChargingSessionActivity
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.home.HomeViewModel
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.InsertNumberFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.scancode.CodeScanFragment
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PickUpActivityTest {
    /**
     * Assigned in start and read by the tests for the server's state, hence lateinit.
     */
    private lateinit var server: BackendServer

    @Before fun start() {
        server = startBackend()
    }
    @After fun stop() { stopBackend(server) }

    /** Signs in and opens the pick-up of the seeded open booking as the home screen does. */
    private fun openBookingPickUp(): PickUpActivity {
        signInSeeded()
        // The home view model is given the app before its pick-up methods are called.
        val home = viewModel(HomeViewModel::class.java).apply { setApp(app) }
        home.pickUpBooking(storedBooking(5001), false, MapPosition(41.9012, 12.5010))
        // The intent carries whatever the home view model posts as pick-up arguments, waited for
        // with awaitValue.
        val intent = flowIntent(PickUpActivity::class.java, home.pickUpBooking.awaitValue())
        return Robolectric.buildActivity(PickUpActivity::class.java, intent).setup().get()
    }

    /** The scanner's answer when the camera reads [text]. */
    private fun scan(activity: PickUpActivity, text: String) {
        // The camera view sits inside the decorated barcode view, and the scan result is delivered
        // to it.
        val scanner = activity.findViewById<DecoratedBarcodeView>(R.id.barcodeView).barcodeView
        // BarcodeView keeps its decode callback in a private field. Reflection with isAccessible
        // lets the test call it as if the camera had decoded text.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
        (callback.get(scanner) as BarcodeCallback).barcodeResult(BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null))
    }

    @Test
    fun rentalStartedFromTheMapByScanningTheCarsQrCode() {
        signInSeeded()
        // The arguments are built for a pick-up from the map at this position, with no booking or
        // reservation.
        val args = PrenotoViewModel().buildRequestPickupArgs(VehicleState.PICKUP, MapPosition(41.8986, 12.4768))
        val activity = Robolectric.buildActivity(PickUpActivity::class.java, flowIntent(PickUpActivity::class.java, args)).setup().get()
        // With no rental yet, the flow opens on the scanner.
        idleUntil { activity.currentFragment is CodeScanFragment }

        // A code no car has is refused by the server, and its dictionary text is shown.
        scan(activity, "CS-999")
        // The toast begins with the server's dictionary text for VEHICLE_NOT_FOUND, and may add
        // more after it. The == true check keeps waiting while no toast exists.
        idleUntil { ShadowToast.getTextOfLatestToast()?.startsWith(server.state.text("VEHICLE_NOT_FOUND")) == true }
        // A refused code leaves the server with no rental at all.
        assertTrue(server.state.rentals.isEmpty())

        scan(activity, "CS-101")
        idleUntil { activity.currentFragment is VehicleConditionFragment }
        // single fails unless exactly one rental was created, by the second scan only.
        val rental = server.state.rentals.values.single()
        assertEquals(101L, rental.get("vehicleId").asLong)
        assertEquals("PICKUP", rental.get("rentalState").asString)
    }

    @Test
    fun reservedCarOpenedOverBluetoothStartsTheRental() {
        signInSeeded()
        // Reserves the car with plate AB123CD on the server and keeps the rental id it answers
        // with.
        val reserved = server.state.prePickup(JsonObject().apply { addProperty("plate", "AB123CD") }).get("rentalId").asLong
        val data = storedRental(reserved)
        val token = DaggerFactory.getBluetoothTokenRepository(app).getBluetoothTokenForRental(reserved).awaitAnswer().data!!
        // The Bluetooth token is fetched and saved for this rental before the flow starts, so the
        // opening command can come from it.
        app.saveBluetoothToken(token, null, reserved)
        val home = homeWithSettings()
        home.pickUpRental(data, MapPosition(41.8986, 12.4768))
        val intent = flowIntent(PickUpActivity::class.java, home.pickUpRental.awaitValue())
        val activity = Robolectric.buildActivity(PickUpActivity::class.java, intent).setup().get()
        // For this reserved rental the flow opens on a choice screen, where the Bluetooth button
        // is offered.
        idleUntil { activity.currentFragment is FlowChoiceFragment }

        bluetoothOn()
        activity.findViewById<View>(R.id.btnBluetooth).tap()
        // Answers the flow's Bluetooth exchange and returns the bytes the app wrote to the box.
        val written = answerAsTheBox(token)
        // Runs the call that starts the rental on the server. Until then the rental stays
        // reserved.
        runQueuedCall()
        idleUntil { activity.currentFragment is VehicleConditionFragment }
        // The written bytes are Base64-encoded with NO_WRAP, so no line breaks get in, and must
        // equal the token's open command.
        assertEquals(token.open, Base64.encodeToString(written, Base64.NO_WRAP))
        assertEquals("PICKUP", server.state.rentals[reserved]!!.get("rentalState").asString)
    }

    @Test
    fun reservedCarPickedUpByTypedPlateWhenQrCodesAreOff() {
        // With QR codes for on-demand cars turned off, the flow opens on typing the number instead
        // of the scanner. The setting is changed before signing in.
        server.state.environmentSettings().asJsonObject.getAsJsonObject("general").addProperty("qrOnDemandCarEnabled", false)
        signInSeeded()
        val reserved = server.state.prePickup(JsonObject().apply { addProperty("plate", "AB123CD") }).get("rentalId").asLong
        val home = viewModel(HomeViewModel::class.java).apply { setApp(app) }
        home.pickUpRental(storedRental(reserved), MapPosition(41.8986, 12.4768))
        val intent = flowIntent(PickUpActivity::class.java, home.pickUpRental.awaitValue())
        val activity = Robolectric.buildActivity(PickUpActivity::class.java, intent).setup().get()
        idleUntil { activity.currentFragment is InsertNumberFragment }
        val plate = activity.findViewById<EditTextDoubleLineComponent>(R.id.txtText)

        plate.value = "EF456GH"
        activity.findViewById<View>(R.id.btnConferma).tap()
        // A plate other than the reserved car's is refused with a toast, and nothing reaches the
        // server.
        assertEquals(activity.getString(R.string.nessuna_corrispondenza_targa), ShadowToast.getTextOfLatestToast())
        // The refused plate leaves the rental reserved in PRE_PICKUP.
        assertEquals("PRE_PICKUP", server.state.rentals[reserved]!!.get("rentalState").asString)

        plate.value = "AB123CD"
        activity.findViewById<View>(R.id.btnConferma).tap()
        idleUntil { activity.currentFragment is VehicleConditionFragment }
        assertEquals("PICKUP", server.state.rentals[reserved]!!.get("rentalState").asString)
    }

    @Test
    fun bookingPickedUpByTypedPlateWhenQrCodesAreOff() {
        // The same switch for booked cars, set before openBookingPickUp signs in.
        server.state.environmentSettings().asJsonObject.getAsJsonObject("general").addProperty("qrBookingCarEnabled", false)
        val activity = openBookingPickUp()
        idleUntil { activity.currentFragment is InsertNumberFragment }

        activity.findViewById<EditTextDoubleLineComponent>(R.id.txtText).value = "LM012NO"
        activity.findViewById<View>(R.id.btnConferma).tap()
        idleUntil { activity.currentFragment is VehicleConditionFragment }
        // The booking gets its rentalId only on pick-up. Booking rentals are recorded apart from
        // the on-demand rentals map.
        val rentalId = server.state.booking(5001).get("rentalId").asLong
        assertEquals("PICKUP", server.state.bookingRentals[rentalId]!!.get("rentalState").asString)
    }

    /** Picks the booked car up by its plate, from the pick-up's first screen to the vehicle's condition. */
    private fun pickUpByPlate(activity: PickUpActivity, text: String) {
        // The scanner screen also holds the plate field and the enter-number button used here.
        idleUntil { activity.currentFragment is CodeScanFragment }
        activity.findViewById<EditTextDoubleLineComponent>(R.id.txtNumeroTarga).value = text
        activity.findViewById<View>(R.id.btnEnterNumber).tap()
    }

    @Test
    fun bookingPickUpByPlateStartsTheRentalAndSendsTheVehicleReport() {
        val activity = openBookingPickUp()

        // A plate that is not the booked car's is refused before anything is sent.
        pickUpByPlate(activity, "XX000XX")
        assertEquals(activity.getString(R.string.nessuna_corrispondenza_targa), ShadowToast.getTextOfLatestToast())
        // The booking's rentalId is still JSON null, so no pick-up was sent.
        assertTrue(server.state.booking(5001).get("rentalId").isJsonNull)

        pickUpByPlate(activity, "LM012NO")
        idleUntil { activity.currentFragment is VehicleConditionFragment }
        val rentalId = server.state.booking(5001).get("rentalId").asLong
        assertEquals("PICKUP", server.state.bookingRentals[rentalId]!!.get("rentalState").asString)

        // The vehicle's condition: one damaged area marked, then Continue sends the report.
        tappableCells(activity.findViewById(R.id.vehicleCondition))[0].tap()
        activity.findViewById<View>(R.id.btnContinua).tap()
        // The report goes out only when the queued call is run.
        runQueuedCall()
        idleUntil { activity.isFinishing }
        val report = server.state.reports.single()
        assertEquals(rentalId, report.get("rentalId").asLong)
        // One tapped cell gives exactly one car-body issue in the report.
        assertEquals(1, report.getAsJsonArray("carBodyIssues").size())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The booking's id returns to the caller under KEY_PICK_UP_BOOKING_ID. Reading with the
        // default 0 would show a missing extra.
        assertEquals(5001L, shadowOf(activity).resultIntent.getLongExtra(PickUpActivity.KEY_PICK_UP_BOOKING_ID, 0))
    }

    /** A reserved electric car left charging is picked up, then its charge is stopped on the stop procedure, which ends the pick-up. */
    @Test
    fun reservedElectricCarStillChargingHasItsChargeStoppedToEndThePickUp() {
        // no charge is offered before the pick-up
        server.state.environmentSettings().asJsonObject.getAsJsonObject("chargePoints").addProperty("carsharingUsage", false)
        signInSeeded()
        // the last driver left the car charging
        val last = server.state.pickup(JsonObject().apply { addProperty("plate", "EF456GH") })["rentalId"].asLong
        // The charge starts on the charge point with this id, while the car is in the rental just
        // picked up.
        server.state.startCarsharingCharge("RM302-1")
        // Ending that rental leaves the car charging for the next driver, whose reservation
        // follows.
        server.state.dropoff(last, JsonObject())
        val reserved = server.state.prePickup(JsonObject().apply { addProperty("plate", "EF456GH") })["rentalId"].asLong
        val home = homeWithSettings()
        home.pickUpRental(storedRental(reserved), MapPosition(41.9028, 12.4964))
        val activity = Robolectric.buildActivity(PickUpActivity::class.java, flowIntent(PickUpActivity::class.java, home.pickUpRental.awaitValue())).setup().get()
        pickUpByPlate(activity, "EF456GH")
        idleUntil { activity.currentFragment is VehicleConditionFragment }
        activity.findViewById<View>(R.id.btnContinua).tap()
        // After the report is sent, the flow launches the charging-session screen, because the car
        // is still charging.
        runQueuedCall()

        // Only a started activity of this class is taken, and its intent is used to build the
        // screen.
        val charging = nextActivityForResult(activity, ChargingSessionActivity::class.java).intent
        val screen = Robolectric.buildActivity(ChargingSessionActivity::class.java, charging).setup().get()
        // The screen opens directly on the stop procedure.
        assertTrue(screen.currentFragment is ProceduraRicaricaFragment)
        screen.findViewById<View>(R.id.buttonConfermaRed).tap()
        idleUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Confirming closes the only charging session on the server and leaves the vehicle not
        // charging.
        assertEquals("CLOSED", server.state.sessions().single()["chargingSessionStatus"].asString)
        assertEquals("NOT_CHARGING", server.state.vehicle(102)["chargingState"].asString)

        // Passing the charge screen's OK back is what ends the pick-up.
        shadowOf(activity).receiveResult(charging, Activity.RESULT_OK, null)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // An on-demand pick-up returns the rental id under its own key, not a booking id.
        assertEquals(reserved, shadowOf(activity).resultIntent.getLongExtra("KEY_PICK_UP_ONDEMAND_ID", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun vehicleReportMadeOfflineIsQueuedAndSentWhenTheAppStartsOnline() {
        val activity = openBookingPickUp()
        pickUpByPlate(activity, "LM012NO")
        idleUntil { activity.currentFragment is VehicleConditionFragment }

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetwork!!
        // The online capabilities are kept so they can be restored later. Setting them to null
        // makes the active network read as offline.
        val online = connectivity.getNetworkCapabilities(network)
        shadowOf(connectivity).setNetworkCapabilities(network, null)
        activity.findViewById<View>(R.id.btnContinua).tap()
        // Continue finishes the screen even while offline. The report is left to the queue.
        assertTrue(activity.isFinishing)
        // The returned service is kept to run the resend below.
        val service = runQueuedCall()
        val queue = AppDatabase.getInstance(app).onWSCallDao()
        // Room refuses queries on the main thread by default, so the queue is read on the IO
        // dispatcher inside runBlocking.
        idleUntil { runBlocking(Dispatchers.IO) { queue.getAll() }.isNotEmpty() }
        assertTrue(server.state.reports.isEmpty())

        // Back online, the app's start sends what was queued.
        shadowOf(connectivity).setNetworkCapabilities(network, online)
        // Runs the service call the app makes at start, which sends what was queued.
        NoNetworkService.createServiceCall(app, null, null)
        runQueuedCall(service)
        // Waits for both conditions together: the report has arrived and the queue is empty.
        idleUntil { server.state.reports.isNotEmpty() && runBlocking(Dispatchers.IO) { queue.getAll() }.isEmpty() }
        assertEquals(server.state.booking(5001).get("rentalId").asLong, server.state.reports.single().get("rentalId").asLong)
    }
}
