/*
 * Runs the drop-off flow of DropOffActivity end to end against the test backend, in four cases: an
 * electric on-demand rental left unplugged, a booking closed over Bluetooth, a booking closed by
 * typing the plate, and a booking with checklist, condition report, plate and rating. Each test
 * first edits the backend's environment settings, then signs in and seeds a picked-up rental or
 * booking. It builds the drop-off intent through a HomeViewModel and opens the activity. It then
 * walks the fragments in order by tapping their buttons and waiting for each next fragment.
 * Finally it checks the rental and booking states the backend recorded.
 */
package com.lorsalia.nm.carsharing.views.dropoff

import android.app.Activity
import android.util.Base64
import android.widget.RadioButton
import com.lorsalia.nm.carsharing.awaitAnswer
import com.lorsalia.nm.carsharing.beans.v3.UnpluggedReason
import com.lorsalia.nm.carsharing.di.DaggerFactory
import androidx.fragment.app.DialogFragment
import com.lorsalia.nm.carsharing.views.texts
import com.lorsalia.nm.carsharing.views.flows.choice.FlowChoiceFragment
import com.lorsalia.nm.carsharing.views.dropoff.navigation.motivation.NotPluggedInMotivationActivity
import com.lorsalia.nm.carsharing.views.nextActivityForResult
import com.lorsalia.nm.carsharing.views.pickup.answerAsTheBox
import com.lorsalia.nm.carsharing.views.pickup.bluetoothOn
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.CheckBox
import android.widget.RatingBar
import backend.BackendServer
import com.google.gson.JsonObject
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.dropoff.navigation.condition.BeforeGoingOutFragment
import com.lorsalia.nm.carsharing.views.dropoff.navigation.feedback.FeedbackFragment
import com.lorsalia.nm.carsharing.views.home.HomeViewModel
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.pickup.awaitValue
import com.lorsalia.nm.carsharing.views.pickup.flowIntent
import com.lorsalia.nm.carsharing.views.pickup.homeWithSettings
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.number.InsertNumberFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.scancode.CodeScanFragment
import com.lorsalia.nm.carsharing.views.pickup.runQueuedCall
import com.lorsalia.nm.carsharing.views.pickup.storedBooking
import com.lorsalia.nm.carsharing.views.pickup.storedRental
import com.lorsalia.nm.carsharing.views.pickup.tap
import com.lorsalia.nm.carsharing.views.pickup.viewModel
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
import com.lorsalia.nm.carsharing.views.stopBackend
import com.lorsalia.nm.carsharing.views.all
import it.lynx.connect.graphics.components.doubleline.bottoms.EditTextDoubleLineComponent
import it.lynx.maps_core.bean.MapPosition
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DropOffActivityTest {
    /**
     * Created fresh by each test's start and stopped after it; the tests read and change its state
     * directly.
     */
    private lateinit var server: BackendServer

    @Before fun start() {
        server = startBackend()
    }
    @After fun stop() { stopBackend(server) }

    /** The drop-off settings these tests use: no condition report at drop-off. */
    private fun noReportAtDropOff() = server.state.environmentSettings().asJsonObject.getAsJsonObject("actions")
        .getAsJsonObject("dropoff").addProperty("vehicleIssuesAtDropoff", false)

    @Test
    fun electricCarLeftUnpluggedAsksWhyAndEndsTheRentalWithTheReason() {
        // Switches off carsharingUsage for charge points and the drop-off report. Both settings
        // are edited before signInSeeded and before the activity is built.
        server.state.environmentSettings().asJsonObject.getAsJsonObject("chargePoints").addProperty("carsharingUsage", false)
        noReportAtDropOff()
        signInSeeded()
        // Seeds an on-demand rental, already picked up, with plate EF456GH, and keeps its id so
        // the backend's record can be checked at the end.
        val rentalId = server.state.pickup(JsonObject().apply { addProperty("plate", "EF456GH") }).get("rentalId").asLong
        val data = storedRental(rentalId)
        val home = homeWithSettings()
        val intent = flowIntent(DropOffActivity::class.java, home.createDropOffArgs(data, MapPosition(41.9028, 12.4964)))
        val activity = Robolectric.buildActivity(DropOffActivity::class.java, intent).setup().get()
        // Waits for the three checklist boxes; take(2) below relies on their order.
        idleUntil { all(activity.findViewById(R.id.multipleSelection)).filterIsInstance<CheckBox>().size == 3 }

        // Belongings and keys ticked, the plug left unticked: the app asks why.
        all(activity.findViewById(R.id.multipleSelection)).filterIsInstance<CheckBox>().take(2).forEach { it.performClick() }
        activity.findViewById<View>(R.id.btnContinua).tap()
        // The unticked plug opens NotPluggedInMotivationActivity for a result. The test builds
        // that activity itself from the captured intent.
        val ask = nextActivityForResult(activity)
        val why = Robolectric.buildActivity(NotPluggedInMotivationActivity::class.java, ask.intent).setup().get()
        // The continue button stays disabled until a reason is picked.
        assertFalse(why.findViewById<View>(R.id.buttonContinua).isEnabled)
        all(why.findViewById(R.id.singleSelectionComponent)).filterIsInstance<RadioButton>()
            .single { it.text == why.getString(UnpluggedReason.CABLE_NOT_AVAILABLE.value) }.performClick()
        why.findViewById<View>(R.id.buttonContinua).tap()
        assertTrue(why.isFinishing)
        // Hands the reason activity's result code and data back to the drop-off activity with
        // receiveResult, as a returning activity would.
        shadowOf(activity).receiveResult(ask.intent, shadowOf(why).resultCode, shadowOf(why).resultIntent)

        idleUntil { activity.currentFragment is CodeScanFragment }
        activity.findViewById<EditTextDoubleLineComponent>(R.id.txtNumeroTarga).value = "EF456GH"
        activity.findViewById<View>(R.id.btnEnterNumber).tap()
        idleUntil { activity.currentFragment is FeedbackFragment }
        // rentals is keyed by rental id. The rental must end in DROPOFF with the chosen reason
        // stored under its enum name.
        val rental = server.state.rentals[rentalId]!!
        assertEquals("DROPOFF", rental.get("rentalState").asString)
        assertEquals("CABLE_NOT_AVAILABLE", rental.get("unpluggedReason").asString)
    }

    /** Opens the drop-off of the seeded booking, picked up and holding its Bluetooth key, from [where]. */
    private fun openBluetoothBookingDropOff(where: MapPosition): DropOffActivity {
        // The drop-off is requested on the home view model, and the activity is built from the
        // value that the view model publishes in dropOffBooking.
        val home = homeWithSettings()
        home.dropOffBooking(storedBooking(5001), false, where)
        val activity = Robolectric.buildActivity(DropOffActivity::class.java, flowIntent(DropOffActivity::class.java, home.dropOffBooking.awaitValue())).setup().get()
        // With a Bluetooth key stored, the flow opens on FlowChoiceFragment; callers then tap
        // btnBluetooth there.
        idleUntil { activity.currentFragment is FlowChoiceFragment }
        return activity
    }

    @Test
    fun bluetoothDropOffInsideTheParkingLotClosesTheCarAndEndsTheBooking() {
        noReportAtDropOff()
        signInSeeded()
        // Seeds booking 5001 as picked up with plate LM012NO. The returned rental object is
        // asserted on at the end, so it must be the object the backend updates.
        val rental = server.state.pickupBooking(5001, JsonObject().apply { addProperty("plate", "LM012NO") })
        // Fetches the booking's Bluetooth token through the app's repository and waits for the
        // answer. The token is saved for booking 5001 before any drop-off screen opens.
        val token = DaggerFactory.getBluetoothTokenRepository(app).getBluetoothTokenForBooking(5001).awaitAnswer().data!!
        app.saveBluetoothToken(token, 5001L, null)
        bluetoothOn()

        // Away from the parking lot the car cannot be left.
        val away = openBluetoothBookingDropOff(MapPosition(41.8986, 12.4768))
        away.findViewById<View>(R.id.btnBluetooth).tap()
        val choice = away.currentFragment!!
        idleUntil { choice.childFragmentManager.fragments.isNotEmpty() }
        // The refusal appears as the single dialog fragment in the choice fragment's child
        // manager, and its window text must contain the not-inside-polygon message.
        val dialog = choice.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertTrue(texts(dialog.dialog!!.window!!.decorView).contains(away.getString(R.string.dropoff_error_not_inside_polygon)))

        // A second activity, opened at a position inside the lot, now reaches
        // BeforeGoingOutFragment with two checklist boxes.
        val activity = openBluetoothBookingDropOff(MapPosition(41.9012, 12.5010))
        activity.findViewById<View>(R.id.btnBluetooth).tap()
        idleUntil { activity.currentFragment is BeforeGoingOutFragment && all(activity.findViewById(R.id.multipleSelection)).filterIsInstance<CheckBox>().size == 2 }
        all(activity.findViewById(R.id.multipleSelection)).filterIsInstance<CheckBox>().forEach { it.performClick() }
        activity.findViewById<View>(R.id.btnContinua).tap()
        // The bytes returned by answerAsTheBox, Base64-encoded without line wraps, must equal the
        // token's close value.
        assertEquals(token.close, Base64.encodeToString(answerAsTheBox(token), Base64.NO_WRAP))
        runQueuedCall()
        idleUntil { activity.currentFragment is FeedbackFragment }
        assertEquals("DROPOFF", rental.get("rentalState").asString)
        assertEquals("CLOSED", server.state.booking(5001).get("state").asString)
    }

    @Test
    fun bookingDroppedOffByTypedPlateWhenQrCodesAreOff() {
        noReportAtDropOff()
        // With qrBookingCarEnabled off, the checklist leads to InsertNumberFragment instead of a
        // code scan.
        server.state.environmentSettings().asJsonObject.getAsJsonObject("general").addProperty("qrBookingCarEnabled", false)
        signInSeeded()
        val rental = server.state.pickupBooking(5001, JsonObject().apply { addProperty("plate", "LM012NO") })
        val home = homeWithSettings()
        home.dropOffBooking(storedBooking(5001), false, MapPosition(41.9012, 12.5010))
        val activity = Robolectric.buildActivity(DropOffActivity::class.java, flowIntent(DropOffActivity::class.java, home.dropOffBooking.awaitValue())).setup().get()
        idleUntil { activity.currentFragment is BeforeGoingOutFragment && all(activity.findViewById(R.id.multipleSelection)).filterIsInstance<CheckBox>().size == 2 }
        all(activity.findViewById(R.id.multipleSelection)).filterIsInstance<CheckBox>().forEach { it.performClick() }
        activity.findViewById<View>(R.id.btnContinua).tap()

        idleUntil { activity.currentFragment is InsertNumberFragment }
        activity.findViewById<EditTextDoubleLineComponent>(R.id.txtText).value = "LM012NO"
        activity.findViewById<View>(R.id.btnConferma).tap()
        idleUntil { activity.currentFragment is FeedbackFragment }
        assertEquals("DROPOFF", rental.get("rentalState").asString)
        assertEquals("CLOSED", server.state.booking(5001).get("state").asString)
    }

    @Test
    fun bookingDropOffWithChecklistReportPlateAndRatingEndsTheRental() {
        // No settings are changed here, so the flow includes the condition report. HomeViewModel
        // is built directly and given the app, instead of coming from homeWithSettings.
        signInSeeded()
        val rental = server.state.pickupBooking(5001, JsonObject().apply { addProperty("plate", "LM012NO") })
        val home = viewModel(HomeViewModel::class.java).apply { setApp(app) }
        home.dropOffBooking(storedBooking(5001), false, MapPosition(41.9012, 12.5010))
        val intent = flowIntent(DropOffActivity::class.java, home.dropOffBooking.awaitValue())
        val activity = Robolectric.buildActivity(DropOffActivity::class.java, intent).setup().get()
        idleUntil { activity.currentFragment is BeforeGoingOutFragment && all(activity.findViewById(R.id.multipleSelection)).filterIsInstance<CheckBox>().size == 2 }

        // The checklist must be ticked before leaving the car.
        activity.findViewById<View>(R.id.btnContinua).tap()
        // Continuing with nothing ticked only raises this toast; the boxes are ticked afterwards.
        assertEquals(activity.getString(R.string.dropoff_info_continue_not_allowed), ShadowToast.getTextOfLatestToast())
        all(activity.findViewById(R.id.multipleSelection)).filterIsInstance<CheckBox>().forEach { it.performClick() }
        activity.findViewById<View>(R.id.btnContinua).tap()

        // The vehicle's condition at drop-off, then the plate that closes the car.
        idleUntil { activity.currentFragment is VehicleConditionFragment }
        activity.findViewById<View>(R.id.btnContinua).tap()
        // The report goes out in a queued call that the test runs. After it, the flow reaches
        // CodeScanFragment, and the backend must hold exactly one report, for this rental.
        runQueuedCall()
        idleUntil { activity.currentFragment is CodeScanFragment }
        assertEquals(rental.get("rentalId").asLong, server.state.reports.single().get("rentalId").asLong)
        activity.findViewById<EditTextDoubleLineComponent>(R.id.txtNumeroTarga).value = "LM012NO"
        activity.findViewById<View>(R.id.btnEnterNumber).tap()
        idleUntil { activity.currentFragment is FeedbackFragment }
        assertEquals("DROPOFF", rental.get("rentalState").asString)
        assertEquals("CLOSED", server.state.booking(5001).get("state").asString)

        // A four-star rating is sent as feedback. The backend stores it as total 4, and the
        // activity finishes with RESULT_OK.
        activity.findViewById<RatingBar>(R.id.ratingbarFivestars).rating = 4f
        activity.findViewById<View>(R.id.btnSendFeedback).tap()
        runQueuedCall()
        idleUntil { activity.isFinishing }
        assertEquals(4, server.state.feedback.single().get("total").asInt)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
