package com.lorsalia.nm.carsharing.views.pickup

import android.app.Activity
import backend.BackendServer
import com.lorsalia.nm.carsharing.R
import com.lorsalia.nm.carsharing.views.app
import com.lorsalia.nm.carsharing.views.home.HomeViewModel
import com.lorsalia.nm.carsharing.views.idleUntil
import com.lorsalia.nm.carsharing.views.pickup.navigation.condition.VehicleConditionFragment
import com.lorsalia.nm.carsharing.views.pickup.navigation.scancode.CodeScanFragment
import com.lorsalia.nm.carsharing.views.signInSeeded
import com.lorsalia.nm.carsharing.views.startBackend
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
    private lateinit var server: BackendServer

    @Before fun start() { server = startBackend() }
    @After fun stop() { server.stop() }

    /** Signs in and opens the pick-up of the seeded open booking as the home screen does. */
    private fun openBookingPickUp(): PickUpActivity {
        signInSeeded()
        val home = viewModel(HomeViewModel::class.java).apply { setApp(app) }
        home.pickUpBooking(storedBooking(5001), false, MapPosition(41.9012, 12.5010))
        val intent = flowIntent(PickUpActivity::class.java, home.pickUpBooking.awaitValue())
        return Robolectric.buildActivity(PickUpActivity::class.java, intent).setup().get()
    }

    @Test
    fun bookingPickUpByPlateStartsTheRentalAndSendsTheVehicleReport() {
        val activity = openBookingPickUp()
        idleUntil { activity.currentFragment is CodeScanFragment }
        val plate = activity.findViewById<EditTextDoubleLineComponent>(R.id.txtNumeroTarga)

        // A plate that is not the booked car's is refused before anything is sent.
        plate.value = "XX000XX"
        activity.findViewById<android.view.View>(R.id.btnEnterNumber).tap()
        assertEquals(activity.getString(R.string.nessuna_corrispondenza_targa), ShadowToast.getTextOfLatestToast())
        assertTrue(server.state.booking(5001).get("rentalId").isJsonNull)

        plate.value = "LM012NO"
        activity.findViewById<android.view.View>(R.id.btnEnterNumber).tap()
        idleUntil { activity.currentFragment is VehicleConditionFragment }
        val rentalId = server.state.booking(5001).get("rentalId").asLong
        assertEquals("PICKUP", server.state.bookingRentals[rentalId]!!.get("rentalState").asString)

        // The vehicle's condition: one damaged area marked, then Continue sends the report.
        tappableCells(activity.findViewById(R.id.vehicleCondition))[0].tap()
        activity.findViewById<android.view.View>(R.id.btnContinua).tap()
        runQueuedCall()
        idleUntil { activity.isFinishing }
        val report = server.state.reports.single()
        assertEquals(rentalId, report.get("rentalId").asLong)
        assertEquals(1, report.getAsJsonArray("carBodyIssues").size())
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(5001L, shadowOf(activity).resultIntent.getLongExtra(PickUpActivity.KEY_PICK_UP_BOOKING_ID, 0))
    }
}
