package com.lorsalia.nm.carsharing.views.dropoff

import android.app.Activity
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
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.scancode.CodeScanFragment
import com.lorsalia.nm.carsharing.views.pickup.runQueuedCall
import com.lorsalia.nm.carsharing.views.pickup.storedBooking
import com.lorsalia.nm.carsharing.views.pickup.tap
import com.lorsalia.nm.carsharing.views.pickup.viewModel
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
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
    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend() }
    @After fun stop() { server.stop() }

    private fun checkBoxes(view: View): List<CheckBox> = when (view) {
        is CheckBox -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun bookingDropOffWithChecklistReportPlateAndRatingEndsTheRental() {
        signInSeeded()
        val rental = server.state.pickupBooking(5001, JsonObject().apply { addProperty("plate", "LM012NO") })
        val home = viewModel(HomeViewModel::class.java).apply { setApp(app) }
        home.dropOffBooking(storedBooking(5001), false, MapPosition(41.9012, 12.5010))
        val intent = flowIntent(DropOffActivity::class.java, home.dropOffBooking.awaitValue())
        val activity = Robolectric.buildActivity(DropOffActivity::class.java, intent).setup().get()
        idleUntil { activity.currentFragment is BeforeGoingOutFragment && checkBoxes(activity.findViewById(R.id.multipleSelection)).size == 2 }

        // The checklist must be ticked before leaving the car.
        activity.findViewById<View>(R.id.btnContinua).tap()
        assertEquals(activity.getString(R.string.dropoff_info_continue_not_allowed), ShadowToast.getTextOfLatestToast())
        checkBoxes(activity.findViewById(R.id.multipleSelection)).forEach { it.performClick() }
        activity.findViewById<View>(R.id.btnContinua).tap()

        // The vehicle's condition at drop-off, then the plate that closes the car.
        idleUntil { activity.currentFragment is VehicleConditionFragment }
        activity.findViewById<View>(R.id.btnContinua).tap()
        runQueuedCall()
        idleUntil { activity.currentFragment is CodeScanFragment }
        assertEquals(rental.get("rentalId").asLong, server.state.reports.single().get("rentalId").asLong)
        activity.findViewById<EditTextDoubleLineComponent>(R.id.txtNumeroTarga).value = "LM012NO"
        activity.findViewById<View>(R.id.btnEnterNumber).tap()
        idleUntil { activity.currentFragment is FeedbackFragment }
        assertEquals("DROPOFF", rental.get("rentalState").asString)
        assertEquals("CLOSED", server.state.booking(5001).get("state").asString)

        activity.findViewById<RatingBar>(R.id.ratingbarFivestars).rating = 4f
        activity.findViewById<View>(R.id.btnSendFeedback).tap()
        runQueuedCall()
        idleUntil { activity.isFinishing }
        assertEquals(4, server.state.feedback.single().get("total").asInt)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
